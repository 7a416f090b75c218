/*
 * Converts density-independent pixels to screen pixels, rounding half up. For example, 2 dp at
 * density 2.75 gives (int)(5.5 + 0.5) = 6.
 */
package com.lordefen.module_base.widget.pictureedit.util;

import android.content.Context;

/**
 * Unit conversions for the editor views.
 */
public class Utils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
