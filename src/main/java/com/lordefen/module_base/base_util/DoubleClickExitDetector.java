/*
 * Confirms an exit only when a second tap comes within the interval after the first, and shows the
 * hint on the first tap.
 */
package com.lordefen.module_base.base_util;

import android.content.Context;
import android.widget.Toast;

/**
 * 双击退出：第一次点击提示，在限定时间内再次点击才返回 true
 */
public class DoubleClickExitDetector {
    private final Context context;
    private final String hint;
    private final long interval;
    private long lastClick;

    public DoubleClickExitDetector(Context context, String hint, long interval) {
        this.context = context;
        this.hint = hint;
        this.interval = interval;
    }

    public boolean click() {
        long now = System.currentTimeMillis();
        // lastClick starts at 0, so the first tap falls outside the interval.
        if (now - lastClick <= interval) {
            // Resetting to 0 makes the next tap count as a first tap again.
            lastClick = 0;
            return true;
        }
        lastClick = now;
        Toast.makeText(context, hint, Toast.LENGTH_SHORT).show();
        return false;
    }
}
