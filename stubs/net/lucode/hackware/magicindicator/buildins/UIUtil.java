/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves:
 * its unit helper.
 */
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels.
 */
public final class UIUtil {

    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}
