/*
 * Holds, for each font, the TEXT family number, the size and the two SETMAG factors. The _MAX2
 * variants keep the base font's family and size but double both factors; for example, TSS24_MAX2
 * is family 24 at twice the width and height.
 */
package com.printer.psdk.cpcl.mark;

import lombok.AllArgsConstructor;

/**
 * CPCL fonts: the font number and size of the TEXT command, and the magnification SETMAG gives
 * them.
 */
@AllArgsConstructor
public enum Font {
    TSS16(55, 0, 1, 1),
    TSS24(24, 0, 1, 1),
    TSS16_MAX2(55, 0, 2, 2),
    TSS24_MAX2(24, 0, 2, 2),
    ;
    private final int family;
    private final int size;
    private final int magX;
    private final int magY;

    public int getFamily() {
        return family;
    }

    public int getSize() {
        return size;
    }

    public int getMagX() {
        return magX;
    }

    public int getMagY() {
        return magY;
    }
}
