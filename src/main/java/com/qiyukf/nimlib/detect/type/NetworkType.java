/*
 * Enumerates network kinds, each with a fixed report number from 0 to 5. The number is stored
 * explicitly, so reordering the constants would not change it.
 */
package com.qiyukf.nimlib.detect.type;

/**
 * The kind of network a detection ran on, with the number it is reported as.
 */
public enum NetworkType {

    UNKNOWN(0),
    WIFI(1),
    MOBILE_2G(2),
    MOBILE_3G(3),
    MOBILE_4G(4),
    MOBILE_5G(5);

    private final int value;

    NetworkType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
