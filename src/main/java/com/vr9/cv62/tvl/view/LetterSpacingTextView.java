/*
 * A TextView that sets letter spacing to 0.3 em after super has applied the XML attributes, so
 * this overrides any letterSpacing given in the layout.
 */
package com.vr9.cv62.tvl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 字间距加宽的TextView
 */
public class LetterSpacingTextView extends TextView {

    public LetterSpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLetterSpacing(0.3f);
    }
}
