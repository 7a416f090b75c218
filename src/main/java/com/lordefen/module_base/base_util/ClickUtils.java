/*
 * Spots repeat clicks by the time since the previous call, shared app-wide.
 */
package com.lordefen.module_base.base_util;

/**
 * 防止按钮重复点击
 */
public class ClickUtils {
    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;

    /** True when this click comes within 500 ms of the previous one. */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        long gap = now - lastClickTime;
        lastClickTime = now;
        // A clock set backwards gives a negative gap, which counts as a fresh click.
        return gap >= 0 && gap < MIN_INTERVAL;
    }
}
