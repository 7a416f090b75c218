/*
 * Draws a stroked upper half circle that fills the view, in a fixed color with a 2 dp line.
 */
package com.lordefen.device.ui.toolbox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lordefen.device.R;
import com.lordefen.device.utils.ScreenUtil;

public class HalfCircleView extends View {

    private Paint paint;

    private int lineWidth;

    public HalfCircleView(Context context) {
        super(context);
        init(context);
    }

    public HalfCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HalfCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        lineWidth = ScreenUtil.dp2px(2);
        paint = new Paint();
        //抗锯齿
        paint.setAntiAlias(true);
        //空心样式，意思就是当我们绘制图形时，只绘制图形的外层边线，不在内层填颜色
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(context.getColor(R.color.color_2F3541));
        paint.setStrokeWidth(lineWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // The oval is twice the view's height, so its center lies on the bottom edge, and the 180
        // degree sweep from the left point over the top draws only the upper half. Insetting by
        // the line width keeps the stroke inside. For example, a 100 by 50 view with a 4 px line
        // gives an oval spanning 4..96 in both directions, centered at (50, 50).
        canvas.drawArc(lineWidth, lineWidth, width - lineWidth, 2 * height - lineWidth, 180, 180, false, paint);
    }
}
