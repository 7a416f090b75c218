/*
 * Each helper goes through BigDecimal.valueOf, which starts from the double's shortest decimal
 * string.
 */
package com.lordefen.device.utils;

import java.math.BigDecimal;

/**
 * 精确的加减：经 BigDecimal 计算，避免 0.1 + 0.2 这类二进制误差
 */
public class DoubleUtils {

    public static double add(double a, double b) {
        // Example: 0.1 + 0.2 returns 0.3 here.
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double sub(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }
}
