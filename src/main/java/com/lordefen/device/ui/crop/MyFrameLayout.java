/*
 * Adds nothing to its parent and only forwards each standard view constructor. The two-argument
 * form is the one Android's layout inflater calls, so this class can be declared in XML under this
 * package.
 */
package com.lordefen.device.ui.crop;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The crop screens' frame around the crop view: the app's MyFrameLayout, which hands touches that
 * no child took to the crop overlay.
 */
public class MyFrameLayout extends com.jalritec.widget.MyFrameLayout {

    public MyFrameLayout(Context context) {
        super(context);
    }

    public MyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
