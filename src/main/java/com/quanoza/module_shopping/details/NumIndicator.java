/*
 * Draws a banner page counter as a translucent rounded pill with current/total text, and only when
 * the banner has more than one page. The constructor sets the paint and pixel sizes once. Both
 * onMeasure and onDraw read the page count and current position from the base indicator's config.
 */
package com.quanoza.module_shopping.details;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

public class NumIndicator extends BaseIndicator {
    /**
     * Pill width, height and corner radius in pixels, converted from dp once in the constructor.
     */
    private int width, height, radius;

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mPaint.setTextSize(BannerUtils.dp2px(10));
        // Center alignment makes the x passed to drawText the middle of the text.
        mPaint.setTextAlign(Paint.Align.CENTER);

        width = BannerUtils.dp2px(30);
        height = BannerUtils.dp2px(15);

        radius = BannerUtils.dp2px(20);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        // With one page or none, the base measurement stands and onDraw likewise draws nothing.
        if (count <= 1) {
            return;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        RectF rectf = new RectF(0, 0, width, height);
        mPaint.setColor(Color.parseColor("#70000000"));
        canvas.drawRoundRect(rectf, radius, radius, mPaint);


        int curIndex = config.getCurrentPosition();
        // Position is zero-based, and the int addition runs before the string join, so position 2
        // of 5 reads 3/5.
        String text = curIndex + 1 + "/" + count;
        mPaint.setColor(Color.WHITE);

        // The baseline sits at 70% of the height, 10.5dp of 15dp, which places the 10dp text near
        // the vertical middle.
        canvas.drawText(text, width / 2, ((float) (height * 0.7)), mPaint);

    }
}
