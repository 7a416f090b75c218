/*
 * Formats millisecond times, re-formats date text, and compares server times with now. Server
 * times are parsed in the device's time zone with English month names. Every parse failure becomes
 * a fallback value instead of an exception.
 */
package com.lordefen.module_base.base_util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化工具；服务器时间格式为 yyyy-MM-dd HH:mm:ss（设备时区）
 */
public class TimeUtil {
    private static final String SERVER_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /** A time in milliseconds in the given pattern. */
    public static String getSimpleTimeFormatS(long time, String pattern) {
        // A new formatter per call keeps callers on different threads from sharing one.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** Milliseconds given as text, in the given pattern; text that is no number is returned as it is. */
    public static String simpleDateFormat(String pattern, String millis) {
        try {
            return getSimpleTimeFormatS(Long.parseLong(millis), pattern);
        } catch (NumberFormatException e) {
            // "abc" comes back as "abc". Null also throws NumberFormatException, so it is returned
            // as it is.
            return millis;
        }
    }

    /** A server time as "MMM d, yyyy" in English. */
    public static String simpleDateFormatEnglish(String time) {
        // The month name is English whatever the device language.
        return getNewDateFormat(time, SERVER_FORMAT, "MMM d, yyyy", Locale.ENGLISH);
    }

    /** Re-formats a date text from one pattern to another (English month names); unparseable text is returned as it is. */
    public static String getNewDateFormat(String time, String fromPattern, String toPattern) {
        return getNewDateFormat(time, fromPattern, toPattern, Locale.ENGLISH);
    }

    private static String getNewDateFormat(String time, String fromPattern, String toPattern, Locale locale) {
        if (time == null) {
            return "";
        }
        try {
            // Parsing always uses English, so month names matched by fromPattern must be English.
            Date date = new SimpleDateFormat(fromPattern, Locale.ENGLISH).parse(time);
            return new SimpleDateFormat(toPattern, locale).format(date);
        } catch (ParseException e) {
            return time;
        }
    }

    /** Now plus the given number of days, in milliseconds. */
    public static long getNewDayTime(int days) {
        Calendar calendar = Calendar.getInstance();
        // Adding calendar days keeps the wall-clock time across a daylight-saving change, unlike
        // adding a fixed number of hours.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTimeInMillis();
    }

    /** True when the server time is later than now. */
    public static boolean isExceedCurrent(String time) {
        Date date = parse(time);
        // Null or unparseable text counts as not later.
        return date != null && date.getTime() > System.currentTimeMillis();
    }

    /** True when the server time is more than three days from now. */
    public static Boolean isExceed3Day(String time) {
        Date date = parse(time);
        // The limit is now plus three calendar days, worked out each time the method runs.
        return date != null && date.getTime() > getNewDayTime(3);
    }

    private static Date parse(String time) {
        if (time == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(SERVER_FORMAT, Locale.ENGLISH).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
