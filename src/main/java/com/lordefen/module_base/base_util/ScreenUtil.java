/*
 * Converts dp and millimetres to pixels using the system display metrics.
 */
package com.lordefen.module_base.base_util;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * dp、mm 与 px 换算
 */
public class ScreenUtil {
    public static int dp2px(float dp) {
        // Adding 0.5 before truncating rounds: 10 dp at density 2.75 gives 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static float mm2pxF(float mm) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, mm, Resources.getSystem().getDisplayMetrics());
    }
}
