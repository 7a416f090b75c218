/*
 * Converts between points and printer dots using a fixed factor of 0.376 and the label width from
 * Config. Each result is rounded to the nearest integer; for example, with label width 1,
 * pt2dot(100) gives 38.
 */
package com.lordefen.device.utils;

import com.lordefen.module_base.base_common.Config;

public class PrinterUtil {

    /**
     * point to dot
     */
    public static int pt2dot(float pt) {
        float density = 0.376f;
        return Math.round(pt * density / Config.get().getLabelWidth());
    }

    /**
     * dot to point
     */
    public static int dot2pt(int dot) {
        float density = 0.376f;
        return Math.round(dot * Config.get().getLabelWidth() / density);
    }
}
