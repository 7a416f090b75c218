/*
 * Adds nothing of its own. Both constructors pass straight to the superclass, and inflating from a
 * layout uses the one with AttributeSet, which keeps the view usable from XML.
 */
package com.quanoza.module_shopping.weight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A picture that can be zoomed and moved with the fingers, for the full-screen product images: the
 * device module's ScaleView, so the one item_review_image layout serves both modules' bindings.
 */
public class ScaleView extends com.lordefen.device.weight.SeekBar.ScaleView {

    public ScaleView(Context context) {
        super(context);
    }

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
