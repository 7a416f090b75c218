/*
 * Pairs each rotation with its degree count, which getRotation returns as the number to write into
 * a command.
 */
package com.printer.psdk.tspl.mark;

import lombok.AllArgsConstructor;

/**
 * Clockwise rotation in degrees, as TSPL writes it.
 */
@AllArgsConstructor
public enum Rotation {
    ROTATION_0(0),
    ROTATION_90(90),
    ROTATION_180(180),
    ROTATION_270(270),
    ;
    private final int rotation;

    public int getRotation() {
        return rotation;
    }
}
