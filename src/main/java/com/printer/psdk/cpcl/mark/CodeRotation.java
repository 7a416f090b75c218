/*
 * Maps each barcode direction to its command word: B for horizontal and VB for vertical.
 */
package com.printer.psdk.cpcl.mark;

import lombok.AllArgsConstructor;

/**
 * Barcode direction: B draws it horizontally, VB vertically.
 */
@AllArgsConstructor
public enum CodeRotation {
    ROTATION_0("B"),
    ROTATION_90("VB"),
    ;
    private final String rotation;

    public String getRotation() {
        return rotation;
    }
}
