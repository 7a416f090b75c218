/*
 * Builds time-stamped file names from the device clock.
 */
package com.lordefen.module_base.base_util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 按时间生成文件名
 */
public class DateUtils {
    /** prefix + yyyyMMdd_HHmmssSSS, unique to the millisecond. */
    public static String getCreateFileName(String prefix) {
        // Locale.US keeps the digits ASCII whatever the device language.
        return prefix + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date());
    }
}
