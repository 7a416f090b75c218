/*
 * Builds a bottom-anchored dialog with width and height fields for a custom paper size, sized to
 * the connected device. showCustom picks range text and limits from the label unit in Config and
 * the device name stored under "bltNAme" in SPUtils. It attaches a focus listener that raises a
 * too-small width to its minimum when the field loses focus. Two TextWatchers clear text starting
 * with "." and clamp values above the width or height maximum, showing a toast. Existing items are
 * prefilled, converted to inches by getLableUnit when needed, and confirm passes both trimmed
 * strings to OnEditGetClickListener.
 */
package com.lordefen.device.ui.papersizelist;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lordefen.module_base.R;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.PaperType;
import com.lordefen.module_base.base_common.UnitSizeBean;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.DecimalDigitsInputFilter;
import com.lordefen.module_base.base_util.ToastUtils;

/**
 * 自定义纸张宽高输入对话框
 *
 */
public class CustomSizeProgress extends Dialog {
    private int clickPosition = -1;

    /**
     * 对话框样式
     *
     * @param context 上下文
     * @param theme   主题
     */
    public CustomSizeProgress(Context context, int theme) {
        super(context, theme);
    }

    /**
     * showCustom reads this for the range hint and the toast text, so it must be non-null there;
     * only the one-argument constructor sets it.
     */
    private Context mContext;

    /**
     * 单独调用时传入的上下文
     *
     * @param context 上下文
     */
    public CustomSizeProgress(Context context) {
        // Applies the module's Custom_Progress style, then keeps the context for resource lookups.
        this(context, R.style.Custom_Progress);
        this.mContext = context;
    }

    /**
     * The cast works only when ensureBtnListener also implements View.OnClickListener; otherwise
     * it throws ClassCastException.
     */
    private void setCustomClick(final View.OnClickListener cancelBtnListener, final OnEditGetClickListener ensureBtnListener, boolean cancelable,
                                final OnCancelListener cancelListener, TextView cancelBtn, TextView ensureBtn) {
        if (cancelBtnListener != null) {
            cancelBtn.setOnClickListener(cancelBtnListener);
        }
        if (ensureBtnListener != null) {
            ensureBtn.setOnClickListener((View.OnClickListener) ensureBtnListener);
        }
        setCancelableBtnAndShow(cancelable, cancelListener);
    }

