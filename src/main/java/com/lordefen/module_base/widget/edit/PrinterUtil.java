/*
 * Converts a point size to a whole dot count, scaled by a fixed factor and divided by the
 * configured label width.
 */
package com.lordefen.module_base.widget.edit;

import com.lordefen.module_base.base_common.Config;

/**
 * Converts between points and printer dots using the configured label width.
 */
public class PrinterUtil {

    /**
     * point to dot
     */
    public static int pt2dot(float pt) {
        float density = 0.376f;
        int labelWidth = Config.get().getLabelWidth();
        // A label width of 0 is treated as 1 to avoid dividing by zero, so pt 100 with width 0
        // gives round(37.6) = 38.
        return Math.round(pt * density / (labelWidth == 0 ? 1 : labelWidth));
    }
}
