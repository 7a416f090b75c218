/*
 * Stand-in for FloatingView (com.imuxuan.floatingview), which no registry serves: the
 * process-wide floating button.
 */
package com.imuxuan.floatingview;

import android.view.ViewGroup;

/**
 * Holds the floating button's icon, layout params and listener. add() asks for the button; it
 * is shown in a screen's content once that screen is given (the app gives none), so with no
 * screen the button stays hidden and its listener is not called.
 */
public class FloatingView {

    private static final FloatingView INSTANCE = new FloatingView();

    private int mIcon;
    private ViewGroup.LayoutParams mLayoutParams;
    private MagnetViewListener mListener;
    private boolean mAdded;

    public static FloatingView get() {
        return INSTANCE;
    }

    public FloatingView icon(int resId) {
        mIcon = resId;
        return this;
    }

    public FloatingView layoutParams(ViewGroup.LayoutParams params) {
        mLayoutParams = params;
        return this;
    }

    /**
     * This only records the request, so nothing is drawn. FloatingView builds the button and shows
     * it once attach gives it an activity.
     */
    public FloatingView add() {
        mAdded = true;
        return this;
    }

    public FloatingView listener(MagnetViewListener magnetViewListener) {
        mListener = magnetViewListener;
        return this;
    }
}
