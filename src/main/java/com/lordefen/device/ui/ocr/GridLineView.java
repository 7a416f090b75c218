/*
 * Overlay view that draws two vertical and two horizontal translucent white lines, splitting its
 * area into a three-by-three grid.
 */
package com.lordefen.device.ui.ocr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lordefen.device.utils.ScreenUtil;

public class GridLineView extends View {

    private Paint mPaint = new Paint();

    public GridLineView(Context context) {
        this(context, null);
    }

    public GridLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(ScreenUtil.dp2px(1f));
        mPaint.setColor(Color.WHITE);
        // An alpha of 102 out of 255 gives the lines about forty percent opacity.
        mPaint.setAlpha(102);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画两条竖线
        float row = getWidth() * 1.0f / (2 + 1);
        // y is an int, so each += truncates: for a width of 1000, row is 333.33 and the lines fall
        // at 333, then 666.
        for (int i = 2, y = 0; i > 0; i--) {
            y += row;
            canvas.drawLine(y, 0, y, getHeight(), mPaint);
        }
        //画两条横线
        float heihgt = getHeight() * 1.0f / (2 + 1);
        // The same truncation applies to the positions of the horizontal lines.
        for (int i = 2, x = 0; i > 0; i--) {
            x += heihgt;
            canvas.drawLine(0, x, getWidth(), x, mPaint);
        }
    }
}
