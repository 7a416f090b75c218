/*
 * Alignment values for ESC a n: left 0, center 1, right 2, read through getLocation.
 */
package com.printer.psdk.esc.mark;

import lombok.AllArgsConstructor;

/**
 * Horizontal alignment, the n of ESC a n.
 */
@AllArgsConstructor
public enum Location {
    LEFT(0),
    CENTER(1),
    RIGHT(2),
    ;
    private final int location;

    public int getLocation() {
        return location;
    }
}
