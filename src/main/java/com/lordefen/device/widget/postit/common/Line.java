/*
 * Configures a Paint for one of four label line styles and reports the stroke width of each style;
 * any type other than 0 to 2 is treated as the dot line. Millimetre sizes are converted to pixels
 * through the screen utility.
 */
package com.lordefen.device.widget.postit.common;

import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;

import static com.lordefen.device.utils.ScreenUtil.mm2pxF;

/**
 * 标签线
 */
public class Line {

    public static final int TYPE_SOLIDE_THIN = 0;   //细实线 0.25mm
    public static final int TYPE_SOLIDE_THICK = 1;  //粗实线 0.5mm
    public static final int TYPE_DASH_NORMAL = 2;   //常规虚线
    public static final int TYPE_DASH_DOT = 3;      //瑞典点划线

    public static final int LINE_COLOR_BLACK = 0xFF000000;
    public static final int LINE_COLOR_GRAY =  0xFF7F7F7F;
    public static final int LINE_COLOR_WHITE = 0xFFFFFFFF;

    /**
     * Converted once when the class loads; getLineWidth returns these values.
     */
    private static final float LINE_WIDTH_SOLIDE_THIN = mm2pxF(0.25f);
    private static final float LINE_WIDTH_SOLIDE_THICK = mm2pxF(0.5f);
    private static final float LINE_WIDTH_DASH_NORMAL = mm2pxF(0.25f);
    private static final float LINE_WIDTH_DASH_DOT = mm2pxF(0.25f);

    public static void setType(Paint paint, int type) {
        switch (type) {
            case Line.TYPE_SOLIDE_THIN:
                paint.setAntiAlias(true);
                // Solid styles clear any path effect left on the same paint by an earlier dashed
                // or dotted setting.
                paint.setPathEffect(null);
                paint.setStrokeWidth(mm2pxF(0.25f));
                break;
            case Line.TYPE_SOLIDE_THICK:
                paint.setAntiAlias(true);
                paint.setPathEffect(null);
                paint.setStrokeWidth(mm2pxF(0.5f));
                break;
            case Line.TYPE_DASH_NORMAL:
                paint.setAntiAlias(true);
                paint.setStrokeWidth(mm2pxF(0.25f));
                // Dashes and gaps are both 0.5 mm long, starting at phase 0.
                paint.setPathEffect(
                        new DashPathEffect(
                                new float[] {mm2pxF(0.5f),mm2pxF(0.5f)}, 0f
                        )
                );
                break;
            // The dot style leaves the stroke width as it was and stamps a circle of 0.25 mm
            // radius every 1 mm; TRANSLATE moves the stamp along the path without turning it.
            default: //瑞典点划线
                paint.setAntiAlias(true);
                Path path = new Path();
                path.addCircle(0, 0, mm2pxF(0.25f), Path.Direction.CCW);
                paint.setPathEffect(
                        new PathDashPathEffect(
                                path, mm2pxF(1), 0,
                                PathDashPathEffect.Style.TRANSLATE
                        )
                );
                break;
        }
    }

    public static float getLineWidth(int type) {
        switch (type) {
            case Line.TYPE_SOLIDE_THIN:
                return LINE_WIDTH_SOLIDE_THIN;
            case Line.TYPE_SOLIDE_THICK:
                return LINE_WIDTH_SOLIDE_THICK;
            case Line.TYPE_DASH_NORMAL:
                return LINE_WIDTH_DASH_NORMAL;
            // Any unknown type lands here, matching the default branch of setType.
            default:  //瑞典点划线
                return LINE_WIDTH_DASH_DOT;

        }
    }
}
