/*
 * Draws a pill-shaped stepper split into thirds: a minus icon on the left, the current value in
 * the middle and a plus icon on the right. A tap released in the left or right third lowers or
 * raises mValue within mMinValue and mMaxValue, calls the listener and redraws. Once a string
 * array is set, the value becomes an index into it, the bounds become 0 to length minus one, and
 * the entry is shown instead of the number. The icons must be set, through addSrc or setIcon, and
 * a first layout must size mRectF before anything is drawn.
 */
package com.lordefen.device.ui.webprint;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lordefen.device.R;
import com.lordefen.device.utils.ScreenUtil;

public class NumberPicker extends View {

    private RectF mRectF;
    private Paint mPaint;
    private TextPaint mTextPaint;

    private Bitmap mBitmapAdd;
    private Bitmap mBitmapSubstract;

    private ValueChangeListener mValueChangeListener;

    /**
     * When non-null, mValue is an index into this array and the matching entry is drawn.
     */
    private String[] mValueArray;

    private int mMaxValue = 60; //数据最大值
    private int mMinValue = 6;  //数据最小值
    /**
     * Starts at 0 unless the value attribute gives one; the constructor does not clamp it to the
     * bounds, only setValue does.
     */
    private int mValue;         //当前值


    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumberPicker);
        mValue = typedArray.getInt(R.styleable.NumberPicker_value, mValue);
        int valueArrId = typedArray.getResourceId(R.styleable.NumberPicker_valueArr, -1);
        // An array attribute takes the place of minValue and maxValue, which are then not read.
        if (valueArrId != -1) {
            setValueArray(valueArrId);
        } else {
            mMinValue = typedArray.getInt(R.styleable.NumberPicker_minValue, mMinValue);
            mMaxValue = typedArray.getInt(R.styleable.NumberPicker_maxValue, mMaxValue);
        }

        final int addSrc = typedArray.getResourceId(R.styleable.NumberPicker_addSrc, -1);
        final int substractSrc = typedArray.getResourceId(R.styleable.NumberPicker_substractSrc, -1);
        // Icons load only when addSrc is present; the subtract id is passed as read, even if it is
        // -1.
        if (addSrc != -1) {
            setIcon(substractSrc, addSrc);
        }

        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setColor(getResources().getColor(R.color.color_2F3541));
        mPaint.setStrokeWidth(ScreenUtil.dp2px(2));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);

        mTextPaint = new TextPaint();
        mTextPaint.setTextSize(ScreenUtil.sp2px(15));
        mTextPaint.setColor(getResources().getColor(R.color.color_2F3541));
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Consuming DOWN is needed so the view receives the matching UP.
                return true;
            case MotionEvent.ACTION_UP:
                // E.g. width 300: release below x 100 lowers the value, above 200 raises it; a
                // release in the middle third falls through to default and goes to View's own
                // handling.
                if (event.getX() < getWidth() / 3f) {
                    // At a bound the tap is still consumed, but the value stays and the listener
                    // is not called.
                    if (mValue > mMinValue) {
                        mValue--;
                        if (mValueChangeListener != null)
                            mValueChangeListener.onValueChange(mValue);
                        invalidate();
                    }
                    return true;
                }
                if (event.getX() > getWidth() / 3f * 2f) {
                    if (mValue < mMaxValue) {
                        mValue++;
                        if (mValueChangeListener != null)
                            mValueChangeListener.onValueChange(mValue);
                        invalidate();
                    }
                    return true;
                }
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Neither clamps nor redraws the current value; call setValue afterwards to bring it back into
     * range.
     */
    public void setBoundary(int minValue, int maxValue) {
        mMinValue = minValue;
        mMaxValue = maxValue;
    }

    public void setValueArray(int stringArr) {
        mValueArray = this.getResources().getStringArray(stringArr);
        mMinValue = 0;
        // E.g. an array of 5 entries gives bounds 0 to 4.
        mMaxValue = mValueArray.length - 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The border below uses half the height as its corner radius, so both ends are
        // semicircles.
        super.onDraw(canvas);
        //绘制边框
        canvas.drawRoundRect(mRectF, getHeight() >> 1, getHeight() >> 1, mPaint);

        //绘制减
        canvas.drawLine(getWidth() / 3f, 0, getWidth() / 3f, getHeight(), mPaint);
        // Alpha 102 is 40 percent of 255 and dims the minus icon at the minimum; mPaint also
        // strokes the border and dividers, so alpha is set back to 255 before the next line.
        if (mValue <= mMinValue) mPaint.setAlpha(102);
        else mPaint.setAlpha(255);
        // Centres the icon in the left third; e.g. width 300 and a 24 px icon give x = (100 - 24)
        // / 2 = 38.
        canvas.drawBitmap(mBitmapSubstract, (getWidth() / 3f - mBitmapSubstract.getWidth()) / 2f, (getHeight() - mBitmapSubstract.getHeight()) / 2f, mPaint);

        //绘制加
        mPaint.setAlpha(255);
        canvas.drawLine(getWidth() * 2f / 3f, 0, getWidth() * 2f / 3f, getHeight(), mPaint);
        if (mValue >= mMaxValue) mPaint.setAlpha(102);
        else mPaint.setAlpha(255);
        // The x term works out to 5w/6, the centre of the right third; e.g. width 300 and a 24 px
        // icon give 250 - 12 = 238.
        canvas.drawBitmap(mBitmapAdd, 5 * getWidth() * 2f / 3f / 4f - mBitmapAdd.getWidth() / 2f, (getHeight() - mBitmapAdd.getHeight()) / 2f, mPaint);

        //绘制当前值
        final String curValue = mValueArray != null ? mValueArray[mValue] : String.valueOf(mValue);
        // The centre alignment of mTextPaint centres the text on half the width; the baseline sits
        // 0.65 text sizes above the bottom edge.
        mPaint.setAlpha(255);
        canvas.drawText(curValue, getWidth() >> 1, getHeight() - mTextPaint.getTextSize() * 0.65f, mTextPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Insets the rect by half the stroke width so the stroke, which is centred on the path,
        // stays inside the view.
        mRectF = new RectF(mPaint.getStrokeWidth() / 2, mPaint.getStrokeWidth() / 2,
                w - mPaint.getStrokeWidth() / 2, h - mPaint.getStrokeWidth() / 2);
    }

    public int getValue() {
        return mValue;
    }

    public void setIcon(int substractIcon, int addIcon) {
        mBitmapAdd = BitmapFactory.decodeResource(getResources(), addIcon);
        mBitmapSubstract = BitmapFactory.decodeResource(getResources(), substractIcon);
    }

    public void setValue(int value) {
        if (value < mMinValue) mValue = mMinValue;
        else mValue = Math.min(value, mMaxValue);
        invalidate();
    }

    public void setValueChangeListener(ValueChangeListener valueChangeListener) {
        mValueChangeListener = valueChangeListener;
    }

    public interface ValueChangeListener {
        void onValueChange(int value);
    }
}
