package com.lordefen.module_base.widget.edit;

/**
 * Converts between points and printer dots.
 */
public class PrinterUtil {

    /**
     * point to dot: 0.376 mm a point over 0.0847 mm a dot, as the small-text screens count, so 12 pt
     * is 53 dots.
     */
    public static int pt2dot(float pt) {
        float density = 0.376f;
        return Math.round(pt * density / 0.0847f);
    }
}
