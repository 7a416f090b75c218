/*
 * Builds a bottom-anchored dialog with one numeric field for editing either the width
 * (showCustomWidth, labelled "W") or the height (showCustomHeight, labelled "H") of a custom paper
 * size. Each show method inflates the same layout and installs a TextWatcher that clears text
 * beginning with "." and clamps values above a device-dependent maximum. It then prefills the
 * field from an existing bean, wires the buttons and calls setCancelableBtnAndShow, which must
 * come last because it calls show(). Maxima depend on the label unit from Config and on the device
 * name stored under "bltNAme" in SPUtils.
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
import com.lordefen.module_base.base_common.UnitScaleBean;
import com.lordefen.module_base.base_common.UnitSizeBean;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.DecimalDigitsInputFilter;

import java.math.BigDecimal;

/**
 * 自定义单边纸张尺寸输入对话框
 *
 */
public class CustomOneSizeProgress extends Dialog {
    private int clickPosition = -1;

    /**
     * 对话框样式
     *
     * @param context 上下文
     * @param theme   主题
     */
    public CustomOneSizeProgress(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Set only by the one-argument constructor; the two-argument constructor leaves it null.
     */
    private Context mContext;

    /**
     * 单独调用时传入的上下文
     *
     * @param context 上下文
     */
    public CustomOneSizeProgress(Context context) {
        // Applies the module's Custom_Progress style, then keeps the context.
        this(context, R.style.Custom_Progress);
        this.mContext = context;
    }

    /**
     * The cast succeeds only if ensureBtnListener also implements View.OnClickListener; otherwise
     * it throws ClassCastException.
     */
    private void setCustomClick(final View.OnClickListener cancelBtnListener, final CustomSizeProgress.OnEditGetClickListener ensureBtnListener, boolean cancelable, final OnCancelListener cancelListener, TextView cancelBtn, TextView ensureBtn) {
        if (cancelBtnListener != null) {
            cancelBtn.setOnClickListener(cancelBtnListener);
        }
        if (ensureBtnListener != null) {
            ensureBtn.setOnClickListener((View.OnClickListener) ensureBtnListener);
        }
        setCancelableBtnAndShow(cancelable, cancelListener);
    }

    /**
     * 确定取消响应
     *
     * @param unitBean          要修改的item
     * @param cancelBtnListener 取消Listener
     */
    public void showCustomWidth(UnitSizeBean unitBean, final View.OnClickListener cancelBtnListener, final OnEditGetClickListener onEditGetClickListener,
                                boolean cancelable, final OnCancelListener cancelListener) {
        // Must run before the findViewById calls below, which look up views in this layout.
        setContentView(com.lordefen.device.R.layout.dialog_add_custom_one_paper_size_layout);
        final TextView cancelBtn = (TextView) this.findViewById(com.lordefen.device.R.id.tv_custom_cancel);
        final TextView ensureBtn = (TextView) this.findViewById(com.lordefen.device.R.id.tv_custom_ensure);

        TextView tvDirection = (TextView) this.findViewById(com.lordefen.device.R.id.tv_size_direction);
        tvDirection.setText("W");
        TextView tvUnit = (TextView) this.findViewById(com.lordefen.device.R.id.tv_size_unit);
        tvUnit.setText(Config.get().getLabelUnit());

        final EditText edSize = (EditText) this.findViewById(com.lordefen.device.R.id.ed_size);
        edSize.setFocusable(true);
        edSize.setFocusableInTouchMode(true);
        edSize.requestFocus();
        // Input passes through DecimalDigitsInputFilter(3, 2) before the watcher sees it.
        edSize.setFilters(DecimalDigitsInputFilter.getFilters(new DecimalDigitsInputFilter(3, 2)));
        // The device name is read once per show, and the watcher compares against this snapshot,
        // while the label unit is re-read from Config on every edit. It must be non-null for
        // startsWith.
        String mBltName = SPUtils.get().getString("bltNAme");
        edSize.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A leading "." is wiped at once, so Float.parseFloat below only sees text that
                // starts with a digit. The nested change caused by this setText reaches
                // afterTextChanged as empty text, which does nothing.
                if (!s.toString().isEmpty() && s.toString().indexOf(".") == 0) {
                    edSize.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    // Guards the outer call in case its Editable still begins with "." after the
                    // clearing above.
                    if (s.toString().indexOf(".") == 0) {
                        return;
                    }
                    float value = Float.parseFloat(s.toString());
                    float size = 0;
                    // Width maximum by unit and device, checked in the order JD-328 prefix, isA4,
                    // other: inches 3, 8.5 or 4; millimetres 75, 216 or 100.
                    if (!"mm".equals(Config.get().getLabelUnit())) {
                        //in
                        if (mBltName.startsWith("JD-328")) {
                            size = 3;
                        } else if (DeviceParameterUtils.isA4(mBltName)) {
                            size = 8.5f;
                        } else {
                            size = 4;
                        }
                    } else {
                        if (mBltName.startsWith("JD-328")) {
                            size = 75;
                        } else if (DeviceParameterUtils.isA4(mBltName)) {
                            size = (float) 216;
                        } else {
                            size = 100;
                        }
                    }
                    // Over-limit input is replaced by the maximum. For example, 120 typed in mm on
                    // a non-JD-328, non-A4 device becomes "100.0". That setText re-runs this
                    // watcher, but 100.0 is not above 100, so it stops there.
                    if (value > size) {
                        edSize.setText(String.valueOf(size));
                        edSize.setSelection(edSize.getText().length());
                    }
                }
            }
        });
        // Prefills only for an existing item, meaning one with a non-empty id. The watcher is
        // already attached, so the prefill is clamped too: 216 mm shown in inches becomes "8.51"
        // through getLableUnit, and on an A4 device it is then cut to "8.5".
        if (null != unitBean && !TextUtils.isEmpty(unitBean.getId())) {
            if (Config.get().getLabelUnit().equals("mm")) {
                edSize.setText("" + unitBean.getWidth());
            } else {
                edSize.setText(getLableUnit(unitBean.getWidth()));
            }
            edSize.setSelection(edSize.getText().length());
        }
        if (cancelBtnListener != null) {
            cancelBtn.setOnClickListener(cancelBtnListener);
        }
        ensureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the text as typed, only trimmed; it may be empty. onEditGetClickListener
                // is called without a null check, so it must be non-null.
                onEditGetClickListener.onTextGetClickListener(ensureBtn, edSize.getText().toString().trim());
            }
        });
        // Runs last, so the dialog appears only after all views and listeners are set.
        setCancelableBtnAndShow(cancelable, cancelListener);
    }

    /**
     * Same flow as showCustomWidth, but reads the bean's height and uses the height maxima.
     */
    public void showCustomHeight(UnitScaleBean unitBean, final View.OnClickListener cancelBtnListener, final OnEditGetClickListener onEditGetClickListener,
                                 boolean cancelable, final OnCancelListener cancelListener) {
        setContentView(com.lordefen.device.R.layout.dialog_add_custom_one_paper_size_layout);
        final TextView cancelBtn = (TextView) this.findViewById(com.lordefen.device.R.id.tv_custom_cancel);
        final TextView ensureBtn = (TextView) this.findViewById(com.lordefen.device.R.id.tv_custom_ensure);

        TextView tvDirection = (TextView) this.findViewById(com.lordefen.device.R.id.tv_size_direction);
        tvDirection.setText("H");
        TextView tvUnit = (TextView) this.findViewById(com.lordefen.device.R.id.tv_size_unit);
        tvUnit.setText(Config.get().getLabelUnit());

        final EditText edSize = (EditText) this.findViewById(com.lordefen.device.R.id.ed_size);
        edSize.setFocusable(true);
        edSize.setFocusableInTouchMode(true);
        edSize.requestFocus();
        String mBltName = SPUtils.get().getString("bltNAme");
        edSize.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty() && s.toString().indexOf(".") == 0) {
                    edSize.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    if (s.toString().indexOf(".") == 0) {
                        return;
                    }
                    float value = Float.parseFloat(s.toString());
                    float size = 0;
                    // Height maximum in the order JD-328 prefix, isA4, other: inches 3, 11.7 or 4;
                    // millimetres 75, 297 or 100.
                    if (!"mm".equals(Config.get().getLabelUnit())) {
                        //in
                        if (mBltName.startsWith("JD-328")) {
                            size = 3;
                        } else if (DeviceParameterUtils.isA4(mBltName)) {
                            size = 11.7f;
                        } else {
                            size = 4;
                        }
                    } else {
                        if (mBltName.startsWith("JD-328")) {
                            size = 75;
                        } else if (DeviceParameterUtils.isA4(mBltName)) {
                            size = (float) 297;
                        } else {
                            size = 100;
                        }
                    }
                    if (value > size) {
                        edSize.setText(String.valueOf(size));
                        edSize.setSelection(edSize.getText().length());
                    }
                }
            }
        });
        // As with width, the prefill passes through the clamping watcher attached above.
        if (null != unitBean && !TextUtils.isEmpty(unitBean.getId())) {
            if (Config.get().getLabelUnit().equals("mm")) {
                edSize.setText("" + unitBean.getHeight());
            } else {
                edSize.setText(getLableUnit(unitBean.getHeight()));
            }
        }

        if (cancelBtnListener != null) {
            cancelBtn.setOnClickListener(cancelBtnListener);
        }
        ensureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEditGetClickListener.onTextGetClickListener(ensureBtn, edSize.getText().toString().trim());
            }
        });
        setCancelableBtnAndShow(cancelable, cancelListener);
    }


    /**
     * Divides by 25.4 to two decimals, rounding away from zero. For example, 100 mm gives 3.937…
     * and then "3.94"; 50 mm gives "1.97".
     */
    private String getLableUnit(float value) {
        // mm 转 inch，保留两位小数并向上取整
        return new BigDecimal(value).divide(new BigDecimal(25.4), 2, BigDecimal.ROUND_UP) + "";
    }

    /**
     * 设置属性，显示对话框
     *
     * @param cancelable     点击返回
     * @param cancelListener 返回Listener
     */
    private void setCancelableBtnAndShow(boolean cancelable, OnCancelListener cancelListener) {
        // With cancelable false, back presses do not cancel the dialog, so cancelListener is not
        // called for them.
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
        Window window = getWindow();
        // Gravity is written into the window's attributes object and applied, together with the
        // 0.5 dim, by setAttributes below.
        window.getAttributes().gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.5f;
        window.setAttributes(params);
        // Keeps the soft keyboard up when the dialog opens, pairing with the focus request on the
        // field.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        show();
    }

    /**
     * Confirm callback: view is the confirm TextView, and text is the trimmed field content.
     */
    public interface OnEditGetClickListener {
        void onTextGetClickListener(View view, String text);
    }
}
