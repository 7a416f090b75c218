/*
 * Maps four line-type codes to stroke widths, which are given in millimetres and converted to
 * pixels by ScreenUtil, and sets up an Android Paint to draw each type. getLineWidth only reports
 * a width. setType changes the paint's anti-aliasing, stroke width and path effect in place, so it
 * must run on a Paint before that Paint draws the line. Both methods treat any code other than 0,
 * 1 or 2 as the dotted type.
 */
package com.lordefen.module_base.widget.edit.common;

import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;

import com.lordefen.module_base.base_util.ScreenUtil;

public class Line {
    //线条类型
    // 细实线
    public static final int TYPE_SOLIDE_THIN = 0;
    // 粗实线
    public static final int TYPE_SOLIDE_THICK = 1;
    // 普虚线
    public static final int TYPE_DASH_NORMAL = 2;
    // 点虚线
    public static final int TYPE_DASH_DOT = 3;

    // 线条颜色
    public static final int LINE_COLOR_BLACK = 0xFF000000;
    /**
     * Colours are ARGB ints with alpha 0xFF, so each one is fully opaque.
     */
    public static final int LINE_COLOR_WHITE = 0xFFFFFFFF;
    public static final int LINE_COLOR_GRAY = 0xFF7F7F7F;

    // 细实线
    private static final float LINE_WIDTH_SOLIDE_THIN = ScreenUtil.mm2pxF(0.25F);
    // 粗实线
    private static final float LINE_WIDTH_SOLIDE_THICK = ScreenUtil.mm2pxF(0.5F);
    // 普虚线
    private static final float LINE_WIDTH_DASH_NORMAL = ScreenUtil.mm2pxF(0.25F);
    // 点虚线
    private static final float LINE_WIDTH_DASH_DOT = ScreenUtil.mm2pxF(0.25F);

    /**
     * Unknown codes fall to the default branch, so getLineWidth(7) returns the same width as
     * TYPE_DASH_DOT.
     */
    public static float getLineWidth(int lineType) {
        switch (lineType) {
            case TYPE_SOLIDE_THIN:
                return LINE_WIDTH_SOLIDE_THIN;
            case TYPE_SOLIDE_THICK:
                return LINE_WIDTH_SOLIDE_THICK;
            case TYPE_DASH_NORMAL:
                return LINE_WIDTH_DASH_NORMAL;
            default:
                return LINE_WIDTH_DASH_DOT;
        }
    }

    public static void setType(Paint paint, int type) {
        switch (type) {
            case TYPE_SOLIDE_THIN:
                paint.setAntiAlias(true);
                // Clearing the path effect stops a dash effect from an earlier call on the same
                // Paint from carrying over to solid lines.
                paint.setPathEffect(null);
                paint.setStrokeWidth(ScreenUtil.mm2pxF(0.25f));
                break;
            case TYPE_SOLIDE_THICK:
                paint.setAntiAlias(true);
                paint.setPathEffect(null);
                paint.setStrokeWidth(ScreenUtil.mm2pxF(0.5f));
                break;
            case TYPE_DASH_NORMAL:
                paint.setAntiAlias(true);
                paint.setStrokeWidth(ScreenUtil.mm2pxF(0.25f));

                // Dash and gap are both 0.5 mm, so the pattern repeats every 1 mm and starts with
                // a dash, since the phase is 0.
                paint.setPathEffect(new DashPathEffect(new float[] {
                        ScreenUtil.mm2pxF(0.5f),
                        ScreenUtil.mm2pxF(0.5f)
                }, 0));
                break;
            default:
                paint.setAntiAlias(true);
                // Each dot is a circle of radius 0.25 mm, so 0.5 mm across, stamped every 1 mm
                // along the path. TRANSLATE moves the stamp without rotating it, and the dot size
                // comes from this circle rather than from the stroke width.
                Path dashPath = new Path();
                dashPath.addCircle(0, 0, ScreenUtil.mm2pxF(0.25f), Path.Direction.CCW);

                paint.setPathEffect(new PathDashPathEffect(dashPath,
                        ScreenUtil.mm2pxF(1f), 0, PathDashPathEffect.Style.TRANSLATE));
                break;
        }
    }
}
