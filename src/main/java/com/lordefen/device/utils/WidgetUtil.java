/*
 * Static helpers that act on one View at a time and keep no state.
 */
package com.lordefen.device.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

/**
 * View helpers: click guard, enabled look, and drawing a view into a bitmap.
 */
public class WidgetUtil {

    /**
     * 防止重复点击：点击后短时间内不可再点
     */
    private static final long CLICK_INTERVAL = 500;

    public static void antiFastClick(View view) {
        view.setEnabled(false);
        // The view re-enables itself after 500 ms; until then it ignores taps.
        view.postDelayed(() -> view.setEnabled(true), CLICK_INTERVAL);
    }

    /**
     * Disabled views are also drawn half transparent.
     */
    public static void setEnable(View view, boolean enable) {
        view.setEnabled(enable);
        view.setAlpha(enable ? 1f : 0.5f);
    }

    public static Bitmap getBitmap(View view) {
        // Uses the current laid-out size, so a view not yet laid out gives a 1×1 bitmap.
        return getBitmap(view, view.getWidth(), view.getHeight());
    }

    /**
     * Draws the view on a white bitmap of the given size.
     */
    public static Bitmap getBitmap(View view, int width, int height) {
        // Sizes are raised to at least 1 because createBitmap rejects zero. The white fill makes
        // the view's transparent parts come out white.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
