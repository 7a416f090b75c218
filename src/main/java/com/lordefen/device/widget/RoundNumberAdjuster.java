/*
 * Integer stepper with the same behaviour as the image-based adjuster, but using text-view buttons
 * and a round layout, and reading the same NumberAdjuster styleable attributes. Clicks step by one
 * within [min, max], toggle the button at each bound, update the text and notify the listener.
 * setValue clamps, sets both button states from the result and redraws the text, without
 * notifying.
 */
package com.lordefen.device.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordefen.device.R;
import com.lordefen.device.utils.WidgetUtil;

public class RoundNumberAdjuster extends LinearLayout {
    private TextView mTvValue;
    private TextView mBtnSubstract;
    private TextView mBtnAdd;
    /**
     * The listener has the type declared in NumberAdjuster, so callers pass that interface to
     * setValueChangeListener rather than the nested one below.
     */
    private NumberAdjuster.ValueChangeListener mValueChangeListener;
    private int mValue = 1;
    private int mMinValue = 0;
    private int mMaxValue = Integer.MAX_VALUE;

    public RoundNumberAdjuster(Context context) {
        this(context, null);
    }

    public RoundNumberAdjuster(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundNumberAdjuster(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NumberAdjuster);
        mValue = ta.getInt(R.styleable.NumberAdjuster_value, mValue);
        mMinValue = ta.getInt(R.styleable.NumberAdjuster_minValue, mMinValue);
        mMaxValue = ta.getInt(R.styleable.NumberAdjuster_maxValue, mMaxValue);
        LayoutInflater.from(getContext()).inflate(R.layout.round_widget_numadj, this, true);
        init();
    }

    private void init() {
        mBtnSubstract = findViewById(R.id.btn_substract);
        mBtnSubstract.setOnClickListener(v -> {
            int next = mValue - 1;
            // Reaching min exactly disables minus; going below it is refused with no state change.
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
        mTvValue = findViewById(R.id.tv_value);
        mTvValue.setText(String.valueOf(mValue));
        mBtnAdd = findViewById(R.id.btn_add);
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
        // Clamps to [min, max] and updates button states without calling the listener.
        if (value < mMinValue) mValue = mMinValue;
        else if (value > mMaxValue) mValue = mMaxValue;
        else mValue = value;
        // With min 0 and max 5, setValue(9) stores 5, disables plus and enables minus.
        WidgetUtil.setEnable(mBtnAdd, mValue < mMaxValue);
        WidgetUtil.setEnable(mBtnSubstract, mValue > mMinValue);
        mTvValue.setText(String.valueOf(mValue));
    }

    public void setValueChangeListener(NumberAdjuster.ValueChangeListener l) {
        mValueChangeListener = l;
    }

    public interface ValueChangeListener {
        void onValueChange(int value);
    }
}
