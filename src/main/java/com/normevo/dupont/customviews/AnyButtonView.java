/*
 * Button subclass adding no behaviour; the two-argument constructor lets layout XML inflate it.
 */
package com.normevo.dupont.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class AnyButtonView extends Button {

    public AnyButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
