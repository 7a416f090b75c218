/*
 * Decimal stepper that works like the integer adjuster but in steps of 0.1, with defaults of 0, 0
 * and 3.1 and its own inflated layout. Each click builds the next value with BigDecimal, rounds it
 * to one decimal, compares it exactly with the bounds, then updates the button states, the text
 * and the listener. setValue clamps and redraws the text only, leaving the buttons and listener
 * untouched.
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

import java.math.BigDecimal;

public class NumberTextSzie extends LinearLayout {
    private TextView mTvValue;
    private ImageView mBtnSubstract;
    private ImageView mBtnAdd;
    private NumberTextSzie.ValueChangeListener mValueChangeListener;
    private float mValue = 0f;
    private float mMinValue = 0f;
    private float mMaxValue = 3.1f;

    public NumberTextSzie(Context context) {
        this(context, null);
    }

    public NumberTextSzie(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberTextSzie(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NumberAdjuster);
        // Float attributes fall back to the field defaults when absent.
        mValue = ta.getFloat(R.styleable.NumberTextSzie_value, mValue);
        mMinValue = ta.getFloat(R.styleable.NumberTextSzie_minValue, mMinValue);
        mMaxValue = ta.getFloat(R.styleable.NumberTextSzie_maxValue, mMaxValue);
        LayoutInflater.from(getContext()).inflate(R.layout.widget_numadj_text, this, true);
        init();
    }

    private void init() {
        mBtnSubstract = (ImageView) findViewById(R.id.btn_substract);
        mBtnSubstract.setOnClickListener(v -> {
            // new BigDecimal(double) keeps the full binary value, so 0.3f becomes about
            // 0.3000000119 and 0.1 about 0.1000000000000000055; rounding the result to one decimal
            // with HALF_UP turns 0.3 + 0.1 into exactly 0.4 before converting back to float.
            BigDecimal bigDecimal1=new BigDecimal(mValue);
            BigDecimal bigDecimal2=new BigDecimal(0.1);
            //四舍五入，保留1位小数
            float next = bigDecimal1.subtract(bigDecimal2).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            // The bounds are compared with exact float equality, which works because rounding
            // makes a step from 3.0 land on the float 3.1f, equal to the default maximum.
            if (next < mMinValue) return;
            else if (next == mMinValue) {
                WidgetUtil.setEnable(mBtnSubstract, false);
            }
            WidgetUtil.setEnable(mBtnAdd, true);
            mValue = next;
            if (mValueChangeListener != null) {
                mValueChangeListener.onValueChange(next);
            }
            mTvValue.setText(String.valueOf(mValue));
        });
        mTvValue = (TextView) findViewById(R.id.tv_value);
        mTvValue.setText(String.valueOf(mValue));
        mBtnAdd = (ImageView) findViewById(R.id.btn_add);
        mBtnAdd.setOnClickListener(v -> {
            // Same rounding as the minus button, so repeated additions do not collect binary
            // error.
            BigDecimal bigDecimal1=new BigDecimal(mValue);
            BigDecimal bigDecimal2=new BigDecimal(0.1);
            //四舍五入，保留1位小数
            float next = bigDecimal1.add(bigDecimal2).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            if (next > mMaxValue) return;
            else if (next == mMaxValue) {
                WidgetUtil.setEnable(mBtnAdd, false);
            }
            WidgetUtil.setEnable(mBtnSubstract, true);
            mValue = next;
            mTvValue.setText(String.valueOf(next));
            if (mValueChangeListener != null) {
                mValueChangeListener.onValueChange(mValue);
            }
        });
    }

    public float getValue() {
        return mValue;
    }

    /**
     * The stored value is not rounded here, so a value such as 1.25 is kept and shown as given,
     * and later clicks round from it.
     */
    public void setValue(float value) {
        if (value < mMinValue) mValue = mMinValue;
        else if (value > mMaxValue) mValue = mMaxValue;
        else mValue = value;
        mTvValue.setText(String.valueOf(mValue));
    }

    public void setValueChangeListener(NumberTextSzie.ValueChangeListener l) {
        mValueChangeListener = l;
    }

    public interface ValueChangeListener {
        void onValueChange(float value);
    }
}
