/*
 * Formats money amounts and maps a few currency codes to their symbols.
 */
package com.lordefen.module_base.base_util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 金额格式与货币符号
 */
public class CurrencyUtils {
    /** Two decimals with thousands separators, e.g. "1234.5" gives "1,234.50"; other text is returned as it is. */
    public static String FormatNumber(String money) {
        try {
            // Separators follow the default locale, and rounding is half-even: "2.005" gives
            // "2.00".
            return new DecimalFormat("#,##0.00").format(new BigDecimal(money));
        } catch (NumberFormatException | NullPointerException e) {
            // Null and non-numeric text fall through unchanged.
            return money;
        }
    }

    /** The symbol of a currency code (USD, GBP, EUR, JPY); other codes are returned as they are. */
    public static String currencyTransform(String currency) {
        if (currency == null) {
            return "";
        }
        // Matching ignores case, so "usd" also gives "$".
        switch (currency.toUpperCase()) {
            case "USD":
                return "$";
            case "GBP":
                return "£";
            case "EUR":
                return "€";
            case "JPY":
                return "¥";
            default:
                return currency;
        }
    }
}
