/*
 * Limits a text field to a plain decimal with at most one digit after the point.
 */
package com.lordefen.module_base.base_util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 只允许输入一个小数点，小数点后最多一位
 */
public class DecimalInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        // "12.3" and ".5" pass; "12.34" and "1.2.3" are refused.
        if (result.isEmpty() || result.matches("\\d*(\\.\\d?)?")) {
            return null;
        }
        return "";
    }
}
