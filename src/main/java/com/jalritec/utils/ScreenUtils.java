/*
 * Converts dp values to pixels with the display density.
 */
package com.jalritec.utils;

import android.content.Context;

/**
 * dp 与像素换算
 */
public class ScreenUtils {

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds to the nearest pixel for positive values, e.g. 3dp at
        // density 1.5 is 4.5, giving 5.
        return (int) (dpToPx(context, dpValue) + 0.5f);
    }

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
