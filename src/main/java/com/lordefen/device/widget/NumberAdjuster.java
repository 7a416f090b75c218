/*
 * Integer stepper built from an inflated layout with minus and plus images and a value text. The
 * starting value, minimum and maximum come from XML attributes, with defaults of 1, 0 and
 * Integer.MAX_VALUE. Each click moves the value by one inside [min, max], disables the button that
 * just reached a bound, re-enables the other one, updates the text and notifies the listener.
 * setValue only clamps and redraws the text; it neither calls the listener nor changes button
 * states.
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

public class NumberAdjuster extends LinearLayout {
    private TextView mTvValue;
    private ImageView mBtnSubstract;
    private ImageView mBtnAdd;
    private ValueChangeListener mValueChangeListener;
    private int mValue = 1;
    private int mMinValue = 0;
    private int mMaxValue = Integer.MAX_VALUE;

    public NumberAdjuster(Context context) {
        this(context, null);
    }

    public NumberAdjuster(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberAdjuster(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Each read falls back to the field's initial value when the attribute is absent.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NumberAdjuster);
        mValue = ta.getInt(R.styleable.NumberAdjuster_value, mValue);
        mMinValue = ta.getInt(R.styleable.NumberAdjuster_minValue, mMinValue);
        mMaxValue = ta.getInt(R.styleable.NumberAdjuster_maxValue, mMaxValue);
        // The layout must be inflated before init, because init looks up its child views by id.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_numadj, this, true);
        init();
    }

    private void init() {
        mBtnSubstract = (ImageView) findViewById(R.id.btn_substract);
        mBtnSubstract.setOnClickListener(v -> {
            int next = mValue - 1;
            // With min 0 and value 1, the next value 0 equals min, so minus is disabled and the
            // value becomes 0; a further click computes -1 and returns with nothing changed.
            if (next < mMinValue) return;
            else if (next == mMinValue) {
                WidgetUtil.setEnable(mBtnSubstract, false);
            }
            WidgetUtil.setEnable(mBtnAdd, true);
            mValue = next;
            // The listener runs before the text is updated here, while the plus handler updates
            // the text first.
            if (mValueChangeListener != null) {
                mValueChangeListener.onValueChange(next);
            }
            mTvValue.setText(String.valueOf(mValue));
        });
        mTvValue = (TextView) findViewById(R.id.tv_value);
        mTvValue.setText(String.valueOf(mValue));
        mBtnAdd = (ImageView) findViewById(R.id.btn_add);
        mBtnAdd.setOnClickListener(v -> {
            int next = mValue + 1;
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

    public int getValue() {
        return mValue;
    }

    public void setValue(int value) {
        // Out-of-range input is clamped, e.g. with max 10, setValue(15) stores and shows 10.
        if (value < mMinValue) mValue = mMinValue;
        else if (value > mMaxValue) mValue = mMaxValue;
        else mValue = value;
        mTvValue.setText(String.valueOf(mValue));
    }

    public void setValueChangeListener(ValueChangeListener l) {
        mValueChangeListener = l;
    }

    public interface ValueChangeListener {
        void onValueChange(int value);
    }
}
