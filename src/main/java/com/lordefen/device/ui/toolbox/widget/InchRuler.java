/*
 * Draws a vertical ruler whose ticks sit 2.54 mm apart, with the current tick fixed at the view's
 * vertical center, and lets the user drag it to change the value. State is held as
 * currentPosition, a tick count equal to value / valuesInterval * intervalsBetweenValues, plus a
 * sub-tick pixel offset used while dragging. onTouchEvent moves currentPosition by ticks, clamps
 * it, snaps it on release and reports the converted value to the listener. onDraw renders only
 * when orientation is VERTICAL, working outward from the center in both directions.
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
 * @Description 标尺视图
 */

public class InchRuler extends View {
    private int VERTICAL = 0;
    private int HORIZONTAL = 1;

    private Paint paint;
    private int textHeight;

    private int fromValue;//开始刻度值
    private int toValue = 0;//结束刻度值
    private int intervalsBetweenValues = 10;//值与值之间的份数
    private float currentValue = 0;//当前刻度值

    private int valuesTextSize;//标尺值文本大小
    private int valuesTextColor;//标尺值文本颜色
    private int currentValueColor;//当前标尺值颜色
    private int linesWidth;//刻度线宽度
    private int linesColor;//刻度线颜色
    private int orientation;//标尺方向

    private int cursorColor;//标尺游标颜色
    private int cursorSrc;//标尺游标图片

    //标尺值刻度之间的间隔跨度默认1,可以设置为2,代表标尺上数值的间隔[每隔几个刻度写一个数值]
    private int valuesInterval;

    private OnValueChangeListener listener = null;//标尺值改变监听

    /**
     * Counted in ticks, not values: value 5.5 with 10 ticks per value and valuesInterval 1 is
     * position 55.
     */
    private float currentPosition = 0;//当前刻度位置

    /**
     * The part of a drag smaller than one tick; it shifts the whole scale so the drag looks
     * continuous.
     */
    private float offset = 0;//刻度偏移量

    /**
     * Set to 2.54 mm in pixels, so with 10 ticks per value one labelled value spans an inch.
     */
    private float interval;//每一刻度的间隔

    private float oldX = 0;

    private float oldY = 0;

    /**
     * Lower clamp for drag positions, in values; setValue applies the same 3 as a literal.
     */
    private int minValue = 3;//默认最小刻度值

    private int markOffset = ScreenUtil.dp2px(5);//标志的偏移量

    private int textOffset = ScreenUtil.dp2px(10);//文字偏移量

    private int rimWidth = ScreenUtil.dp2px(2);//边框宽度

