/*
 * The gauge is drawn entirely in onDraw from the view's current size and the power field.
 * updatePower is the only writer of power, and its invalidate call leads to a redraw. All geometry
 * is worked out afresh on each draw, so any size the layout gives is handled.
 */
package com.lordefen.device.weight.battery;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The printer's battery: an outline with a cap and a fill as wide as the power left, red at 20%
 * and below.
 */
public class BatteryView extends View {
    private final Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Starts full, so a view not yet updated shows 100%.
     */
    private int power = 100;

    public BatteryView(Context context) {
        this(context, null);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outline.setStyle(Paint.Style.STROKE);
        // The stroke is 2 dp, converted with the screen density.
        outline.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        outline.setColor(Color.GRAY);
        fill.setStyle(Paint.Style.FILL);
    }

    /**
     * Sets the power left in percent (clamped to 0..100) and redraws.
     */
    public void updatePower(int power) {
        this.power = Math.max(0, Math.min(100, power));
        invalidate();
    }

    public int getPower() {
        return power;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 24×12 dp; resolveSize takes an exact size from the parent, or the
        // smaller of the default and an upper limit.
        setMeasuredDimension(resolveSize((int) (24 * density), widthMeasureSpec),
                resolveSize((int) (12 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = outline.getStrokeWidth();
        // The cap takes the right tenth of the width, and the body ends where the cap starts.
        float cap = getWidth() / 10f;
        float right = getWidth() - cap;
        // Inset by half a stroke so the outline stays inside the view.
        rect.set(stroke / 2, stroke / 2, right - stroke / 2, getHeight() - stroke / 2);
        canvas.drawRoundRect(rect, stroke, stroke, outline);
        // The cap covers the middle third of the height.
        canvas.drawRect(right, getHeight() / 3f, getWidth(), getHeight() * 2 / 3f, outline);
        fill.setColor(power <= 20 ? Color.RED : Color.rgb(0x5b, 0xcd, 0x92));
        float inner = rect.width() - 2 * stroke;
        // The fill sits one stroke inside the body. Example: width 48, height 24, stroke 4 gives a
        // body from x = 2 to 41.2, an inner width of 31.2, and at 50% a fill from x = 6 to 21.6.
        canvas.drawRect(rect.left + stroke, rect.top + stroke, rect.left + stroke + inner * power / 100f,
                rect.bottom - stroke, fill);
    }
}
