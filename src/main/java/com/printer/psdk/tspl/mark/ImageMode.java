/*
 * Gives each way of combining with the image buffer the integer code that getMode returns for a
 * command.
 */
package com.printer.psdk.tspl.mark;

import lombok.AllArgsConstructor;

/**
 * How BITMAP data meets what is already in the image buffer.
 */
@AllArgsConstructor
public enum ImageMode {
    OVERWRITE(0),
    OR(1),
    XOR(2),
    ;
    private final int mode;

    public int getMode() {
        return mode;
    }
}
