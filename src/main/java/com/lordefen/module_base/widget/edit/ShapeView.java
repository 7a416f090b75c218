/*
 * Draws a stroked outline chosen by a numeric tag, inset by half the stroke width so the stroke
 * stays inside the view. Setters change the paint or the tag and invalidate, and onDraw rebuilds
 * the rectangle from the current size on each pass. The dash lengths are fixed from the stroke
 * width in effect when setDashPath runs, so a later setStrokeWidth does not rescale existing
 * dashes.
 */
package com.lordefen.module_base.widget.edit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lordefen.module_base.widget.pictureedit.util.Utils;

/**
 * Outline shape of a shape element. Tags: 0 rectangle, 1 circle, 2 rounded rectangle, 3 oval,
 * 4 horizontal line. Dash 1 draws short dashes, 2 long dashes.
 */
public class ShapeView extends View {

    private int mShapeTag = 0;
    private final Paint mPaint = new Paint();
    private final RectF mRect = new RectF();

    public ShapeView(Context context) {
        this(context, null);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        // The default stroke is 2 dp converted to pixels, while setStrokeWidth later takes raw
        // pixels.
        mPaint.setStrokeWidth(Utils.dip2px(context, 2));
    }

    public void setShapeTag(int tag) {
        mShapeTag = tag;
        invalidate();
    }

    public int getShapeTag() {
        return mShapeTag;
    }

    public void setStrokeWidth(int width) {
        mPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setDashPath(int width) {
        // Any argument other than 2 gives dashes and gaps of twice the stroke width, and 2 gives
        // four times. With a 4 px stroke, an argument of 2 gives 16 px dashes and 16 px gaps.
        float unit = mPaint.getStrokeWidth() * (width == 2 ? 4 : 2);
        mPaint.setPathEffect(new DashPathEffect(new float[]{unit, unit}, 0));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With no height constraint the view is half as tall as it is wide. Otherwise the spec's
        // size is used whatever its mode, and the width always comes from its spec.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? width / 2 : MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the path, so insetting by half its width keeps the outer half
        // from being clipped at the view's edges.
        float half = mPaint.getStrokeWidth() / 2;
        mRect.set(half, half, getWidth() - half, getHeight() - half);
        switch (mShapeTag) {
            case 1:
                // The circle uses the shorter side as its diameter and is anchored top-left, not
                // centred. In a 200x100 view with a 4 px stroke, d = 96 and the circle spans 2..98
                // on both axes.
                float d = Math.min(mRect.width(), mRect.height());
                mRect.set(half, half, half + d, half + d);
                canvas.drawOval(mRect, mPaint);
                break;
            case 2:
                canvas.drawRoundRect(mRect, 30, 30, mPaint);
                break;
            case 3:
                canvas.drawOval(mRect, mPaint);
                break;
            case 4:
                // The line runs the full width at mid height, without the half-stroke inset.
                canvas.drawLine(0, getHeight() / 2f, getWidth(), getHeight() / 2f, mPaint);
                break;
            default:
                canvas.drawRect(mRect, mPaint);
                break;
        }
    }
}