    /**
     * @param unitBean               要修改的item
     * @param cancelBtnListener      取消Listener
     * @param onEditGetClickListener 确定Listener
     * @param cancelable             点击返回
     * @param cancelListener         返回Listener
     */
    public void showCustom(UnitSizeBean unitBean, final View.OnClickListener cancelBtnListener, final OnEditGetClickListener onEditGetClickListener, boolean
            cancelable, final OnCancelListener cancelListener) {
        // Must precede the findViewById calls, which resolve views inside this layout.
        setContentView(com.lordefen.device.R.layout.dialog_add_custom_paper_size_layout);
        final TextView cancelBtn = (TextView) this.findViewById(com.lordefen.device.R.id.tv_custom_cancel);
        final TextView ensureBtn = (TextView) this.findViewById(com.lordefen.device.R.id.tv_custom_ensure);

        TextView tvUnit1 = (TextView) this.findViewById(com.lordefen.device.R.id.tv_left_w_unit);
        TextView tvUnit2 = (TextView) this.findViewById(com.lordefen.device.R.id.tv_right_h_unit);
        TextView tvRange = (TextView) this.findViewById(com.lordefen.device.R.id.tv_range_size);
        tvUnit1.setText(Config.get().getLabelUnit());
        tvUnit2.setText(Config.get().getLabelUnit());
        // Device name snapshot used by the range text and by all three guards below; it must be
        // non-null for startsWith.
        String mBltName = SPUtils.get().getString("bltNAme");
        String rangeUtil = "";
        // The range text follows the order JD-328 prefix, isA4, other. For example, a non-JD-328,
        // non-A4 device in mm shows the hint resource followed by "40mm-108mm".
        if (!"mm".equals(Config.get().getLabelUnit())) {
            //in
            if (mBltName.startsWith("JD-328")) {
                rangeUtil = "1.57\"-3.15\"";
            } else if (DeviceParameterUtils.isA4(mBltName)) {
                rangeUtil = "2.2\"-8.6\"";
            } else {
                rangeUtil = "1.57\"-4.1\"";
            }
        } else {
            if (mBltName.startsWith("JD-328")) {
                rangeUtil = "40-80mm";
            } else if (DeviceParameterUtils.isA4(mBltName)) {
                rangeUtil = "55mm-218mm";
            } else {
                rangeUtil = "40mm-108mm";
            }
        }
        String rangeHint = mContext.getResources().getString(com.lordefen.device.R.string.string_range_with_hint);
        tvRange.setText(rangeHint + rangeUtil);
        TextView tvContinuosHint = (TextView) this.findViewById(com.lordefen.device.R.id.tv_dialog_continuos_hint);
        // The continuous hint is visible only when all three hold: the device passes isA4, the
        // paper type is ROLL, and continuous mode is on in Config.
        if (DeviceParameterUtils.isA4(SPUtils.get().getString("bltNAme")) && Config.get().getPaperType() == PaperType.ROLL && Config.get().isContinuos()) {
            tvContinuosHint.setVisibility(View.VISIBLE);
        } else {
            tvContinuosHint.setVisibility(View.GONE);
        }
        final EditText edLeftW = (EditText) this.findViewById(com.lordefen.device.R.id.ed_left_w);
        final EditText edRightH = (EditText) this.findViewById(com.lordefen.device.R.id.ed_right_h);
        edLeftW.setFocusable(true);
        edLeftW.setFocusableInTouchMode(true);
        // Width takes the initial focus, and the keyboard is kept visible for it by
        // setCancelableBtnAndShow.
        edLeftW.requestFocus();
        edLeftW.setFilters(DecimalDigitsInputFilter.getFilters(new DecimalDigitsInputFilter(3, 2)));
        edRightH.setFilters(DecimalDigitsInputFilter.getFilters(new DecimalDigitsInputFilter(3, 2)));
        // Applies the width's lower bound only when focus leaves (hasFocus false), so partial
        // values can be typed digit by digit. For example, leaving "30" in mm on a non-A4 device
        // turns it into "40.0". An empty field is skipped before parsing.
        edLeftW.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (TextUtils.isEmpty(edLeftW.getText().toString())) {
                    return;
                }
                float value = Float.parseFloat(edLeftW.getText().toString());
                float rangeMin = 0;
                // Minima in the order JD-328 prefix, isA4, other: inches 1.57, 2.2 or 1.57;
                // millimetres 40, 55 or 40.
                if (!"mm".equals(Config.get().getLabelUnit())) {
                    //in
                    if (mBltName.startsWith("JD-328")) {
                        rangeMin = (float) 1.57;
                    } else if (DeviceParameterUtils.isA4(mBltName)) {
                        rangeMin = (float) 2.2;
                    } else {
                        rangeMin = (float) 1.57;
                    }
                } else {
                    if (mBltName.startsWith("JD-328")) {
                        rangeMin = 40;
                    } else if (DeviceParameterUtils.isA4(mBltName)) {
                        rangeMin = 55;
                    } else {
                        rangeMin = 40;
                    }
                }
                if (value < rangeMin) {
                    if (!hasFocus) {
                        edLeftW.setText(String.valueOf(rangeMin));
                        edLeftW.setSelection(edLeftW.getText().length());
                    }
                }
            }
        });
        TextWatcher watcher1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A leading "." is cleared so parsing below never sees it; the nested change
                // arrives as empty text and is ignored.
                if (!s.toString().isEmpty() && s.toString().indexOf(".") == 0) {
                    edLeftW.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    // Covers the outer call if its Editable still starts with "." after the
                    // clearing above.
                    if (s.toString().indexOf(".") == 0) {
                        return;
                    }
                    float value = Float.parseFloat(s.toString());
                    float rangeMax = 0;
                    // Width maxima match the upper end of the range text: inches 3.15, 8.6 or 4.1;
                    // millimetres 80, 218 or 108.
                    if (!"mm".equals(Config.get().getLabelUnit())) {
                        //in
                        if (mBltName.startsWith("JD-328")) {
                            rangeMax = (float) 3.15;
                        } else if (DeviceParameterUtils.isA4(mBltName)) {
                            rangeMax = (float) 8.6;
                        } else {
                            rangeMax = (float) 4.1;
                        }
                    } else {
                        if (mBltName.startsWith("JD-328")) {
                            rangeMax = 80;
                        } else if (DeviceParameterUtils.isA4(mBltName)) {
                            rangeMax = (float) 218;
                        } else {
                            rangeMax = 108;
                        }
                    }
                    // Over the maximum, a toast appears and the text is replaced. For example, 120
                    // in mm on a non-JD-328, non-A4 device becomes "108.0". The re-entry from
                    // setText sees 108.0, which is not above 108, so there is no second toast.
                    if (value > rangeMax) {
                        ToastUtils.showLong(mContext.getString(com.lordefen.device.R.string.string_out_range));
                        edLeftW.setText(String.valueOf(rangeMax));
                        edLeftW.setSelection(edLeftW.getText().length());
                    }
                }
            }
        };
        TextWatcher watcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty() && s.toString().indexOf(".") == 0) {
                    edRightH.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    if (s.toString().indexOf(".") == 0) {
                        return;
                    }
                    float value = Float.parseFloat(s.toString());
                    float rangeMax = 0;
                    // Height maxima, which do not appear in the range text: inches 5, 11.7 or 6;
                    // millimetres 130, 297 or 150.
                    if (!"mm".equals(Config.get().getLabelUnit())) {
                        //in
                        if (mBltName.startsWith("JD-328")) {
                            rangeMax = 5;
                        } else if (DeviceParameterUtils.isA4(mBltName)) {
                            rangeMax = (float) 11.7;
                        } else {
                            rangeMax = 6;
                        }
                    } else {
                        if (mBltName.startsWith("JD-328")) {
                            rangeMax = 130;
                        } else if (DeviceParameterUtils.isA4(mBltName)) {
                            rangeMax = (float) 297;
                        } else {
                            rangeMax = 150;
                        }
                    }
                    if (value > rangeMax) {
                        ToastUtils.showLong(mContext.getString(com.lordefen.device.R.string.string_out_range));
                        edRightH.setText(String.valueOf(rangeMax));
                        edRightH.setSelection(edRightH.getText().length());
                    }
                }
            }
        };
        // The watchers are attached before prefilling, so prefilled values pass through the same
        // clamping and toast.
        edLeftW.addTextChangedListener(watcher1);
        edRightH.addTextChangedListener(watcher2);
        // Prefills only for items with a non-empty id; inch values come from getLableUnit, with
        // one decimal.
        if (null != unitBean && !TextUtils.isEmpty(unitBean.getId())) {
            if (Config.get().getLabelUnit().equals("mm")) {
                edLeftW.setText("" + unitBean.getWidth());
                edRightH.setText("" + unitBean.getHeight());
            } else {
                edLeftW.setText(getLableUnit(unitBean.getWidth()));
                edRightH.setText(getLableUnit(unitBean.getHeight()));
            }
        }
        if (cancelBtnListener != null) {
            cancelBtn.setOnClickListener(cancelBtnListener);
        }
        ensureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends both strings trimmed but otherwise as typed, and either may be empty. The
                // listener is used without a null check, so it must be non-null.
                onEditGetClickListener.onTextGetClickListener(ensureBtn, edLeftW.getText().toString().trim(), edRightH.getText().toString().trim());
            }
        });
        setCancelableBtnAndShow(cancelable, cancelListener);
    }

    /**
     * Truncates to one decimal: value / 25.4 × 10, floored, then divided by 10. For example, 100
     * mm gives 39.37, then 39, then "3.9"; 216 mm gives "8.5". This floors, where the single-field
     * dialog rounds up to two decimals.
     */
    private String getLableUnit(float value) {
        return Math.floor(value / 25.4 * 10) * 1d / 10 + "";
    }

    /**
     * 设置属性，显示对话框
     *
     * @param cancelable     点击返回
     * @param cancelListener 返回Listener
     */
    private void setCancelableBtnAndShow(boolean cancelable, OnCancelListener cancelListener) {
        // cancelListener may be null; with cancelable false, back presses do not cancel the
        // dialog.
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
        Window window = getWindow();
        // Gravity is set on the attributes object, then applied with the 0.5 dim by setAttributes.
        window.getAttributes().gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.5f;
        window.setAttributes(params);
        // Keeps the soft keyboard open on show for the focused width field.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Must stay last so the layout and listeners are ready when the dialog appears.
        show();
    }

    /**
     * Confirm callback: view is the confirm TextView, and leftW and rightH are the trimmed width
     * and height texts.
     */
    public interface OnEditGetClickListener {
        void onTextGetClickListener(View view, String leftW, String rightH);
    }
}
