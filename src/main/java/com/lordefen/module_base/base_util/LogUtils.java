/*
 * Writes info and error messages to logcat.
 */
package com.lordefen.module_base.base_util;

import android.util.Log;

/**
 * Log helpers under one tag; a null message is logged as "null".
 */
public class LogUtils {
    /**
     * Every message shares this tag, so filtering logcat by it shows them all.
     */
    private static final String TAG = "LogUtils";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
