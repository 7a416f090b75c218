/*
 * An enum with no fields or methods; each constant is defined only by its name and its ordinal.
 */
package com.lordefen.module_base.base_common;

/**
 * What the last command sent to the printer asked for, so that the reply arriving through the data
 * listener can be read as the answer to it. Some reply parsers switch on the ordinal, so the
 * order is fixed; the RESERVED entries only keep the later ordinals in place.
 */
public enum ReadMark {
    /**
     * NONE is ordinal 0 and each constant after it is one more, so OPERATE_PRINT_LABEL is 10 and
     * OPERATE_INFO is 12.
     */
    NONE,
    OPERATE_BTMAC,
    OPERATE_PRINTERMODEL,
    OPERATE_DENSITY,
    OPERATE_STATUS,
    OPERATE_BATVOL,
    OPERATE_PRINTERSN,
    OPERATE_PAPERTYPE,
    OPERATE_PRINTERVER,
    OPERATE_PRINT,
    OPERATE_PRINT_LABEL,
    RESERVED_11,
    OPERATE_INFO,
    RESERVED_13,
    RESERVED_14,
    OPERATE_NFC_PAPER,
    RESERVED_16,
    OPERATE_NFC_USED_LENGTH,
    /**
     * A new constant can only go at the end, after this one at ordinal 18, without moving existing
     * ordinals.
     */
    OPERATE_NFC_REST_LENGTH,
}
