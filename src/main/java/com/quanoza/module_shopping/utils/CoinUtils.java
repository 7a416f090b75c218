package com.quanoza.module_shopping.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CoinUtils {

    // Cents to dollars
    public static String CentsToDollars(String cents) {
        // Always shows two decimals, for example "1999" becomes "$19.99" and "5" becomes "$0.05".
        // Non-numeric input throws NumberFormatException.
        return "$" + new BigDecimal(cents).
                divide(new BigDecimal(100), 2
                        , RoundingMode.HALF_UP)
                .toString();
    }

    // Cents to dollars Without Unit
    public static String CentsToDollarsNoUnit(String cents) {
        // Trailing zeros are stripped and plain digits are returned, so "1000" becomes "10".
        return new BigDecimal(cents).divide(new BigDecimal(100),
                2, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }

    // Cents to dollars Without Unit not have decimal places
    public static String CentsToDollarsNoUnitInt(String cents) {
        // Truncates toward zero, for example "1999" becomes "19" and "-150" becomes "-1".
        return new BigDecimal(cents).divide(new BigDecimal(100), 0
                , RoundingMode.DOWN)
                .stripTrailingZeros().toPlainString();
    }
}
