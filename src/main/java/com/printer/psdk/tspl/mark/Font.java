/*
 * Pairs each font choice with the file name written into a command; getFont returns that name
 * unchanged.
 */
package com.printer.psdk.tspl.mark;

import lombok.AllArgsConstructor;

/**
 * Font files of the TSPL TEXT command.
 */
@AllArgsConstructor
public enum Font {
    TSS16("TSS16.BF2"),
    TSS20("TSS20.BF2"),
    TSS24("TSS24.BF2"),
    TSS32("TSS32.BF2"),
    ;
    private final String font;

    public String getFont() {
        return font;
    }
}
