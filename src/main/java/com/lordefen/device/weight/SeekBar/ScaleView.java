/*
 * Adds nothing to PhotoView, so zoom and pan come from that library; the two-argument constructor
 * lets layout XML create it.
 */
package com.lordefen.device.weight.SeekBar;

import android.content.Context;
import android.util.AttributeSet;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * A picture that can be zoomed and moved with the fingers, for the full-screen image review.
 */
public class ScaleView extends PhotoView {

    public ScaleView(Context context) {
        super(context);
    }

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
