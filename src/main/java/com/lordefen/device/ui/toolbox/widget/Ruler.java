/*
 * Draws a vertical millimetre scale with the selected tick at the vertical centre, and lets the
 * user drag it to change a float value. The value is kept as currentPosition, a count of ticks,
 * and is converted with valuesInterval and intervalsBetweenValues. Dragging moves the position in
 * whole ticks, while the leftover fraction stays in offset and is drawn as a shift of the scale.
 * Every change recomputes the value before the listener is told.
 */
package com.lordefen.device.ui.toolbox.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lordefen.device.R;
import com.lordefen.device.utils.ScreenUtil;

/**
 * @Description 厘米标尺视图：竖向，每一刻度 1 mm，每 10 刻度标一个厘米值；拖动改变当前值。
 */
public class Ruler extends View {

    private Paint paint;
    private int textHeight;

    private int fromValue;//开始刻度值
    private int toValue;//结束刻度值
    private int intervalsBetweenValues = 10;//值与值之间的份数
    private float currentValue;//当前刻度值
    private int valuesInterval;//每隔几个刻度写一个数值

    private int linesWidth;//刻度线宽度
    private int linesColor;//刻度线颜色
    private int currentValueColor;//当前标尺值颜色
    private int rimWidth;//边框宽度

    private OnValueChangeListener listener = null;//标尺值改变监听

    /**
     * Position in ticks, equal to currentValue / valuesInterval * intervalsBetweenValues; for
     * example, value 6 gives 60.
     */
    private float currentPosition;//当前刻度位置
    /**
     * Sub-tick drag distance in pixels, kept below one interval in size and added to the drawing
     * centre.
     */
    private float offset = 0;//刻度偏移量
    private float interval;//每一刻度的间隔
    private float oldY = 0;

    /**
     * Lower bound for both dragging and setValue; the drawn scale still starts at fromValue.
     */
    private int minValue = 6;//默认最小刻度值

    private int markOffset = ScreenUtil.dp2px(5);//标志的偏移量

    private int textOffset = ScreenUtil.dp2px(10);//文字偏移量

    public Ruler(Context context) {
        this(context, null);
    }

    public Ruler(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Ruler(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Ruler);
        // One tick is one millimetre, so ten ticks span one centimetre.
        interval = ScreenUtil.mm2pxF(1f);
        fromValue = ta.getInt(R.styleable.Ruler_fromValue, 0);
        toValue = ta.getInt(R.styleable.Ruler_toValue, 200);
        currentValue = ta.getFloat(R.styleable.Ruler_currentValue, minValue);
        intervalsBetweenValues = ta.getInt(R.styleable.Ruler_intervalsBetweenValues, intervalsBetweenValues);
        valuesInterval = ta.getInt(R.styleable.Ruler_valuesInterval, 1);
        int valuesTextSize = ta.getDimensionPixelSize(R.styleable.Ruler_valuesTextSize, (int) ScreenUtil.sp2px(16));
        linesWidth = ta.getDimensionPixelSize(R.styleable.Ruler_linesWidth, ScreenUtil.dp2px(2));
        linesColor = ta.getColor(R.styleable.Ruler_linesColor, Color.BLACK);
        rimWidth = ta.getDimensionPixelOffset(R.styleable.Ruler_rimWidth, ScreenUtil.dp2px(2));
        ta.recycle();
        currentValueColor = getResources().getColor(R.color.color_FF4040);

        paint = new Paint();
        paint.setTextSize(valuesTextSize);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        textHeight = (int) (fontMetrics.bottom - fontMetrics.top);
        // A fractional value keeps a fractional position (5.85 gives 58.5); drawing uses only its
        // integer part.
        currentPosition = currentValue / valuesInterval * intervalsBetweenValues;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(linesColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(rimWidth);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setStrokeWidth(linesWidth);
        paint.setStyle(Paint.Style.FILL);

        // 当前刻度在中间，向上、向下各画到边缘为止
        int first = fromValue / valuesInterval * intervalsBetweenValues;
        // The default bounds of 0 and 200 give tick indices 0 to 2000.
        int last = toValue / valuesInterval * intervalsBetweenValues;
        float centerY = getHeight() / 2f + offset;
        // Counts the ticks from the centre to each edge, plus two, so partly visible ticks are
        // still drawn when offset shifts the scale.
        int span = (int) (getHeight() / 2f / interval) + 2;
        for (int value = (int) currentPosition - span; value <= (int) currentPosition + span; value++) {
            if (value < first || value > last) {
                continue;
            }
            float y = centerY + (value - (int) currentPosition) * interval;
            // Only the tick at the current position gets the highlight colour.
            paint.setColor(value == (int) currentPosition ? currentValueColor : linesColor);
            // Every tenth tick by default is a long line with a label; for example, tick 60 is
            // labelled 6.
            if (value % intervalsBetweenValues == 0) {
                canvas.drawLine(getWidth() - markOffset, y, getWidth() * 7 / 9f - markOffset, y, paint);
                String valText = Integer.toString(value / intervalsBetweenValues * valuesInterval);
                float tx = (float) (getWidth() * 7 / 9f - textOffset - textHeight * 0.4);
                // Moving up by half the text width centres the label on its line after the 90
                // degree rotation.
                float ty = y - paint.measureText(valText) / 2;
                canvas.save();
                canvas.rotate(90, tx, ty);
                canvas.drawText(valText, tx, ty, paint);
                canvas.restore();
            } else if (value % (intervalsBetweenValues / 2) == 0) {
                canvas.drawLine(getWidth() - markOffset, y, getWidth() * 6 / 7f - markOffset, y, paint);
            } else {
                canvas.drawLine(getWidth() - markOffset, y, getWidth() * 8 / 9f - markOffset, y, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                oldY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                offset = event.getY() - oldY;
                // 拖过一整格才移动刻度，不足一格的部分留在 offset 中
                if (Math.abs(offset) >= interval) {
                    // For example, with a 10 px interval a 25 px drag moves two ticks, advances
                    // oldY by 20 and leaves a 5 px offset.
                    int ticks = (int) (offset / interval);
                    // Dragging down lowers the position, so the scale follows the finger.
                    setPosition(currentPosition - ticks);
                    oldY += ticks * interval;
                }
                offset = offset % interval;
                invalidate();
                notifyValue();
                break;
            case MotionEvent.ACTION_UP:
                // 松手时超过半格则再移动一格
                if (offset > interval / 2) {
                    setPosition(currentPosition - 1);
                } else if (offset < -interval / 2) {
                    setPosition(currentPosition + 1);
                }
                offset = 0;
                invalidate();
                notifyValue();
                break;
        }
        return true;
    }

    /**
     * Clamps to the tick range from minValue to toValue; fromValue plays no part, so dragging
     * never goes below minValue.
     */
    private void setPosition(float position) {
        int max = toValue / valuesInterval * intervalsBetweenValues;
        int min = minValue / valuesInterval * intervalsBetweenValues;
        currentPosition = Math.max(min, Math.min(max, position));
    }

    private void notifyValue() {
        // Converts ticks back to a value; for example, position 58 gives 5.8.
        currentValue = currentPosition * valuesInterval / (float) intervalsBetweenValues;
        if (listener != null) {
            listener.onValueChange(currentValue);
        }
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    /**
     * Raises values below minValue to minValue. The upper end is not clamped here, and the
     * listener is not called.
     */
    public void setValue(float currentValue) {
        this.currentValue = Math.max(minValue, currentValue);
        currentPosition = this.currentValue / valuesInterval * intervalsBetweenValues;
        invalidate();
    }

    public float getCurrentValue() {
        return currentValue;
    }
}
