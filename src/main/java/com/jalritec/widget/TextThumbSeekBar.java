/*
 * Adds nothing to the device module's TextThumbSeekBar; the three constructors forward unchanged
 * so it can be built in code, from XML, or with a default style attribute.
 */
package com.jalritec.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * SeekBar that draws its value at the thumb: the device module's one.
 */
public class TextThumbSeekBar extends com.lordefen.device.widget.TextThumbSeekBar {

    public TextThumbSeekBar(Context context) {
        super(context);
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
