/*
 * Tells which country the user picked by matching the start of the stored country name.
 */
package com.lordefen.module_base.base_util;

import com.lordefen.module_base.base_common.utils.SPUtils;

/**
 * 用户选择的国家/地区（登录时保存的 country_bean，取自 R.array.country）
 */
public class CountryUtils {
    public static boolean isUs() {
        return country().startsWith("United States");
    }

    public static boolean isUK() {
        return country().startsWith("United Kingdom");
    }

    public static boolean isGermany() {
        return country().startsWith("Germany");
    }

    public static boolean isFrance() {
        return country().startsWith("France");
    }

    public static boolean isJapan() {
        return country().startsWith("Japan");
    }

    private static String country() {
        // A missing entry reads as an empty string, so every check is then false.
        return SPUtils.get().getString("country_bean");
    }
}
