/*
 * A round page indicator for a banner that draws a filled circle with the current page as
 * "n/total" text centred inside it. The view measures itself as a square the size of the circle's
 * diameter, and onDraw paints nothing when there is at most one page. Colors, text size and radius
 * are plain fields read while drawing, so setter changes appear on the next draw, and a new radius
 * on the next measure.
 */
package com.quanoza.module_shopping.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.zhpan.bannerview.utils.BannerUtils;
import com.zhpan.indicator.base.BaseIndicatorView;

public class FigureIndicatorView extends BaseIndicatorView {
    private Paint mPaint;
    /**
     * With the default 20dp radius the view is 40dp square.
     */
    private int radius = BannerUtils.dp2px(20);
    /**
     * Semi-transparent ARGB fill for the circle.
     */
    private int backgroundColor = Color.parseColor("#88FF5252");
    private int textColor = 0xffffffff;
    private int textSize = BannerUtils.dp2px(13);

    public FigureIndicatorView(Context context) {
        this(context, null);
    }

    public FigureIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FigureIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The size offered by the parent is ignored; width and height always equal the diameter.
        setMeasuredDimension(radius * 2, radius * 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getPageSize() <= 1) {
            return;
        }
        mPaint.setColor(backgroundColor);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mPaint);
        mPaint.setColor(textColor);
        mPaint.setTextSize(textSize);
        // Addition runs left to right, so the int sum comes before the string join: position 2 of
        // 5 gives 3, then "3/5".
        String text = getCurrentPosition() + 1 + "/" + getPageSize();
        int textWidth = (int) mPaint.measureText(text);
        Paint.FontMetricsInt metricsInt = mPaint.getFontMetricsInt();
        // Centres the text box vertically, with top negative: for height 80, top -30 and bottom 8,
        // (80 - 8 - 30) / 2 = 21, minus top gives baseline 51, so the glyphs span 21 to 59, 21
        // pixels from each edge.
        int baseLineHeight = (getMeasuredHeight() - metricsInt.bottom + metricsInt.top) / 2 - metricsInt.top;
        canvas.drawText(text, (getWidth() - textWidth) / 2f, baseLineHeight, mPaint);
    }


    public void setRadius(int radius) {
        this.radius = radius;
    }

    /**
     * Overrides View.setBackgroundColor to store only the circle fill, so the view's own
     * background is left unchanged.
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

}
