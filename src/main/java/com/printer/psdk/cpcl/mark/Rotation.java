/*
 * Maps each text rotation to the suffix placed after T in the TEXT command; the turned cases use
 * 90, 180 or 270.
 */
package com.printer.psdk.cpcl.mark;

import lombok.AllArgsConstructor;

/**
 * Text rotation, written after the T of the TEXT command (T, T90, T180, T270).
 */
@AllArgsConstructor
public enum Rotation {
    ROTATION_0(""),
    ROTATION_90("90"),
    ROTATION_180("180"),
    ROTATION_270("270"),
    ;
    private final String rotation;

    public String getRotation() {
        return rotation;
    }
}
