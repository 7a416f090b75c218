/*
 * Converts dp to whole pixels, rounding by adding 0.5 before truncating.
 */
package com.lordefen.module_base.base_util;

import android.content.res.Resources;

/**
 * dp 与 px 换算（屏幕密度）
 */
public class SizeUtils {
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
