/*
 * A minus button, an editable number field and a plus button together keep an int mValue between
 * mMinValue and mMaxValue. The attributes come from the NumberAdjuster styleable, with defaults 1,
 * 0 and Integer.MAX_VALUE. The buttons step by one and disable themselves at the bounds. A
 * TextWatcher parses typed text, clamps it and writes the clamped value back into the field. Only
 * button clicks notify the ValueChangeListener; typed values and setValue change mValue without
 * notifying it. The listener type used is NumberAdjuster.ValueChangeListener, not the interface
 * declared here.
 */
package com.lordefen.device.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordefen.device.R;
import com.lordefen.device.utils.WidgetUtil;

public class EdRoundNumberAdjuster extends LinearLayout {
    private EditText mEdValue;       //显示的内容
    private TextView mBtnAdd;      //增加按钮
    private TextView mBtnSubstract;    //减少按钮
    private int mValue = 1;        //当前值
    private int mMinValue = 0;     //最小值
    private int mMaxValue = Integer.MAX_VALUE;     //最大值
    private NumberAdjuster.ValueChangeListener mValueChangeListener;

    public EdRoundNumberAdjuster(Context context) {
        this(context, null);
    }

    public EdRoundNumberAdjuster(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EdRoundNumberAdjuster(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumberAdjuster);
        mValue = typedArray.getInt(R.styleable.NumberAdjuster_value, mValue);
        mMinValue = typedArray.getInt(R.styleable.NumberAdjuster_minValue, mMinValue);
        mMaxValue = typedArray.getInt(R.styleable.NumberAdjuster_maxValue, mMaxValue);
        //加载视图
        LayoutInflater.from(getContext()).inflate(R.layout.ed_round_widget_numadj, this, true);
        init();
    }

    private void init() {
        //减少按钮
        mBtnSubstract = findViewById(R.id.btn_substract);
        // A decrement is accepted only if the result stays at or above the minimum: with min 0 and
        // value 1, temp is 0, minus is disabled and plus re-enabled. The listener is notified
        // before the text changes, and setText then runs the watcher again.
        mBtnSubstract.setOnClickListener(view -> {
            //可以进行减法操作时
            int temp = mValue - 1;
            if (temp >= mMinValue) {
                if (temp == mMinValue) {
                    //设置不可用
                    WidgetUtil.setEnable(mBtnSubstract, false);
                }
                WidgetUtil.setEnable(mBtnAdd, true);
                mValue = temp;
                if (mValueChangeListener != null) {
                    mValueChangeListener.onValueChange(temp);
                }
                mEdValue.setText(String.valueOf(mValue));
            }
        });

        mEdValue = findViewById(R.id.tv_value);
        // The text is set before the watcher is attached, so the initial value does not go through
        // the clamping below.
        mEdValue.setText(String.valueOf(mValue));
        mEdValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputText = s.toString();
                // An empty field is ignored, so mValue keeps its last value while the field is
                // cleared.
                if (!TextUtils.isEmpty(inputText)) {
                    try {
                        // Text that is not an int (for example "-" alone or a number beyond int
                        // range) throws and is caught below, leaving mValue unchanged.
                        int value = Integer.parseInt(inputText);
                        // With min 0, typing "-3" sets mValue to 0. setText then re-enters this
                        // watcher, whose in-range branch sets both button states for 0.
                        if (value < mMinValue) {
                            WidgetUtil.setEnable(mBtnSubstract, false);
                            value = mMinValue;
                            mValue = value;
                            mEdValue.setText(String.valueOf(mValue));
                        } else if (value > mMaxValue) {
                            WidgetUtil.setEnable(mBtnAdd, false);
                            value = mMaxValue;
                            mValue = value;
                            mEdValue.setText(String.valueOf(mValue));
                        } else {
                            // Both buttons are enabled first and then disabled at the bound they
                            // reach; if min equals max, both end up disabled.
                            WidgetUtil.setEnable(mBtnSubstract, true);
                            if (value == mMinValue) {
                                WidgetUtil.setEnable(mBtnSubstract, false);
                            }
                            WidgetUtil.setEnable(mBtnAdd, true);

                            if (value == mMaxValue) {
                                WidgetUtil.setEnable(mBtnAdd, false);
                            }
                            mValue = value;
                        }
                        // Moves the cursor to the end, including after a clamping setText.
                        mEdValue.setSelection(mEdValue.getText().length());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        //添加按钮
        mBtnAdd = findViewById(R.id.btn_add);
        mBtnAdd.setOnClickListener(view -> {
            //可以进行加法操作时
            int temp = mValue + 1;
            // Mirror of the minus button, except that here the text is set before the listener is
            // called.
            if (temp <= mMaxValue) {
                if (temp == mMaxValue) {
                    WidgetUtil.setEnable(mBtnAdd, false);
                }
                WidgetUtil.setEnable(mBtnSubstract, true);
                mValue = temp;
                mEdValue.setText(String.valueOf(mValue));
                if (mValueChangeListener != null) {
                    mValueChangeListener.onValueChange(mValue);
                }
            }
        });
    }

    /**
     * 获取当前值
     *
     * @return
     */
    public int getValue() {
        return mValue;
    }

    /**
     * 设置当前值
     *
     * @param value
     */
    public void setValue(int value) {
        // Clamps into range; setText runs the watcher, which updates the buttons, and the listener
        // is not called.
        if (value < mMinValue) {
            mValue = mMinValue;
        } else if (value > mMaxValue) {
            mValue = mMaxValue;
        } else {
            mValue = value;
        }
        mEdValue.setText(String.valueOf(mValue));
    }

    public EditText getEd() {
        return mEdValue;
    }

    //--------------------------------value change listener-----------------------------
    public interface ValueChangeListener {
        void onValueChange(int value);
    }

    public void setValueChangeListener(NumberAdjuster.ValueChangeListener valueChangeListener) {
        mValueChangeListener = valueChangeListener;
    }

}
