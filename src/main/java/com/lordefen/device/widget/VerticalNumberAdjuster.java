/*
 * A vertical stepper that keeps an integer between a minimum and a maximum, read from the
 * NumberAdjuster styleable attributes, and inflates its own layout into itself. Each button click
 * moves the value by one. Reaching a limit disables that button and re-enables the other, and the
 * text and the NumberAdjuster.ValueChangeListener are updated. setValue clamps the value and
 * refreshes the buttons without notifying the listener.
 */
package com.lordefen.device.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordefen.device.R;
import com.lordefen.device.utils.WidgetUtil;

public class VerticalNumberAdjuster extends LinearLayout {
    private ImageView mBtnSubstract;

    private TextView mTvValue;

    private ImageView mBtnAdd;

    /**
     * Defaults are a value of 1 within 0..Integer.MAX_VALUE, and XML attributes can override each
     * one.
     */
    private int mValue = 1;
    private int mMinValue = 0;
    private int mMaxValue = Integer.MAX_VALUE;

    private NumberAdjuster.ValueChangeListener mValueChangeListener;

    public VerticalNumberAdjuster(Context context) {
        this(context, null);
    }

    public VerticalNumberAdjuster(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalNumberAdjuster(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NumberAdjuster);
        mValue = ta.getInt(R.styleable.NumberAdjuster_value, mValue);
        mMinValue = ta.getInt(R.styleable.NumberAdjuster_minValue, mMinValue);
        mMaxValue = ta.getInt(R.styleable.NumberAdjuster_maxValue, mMaxValue);

        // 必须要执行这行代码才能使下面的findViewById()访问到布局文件的值！
        LayoutInflater.from(getContext()).inflate(R.layout.widget_vertical_numadj, this, true);

        // init must run after inflation, because it looks up the buttons and the text view in the
        // inflated layout.
        init();
    }

    private void init() {
        mBtnSubstract = (ImageView) findViewById(R.id.btn_substract);
        // A step below the minimum is ignored. Landing exactly on the minimum disables subtract,
        // and any successful step re-enables add.
        mBtnSubstract.setOnClickListener((view) -> {
                    int currentValue = mValue - 1;
                    if (currentValue < mMinValue) {
                        return;
                    }

                    if (currentValue == mMinValue) {
                        WidgetUtil.setEnable(mBtnSubstract, false);
                    }

                    WidgetUtil.setEnable(mBtnAdd, true);

                    mValue = currentValue;

                    // Here the listener runs before the text is updated; the add handler updates
                    // the text first.
                    if (null != mValueChangeListener) {
                        mValueChangeListener.onValueChange(currentValue);
                    }

                    mTvValue.setText(String.valueOf(mValue));
                }
        );

        mTvValue = (TextView) findViewById(R.id.tv_value);
        mTvValue.setText(String.valueOf(mValue));

        mBtnAdd = (ImageView) findViewById(R.id.btn_add);
        mBtnAdd.setOnClickListener((view) -> {
            // Mirrors subtract: a step past the maximum is ignored, and landing on it disables
            // add.
            int currentValue = mValue + 1;
            if (currentValue > mMaxValue) {
                return;
            }

            if (currentValue == mMaxValue) {
                WidgetUtil.setEnable(mBtnAdd, false);
            }

            WidgetUtil.setEnable(mBtnSubstract, true);

            mValue = currentValue;

            mTvValue.setText(String.valueOf(currentValue));

            if (null != mValueChangeListener) {
                mValueChangeListener.onValueChange(mValue);
            }
        });
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Clamps to the min..max range and updates the text and which buttons are enabled,
     * without notifying the listener.
     */
    public void setValue(int value) {
        // With a range of 0..10, setValue(15) stores 10, disables add and enables subtract.
        if (value < mMinValue) {
            mValue = mMinValue;
        } else if (value > mMaxValue) {
            mValue = mMaxValue;
        } else {
            mValue = value;
        }

        mTvValue.setText(String.valueOf(mValue));
        WidgetUtil.setEnable(mBtnSubstract, mValue > mMinValue);
        WidgetUtil.setEnable(mBtnAdd, mValue < mMaxValue);
    }

    /**
     * The listener receives only button-driven changes, not values set through setValue.
     */
    public void setValueChangeListener(NumberAdjuster.ValueChangeListener valueChangeListener) {
        mValueChangeListener = valueChangeListener;
    }

    public interface ValueChangeListener {
        void onValueChange(int currentValue);
    }
}
