/*
 * Adds a thin transparent View along the start edge of the Activity's decor view that consumes
 * every touch landing on it. When a finger lifts after moving at least BACK_DP to the right of
 * where it went down, the Activity's onBackPressed runs. Nothing is drawn or moved during the
 * drag.
 */
package com.lordefen.module_base.widget.slideback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 侧滑返回：屏幕左边缘的一条触摸区，向右滑动足够远时执行返回
 */
public class SlideBack {
    /** Width of the edge strip that takes the swipe. */
    private static final int EDGE_DP = 18;
    /** How far the finger must travel to the right for a back. */
    private static final int BACK_DP = 80;

    public static SlideBack create() {
        return new SlideBack();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void attachToActivity(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        float density = activity.getResources().getDisplayMetrics().density;
        View edge = new View(activity);
        edge.setOnTouchListener(new View.OnTouchListener() {
            private float downX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw X is in screen pixels, so the distance is measured independently of
                        // the strip's own coordinates.
                        downX = event.getRawX();
                        return true;
                    case MotionEvent.ACTION_UP:
                        // The threshold in pixels is 80 dp times density, for example 220 px at
                        // density 2.75. A shorter or leftward swipe does nothing.
                        if (event.getRawX() - downX >= BACK_DP * density) {
                            activity.onBackPressed();
                        }
                        return true;
                    // Returning true for every action keeps the whole gesture in the strip, so
                    // content beneath it never receives touches that start inside it.
                    default:
                        return true;
                }
            }
        });
        // The strip is added after the decor's existing children, so it sits above them. Its width
        // is (int)(18 × density) px, for example 49 at density 2.75, and it spans the full height.
        decor.addView(edge, new FrameLayout.LayoutParams((int) (EDGE_DP * density),
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
    }
}
