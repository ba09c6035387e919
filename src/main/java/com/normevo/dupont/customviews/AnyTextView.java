/*
 * TextView subclass adding no behaviour; the two-argument constructor lets layout XML inflate it.
 */
package com.normevo.dupont.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AnyTextView extends TextView {

    public AnyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
