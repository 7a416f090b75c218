/*
 * Draws a banner page indicator as a row of circles, using the config and paint that BaseIndicator
 * supplies. The circle at the current position gets the selected color and size, and the rest get
 * the normal ones. onMeasure sizes the view to fit the row and sets maxRadius, which onDraw uses
 * as the vertical centre of every circle. With one page or none, both methods return early and
 * nothing is drawn.
 */
package com.jalritec.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

public class CircleIndicator extends BaseIndicator {

    private int mNormalRadius;
    private int mSelectedRadius;
    private int maxRadius;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mNormalRadius = config.getNormalWidth() / 2;
        this.mSelectedRadius = config.getSelectedWidth() / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        this.mNormalRadius = config.getNormalWidth() / 2;
        this.mSelectedRadius = config.getSelectedWidth() / 2;
        maxRadius = Math.max(mSelectedRadius, mNormalRadius);
        // Example: 3 pages with normal width 10, selected width 16 and spacing 8 give 2*10 + 16 +
        // 2*8 = 52 wide and 16 high.
        int mWidth = (count - 1) * config.getNormalWidth() + config.getSelectedWidth() + (count - 1) * config.getIndicatorSpace();
        setMeasuredDimension(mWidth, Math.max(config.getNormalWidth(), config.getSelectedWidth()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }

        float cx = 0;
        for (int i = 0; i < count; i++) {
            mPaint.setColor(config.getCurrentPosition() == i ? config.getSelectedColor() : config.getNormalColor());
            int radiusPx = config.getCurrentPosition() == i ? config.getSelectedWidth() : config.getNormalWidth();
            float radius = config.getCurrentPosition() == i ? mSelectedRadius : mNormalRadius;

            canvas.drawCircle(cx + radius, maxRadius, radius, mPaint);
            // The step is the full width of the circle just drawn plus the gap. With the numbers
            // above and page 0 selected, centres fall at 8, 29 and 47, and the last circle ends at
            // 52.
            cx += radiusPx + config.getIndicatorSpace();
        }
    }

}
