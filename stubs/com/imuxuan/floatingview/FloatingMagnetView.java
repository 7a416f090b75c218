/*
 * Stand-in for FloatingView (com.imuxuan.floatingview), which no registry serves: the floating
 * button's view.
 */
package com.imuxuan.floatingview;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The floating button: a frame holding the icon.
 */
public class FloatingMagnetView extends FrameLayout {

    /**
     * A plain frame here: it can't be dragged and doesn't snap to the screen edge as in
     * FloatingView.
     */
    public FloatingMagnetView(Context context) {
        super(context);
    }
}
