package com.jalritec.utils;

/**
 * 只允许输入一个小数点，小数点后最多一位
 */
public class DecimalInputFilter extends com.lordefen.module_base.base_util.DecimalInputFilter {
}
