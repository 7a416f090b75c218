/*
 * Every conversion reads Resources.getSystem() metrics, which describe the whole display and need
 * no Context.
 */
package com.lordefen.device.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Unit conversions and screen size from the system display metrics.
 */
public class ScreenUtil {

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        // Example: at density 2, 10 dp gives 20 px.
        return Math.round(dp2pxF(dp));
    }

    public static float dp2pxF(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics());
    }

    public static float sp2px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics());
    }

    public static float mm2pxF(float mm) {
        // Millimetres use the display's xdpi: at 320 xdpi, 10 mm is about 126 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, mm, metrics());
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }
}
