/*
 * Draws a white arc of 270 degrees and moves its start 8 degrees on each frame while the view is
 * visible. Each onDraw schedules the next one, so it spins without an animator and stops once the
 * view is no longer visible.
 */
package com.lordefen.module_base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 加载中的转圈：一段圆弧不停旋转，直到视图隐藏
 */
public class ProgressWheel extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float startAngle;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        // Stroke width of 4dp, turned into pixels with the screen density.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 40dp square; resolveSize lets an exact size, or a smaller limit, from the
        // parent win.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by the full stroke width keeps the half of the stroke that lies outside the
        // arc's path inside the view.
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, startAngle, 270, false, paint);
        if (getVisibility() == VISIBLE) {
            // At 8 degrees a frame one turn takes 45 frames; the modulo keeps the angle between 0
            // and 352.
            startAngle = (startAngle + 8) % 360;
            postInvalidateOnAnimation();
        }
    }
}