    public InchRuler(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public InchRuler(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public InchRuler(Context context) {
        this(context, null);
    }

    public InchRuler(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Ruler);
        interval = ScreenUtil.mm2pxF(2.54f);
        fromValue = ta.getInt(R.styleable.Ruler_fromValue, 0);
        // The default uses the initial 10 because intervalsBetweenValues is read from the
        // attributes only further down.
        toValue = ta.getInt(R.styleable.Ruler_toValue, intervalsBetweenValues);
        // With no attribute, the start value is the midpoint of the range.
        currentValue = ta.getFloat(R.styleable.Ruler_currentValue, (fromValue + toValue) / 2f);

        intervalsBetweenValues = ta.getInt(R.styleable.Ruler_intervalsBetweenValues, intervalsBetweenValues);
        valuesInterval = ta.getInt(R.styleable.Ruler_valuesInterval, 1);

        valuesTextSize = ta.getDimensionPixelSize(R.styleable.Ruler_valuesTextSize, (int) ScreenUtil.sp2px(16));
        valuesTextColor = ta.getColor(R.styleable.Ruler_valuesTextColor, Color.RED);
        linesWidth = ta.getDimensionPixelSize(R.styleable.Ruler_linesWidth, ScreenUtil.dp2px(2));
        linesColor = ta.getColor(R.styleable.Ruler_linesColor, Color.BLACK);
        orientation = ta.getInt(R.styleable.Ruler_Orientation, VERTICAL);

        cursorColor = ta.getColor(R.styleable.Ruler_cursorColor, Color.RED);
        cursorSrc = ta.getResourceId(R.styleable.Ruler_cursorSrc, -1);

        currentValueColor = getResources().getColor(R.color.color_FF4040);

        rimWidth = ta.getDimensionPixelOffset(R.styleable.Ruler_rimWidth, ScreenUtil.dp2px(2));
        ta.recycle();

        paint = new Paint();
        paint.setTextSize(valuesTextSize);

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Full line height of the label text; it lets ticks run slightly past the view edges and
        // sets the label's distance from the long ticks.
        textHeight = (int) (fontMetrics.bottom - fontMetrics.top);

        // Converts the start value to ticks using the intervalsBetweenValues attribute read above.
        currentPosition = (currentValue / valuesInterval * intervalsBetweenValues);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        if (orientation == VERTICAL) {
            drawVerticalRuler(canvas);
        }
    }

    /**
     * 竖向标尺
     * 1.画出边框
     * 2.画出当前值的线
     * 3.画出上半部
     * 4.画出下半部
     */
    private void drawVerticalRuler(Canvas canvas) {
        paint.setColor(linesColor);
        paint.setStrokeWidth(linesWidth);

        //画出矩形
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(rimWidth);
        // The border is drawn with rimWidth, then the stroke width goes back to linesWidth for the
        // ticks.
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setStrokeWidth(linesWidth);

        // The current tick sits at the middle, and offset shifts the scale by the drag remainder.
        float startY = getHeight() / 2 + offset;
        int value = (int) currentPosition;

        paint.setStyle(Paint.Style.FILL);

        //向上画线
        while (true) {
            // Only the tick at the integer part of currentPosition gets the highlight color.
            if (value == (int) currentPosition) {
                paint.setColor(currentValueColor);
            } else {
                paint.setColor(linesColor);
            }

            // Tick length by position: multiples of intervalsBetweenValues get the longest line
            // (to 7/9 of the width) and a label, half multiples a medium line (6/7), and all
            // others the shortest (8/9). With 10 ticks per value, tick 50 is long, 45 medium and
            // 47 short.
            if (value % (intervalsBetweenValues / 2) == 0) {
                if (value % intervalsBetweenValues == 0) {
                    canvas.drawLine(getWidth() - markOffset, startY, getWidth() * 7 / 9 - markOffset, startY, paint);

                    // The label is in values: tick 50 with 10 ticks per value and valuesInterval 1
                    // reads 5.
                    String valText = Integer.toString(value / intervalsBetweenValues * valuesInterval);

                    float tx = (float) (getWidth() * 7 / 9 - textOffset - textHeight * 0.4);
                    // After the 90 degree rotation about (tx, ty) the text runs downward, so
                    // starting half its width higher centers the label on the tick.
                    float ty = startY - paint.measureText(valText) / 2;
                    canvas.save();
                    canvas.rotate(90, tx, ty);
                    canvas.drawText(valText, tx, ty, paint);
                    canvas.restore();
                } else {
                    canvas.drawLine(getWidth() - markOffset, startY, getWidth() * 6 / 7 - markOffset, startY, paint);
                }
            } else {
                canvas.drawLine(getWidth() - markOffset, startY, getWidth() * 8 / 9 - markOffset, startY, paint);
            }

            value--;
            // Stops past the tick for fromValue, converted with integer division, or once a tick
            // would lie more than one text height above the top.
            if (value < fromValue / valuesInterval * intervalsBetweenValues) break;

            startY = startY - interval;
            if (startY < 0 - textHeight) break;
        }

        //向下画线
        startY = getHeight() / 2 + offset;
        value = (int) currentPosition;
        while (true) {
            value++;
            // toValue converted to ticks with integer division; toValue 10 gives 100.
            if (value > toValue / valuesInterval * intervalsBetweenValues) break;
            startY = startY + interval;

            if (startY > getHeight() + textHeight) break;

            if (value % (intervalsBetweenValues / 2) == 0) {
                if (value % intervalsBetweenValues == 0) {
                    canvas.drawLine(getWidth() - markOffset, startY, getWidth() * 7 / 9 - markOffset, startY, paint);

                    String valText = Integer.toString(value / intervalsBetweenValues * valuesInterval);
                    float tx = (float) (getWidth() * 7 / 9 - textOffset - textHeight * 0.4);
                    float ty = startY - paint.measureText(valText) / 2;
                    canvas.save();
                    canvas.rotate(90, tx, ty);
                    canvas.drawText(valText, tx, ty, paint);
                    canvas.restore();
                } else {
                    canvas.drawLine(getWidth() - markOffset, startY, getWidth() * 6 / 7 - markOffset, startY, paint);
                }
            } else {
                canvas.drawLine(getWidth() - markOffset, startY, getWidth() * 8 / 9 - markOffset, startY, paint);
            }
        }

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (orientation == HORIZONTAL) {
                    oldX = event.getX();
                } else {
                    oldY = event.getY();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (orientation == HORIZONTAL) {
                    // The horizontal branch moves by the fractional tick count and resets oldX to
                    // the finger.
                    offset = event.getX() - oldX;
                    if (Math.abs(offset) >= interval) {
                        currentPosition = currentPosition - offset / interval * 1.0f;
                        if (currentPosition > toValue / valuesInterval * intervalsBetweenValues)
                            currentPosition = toValue / valuesInterval * intervalsBetweenValues;
                        if (currentPosition < minValue / valuesInterval * intervalsBetweenValues)
                            currentPosition = minValue / valuesInterval * intervalsBetweenValues;
                        oldX = event.getX();
                    }
                    offset = offset % interval;
                } else {
                    // Only whole ticks are taken from the offset, and oldY moves by the same whole
                    // number of pixels, so the remainder carries over. With a 15 px tick and a 40
                    // px drag down: 2 ticks, the position drops by 2, oldY moves 30 px and offset
                    // keeps 10.
                    offset = event.getY() - oldY;
                    if (Math.abs(offset) >= interval) {
                        float ticks = (int) (offset / interval);
                        currentPosition = currentPosition - ticks;
                        // Clamped to the tick positions of minValue and toValue, using integer
                        // division; minValue 3 gives 30 with the defaults.
                        if (currentPosition > toValue / valuesInterval * intervalsBetweenValues)
                            currentPosition = toValue / valuesInterval * intervalsBetweenValues;
                        if (currentPosition < minValue / valuesInterval * intervalsBetweenValues)
                            currentPosition = minValue / valuesInterval * intervalsBetweenValues;
                        oldY = oldY + ticks * interval;
                    }
                    offset = offset % interval;
                }
                invalidate();
                if (listener != null) {
                    // Converts ticks back to a value, e.g. position 55 gives 5.5 with the
                    // defaults; currentValue is updated here only when a listener is set.
                    currentValue = (currentPosition * valuesInterval / (float) intervalsBetweenValues);
                    if (listener != null) {
                        listener.onValueChange(currentValue);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // On release, a remainder above half a tick snaps one tick further in the drag
                // direction, and smaller remainders are dropped. offset is then cleared so the
                // scale redraws aligned.
                if (offset > 0 && offset > interval / 2) {
                    currentPosition = currentPosition - 1;
                    if (currentPosition < minValue / valuesInterval * intervalsBetweenValues)
                        currentPosition = minValue / valuesInterval * intervalsBetweenValues;

                } else if (offset < 0 && Math.abs(offset) > interval / 2) {
                    currentPosition = currentPosition + 1;
                    if (currentPosition > toValue / valuesInterval * intervalsBetweenValues)
                        currentPosition = toValue / valuesInterval * intervalsBetweenValues;
                }
                offset = 0;
                invalidate();
                if (listener != null) {
                    currentValue = (currentPosition * valuesInterval / (float) intervalsBetweenValues);
                    if (listener != null) {
                        listener.onValueChange(currentValue);
                    }
                }
                break;
        }
        // Consumes every event so the rest of the gesture keeps coming to this view.
        return true;
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    public void setValue(float currentValue) {
        this.currentValue = currentValue;
        // Values below 3 are raised to 3, matching the lower clamp that minValue gives drags.
        if (currentValue < 3) {
            this.currentValue = 3;
        }
        // Converted with the current spacing, e.g. 4.2 becomes 42 ticks with the defaults.
        currentPosition = (this.currentValue / valuesInterval * intervalsBetweenValues);
        invalidate();
    }

    public float getCurrentValue() {
        return currentValue;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) {
            // Reports a fixed 6.0 on attach, whatever currentValue holds; a listener set after
            // attaching does not receive it.
            listener.onValueChange(6.0f);
        }
    }
}
