/*
 * Rejects any edit to a text field that would leave more whole or decimal digits than allowed.
 */
package com.lordefen.module_base.base_util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 限制整数位数和小数位数的输入过滤
 */
public class DecimalDigitsInputFilter implements InputFilter {
    private final Pattern pattern;

    public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
        pattern = Pattern.compile("\\d{0," + digitsBeforeZero + "}(\\.\\d{0," + digitsAfterZero + "})?");
    }

    public static InputFilter[] getFilters(DecimalDigitsInputFilter filter) {
        return new InputFilter[]{filter};
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would read after the edit. With (3, 2), "12.3" plus "4" gives
        // "12.34" and is kept, while "1234" is refused.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        return pattern.matcher(result).matches() ? null : "";
    }
}
