/*
 * Checks email, password and order number text against fixed patterns; null always fails.
 */
package com.lordefen.module_base.base_util;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class RegexUtils {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    /** 6 to 20 characters with at least one letter and one digit. */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d).{6,20}$");
    /** Marketplace order numbers: digits, letters and dashes, 6 to 30 long. */
    private static final Pattern ORDER_NUM = Pattern.compile("^[A-Za-z0-9-]{6,30}$");

    public static boolean checkEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    public static boolean checkPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    public static boolean checkOrderNum(String orderNum) {
        return orderNum != null && ORDER_NUM.matcher(orderNum).matches();
    }
}
