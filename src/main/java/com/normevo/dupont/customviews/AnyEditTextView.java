/*
 * EditText subclass adding no behaviour; the two-argument constructor lets layout XML inflate it.
 */
package com.normevo.dupont.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class AnyEditTextView extends EditText {

    public AnyEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
