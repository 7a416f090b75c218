/*
 * Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry serves: its unit helper.
 */
package com.zhpan.bannerview.utils;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels with the system display density.
 */
public class BannerUtils {

    public static int dp2px(float dpValue) {
        return (int) (0.5f + dpValue * Resources.getSystem().getDisplayMetrics().density);
    }
}
