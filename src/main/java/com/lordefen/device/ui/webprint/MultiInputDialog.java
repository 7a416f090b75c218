/*
 * Shows a dialog with two text fields and cancel and confirm buttons, and passes both strings to
 * an InputListener. The constructor inflates the layout, finds the views and then wires the
 * listeners, so setters such as setFirstContent work only after construction. Confirm is enabled
 * only while both fields hold text: each watcher checks its own field and the other one. show
 * focuses the first field and opens the keyboard, and dismiss closes the keyboard again.
 */
package com.lordefen.device.ui.webprint;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.lordefen.device.R;
import com.lordefen.device.utils.KeyboardManager;
import com.lordefen.device.utils.WidgetUtil;

/**
 * 双输入框对话框
 */
public class MultiInputDialog extends BasicDialog {

    private Button mBtnNegative;
    private Button mBtnPositive;

    private EditText mEtInputFirst;
    private EditText mEtInputSecond;

    private InputListener mInputListener;

    public MultiInputDialog(Activity activity) {
        super(activity);

        Window window = getWindow();
        if (window != null) {
            // Asks the window to keep the soft keyboard open while the dialog has focus.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        setContentView(R.layout.dialog_input_multi);
        initView();
        initEvent();
    }

    private void initView() {
        mEtInputFirst = findViewById(R.id.cet_input_first);
        mEtInputSecond = findViewById(R.id.cet_input_second);

        mBtnNegative = findViewById(R.id.btn_negative);
        mBtnPositive = findViewById(R.id.btn_positive);
        mBtnPositive.setActivated(true);
        // Starts disabled because both fields begin empty; text set later through the content
        // setters fires the watchers, which check the state again.
        mBtnPositive.setEnabled(false);
    }

    private void initEvent() {
        mEtInputFirst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0 && mEtInputSecond.getText().length() > 0) {
                    mBtnPositive.setEnabled(true);
                } else mBtnPositive.setEnabled(false);
            }
        });

        mEtInputSecond.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0 && mEtInputFirst.getText().length() > 0) {
                    mBtnPositive.setEnabled(true);
                } else mBtnPositive.setEnabled(false);
            }
        });

        // Cancel closes the dialog without calling the listener.
        mBtnNegative.setOnClickListener(v -> {
            WidgetUtil.antiFastClick(v);

            dismiss();
        });

        mBtnPositive.setOnClickListener(v -> {
            WidgetUtil.antiFastClick(v);

            // Confirm only reports the two texts and does not dismiss, so closing is up to the
            // listener; with no listener set, the click changes nothing.
            if (mInputListener != null) {
                mInputListener.onConfirm(mEtInputFirst.getText().toString(), mEtInputSecond.getText().toString());
            }
        });
    }

    /**
     * 展现弹窗
     */
    @Override
    public void show() {
        super.show();
        mEtInputFirst.requestFocus();
        // Places the cursor after any preset text instead of at the start.
        mEtInputFirst.setSelection(mEtInputFirst.length());
        KeyboardManager.showKeyboardStatic(mEtInputFirst);
    }

    /**
     * 对话框消失
     */
    @Override
    public void dismiss() {
        // Hides the keyboard while the window is still attached, before super.dismiss removes it.
        KeyboardManager.hideKeyboard(mEtInputFirst);
        super.dismiss();
    }

    /**
     * Takes a string resource id, not literal text; setSecondHint works the same way.
     */
    public void setFirstHint(int hint) {
        mEtInputFirst.setHint(hint);
    }

    public void setSecondHint(int hint) {
        mEtInputSecond.setHint(hint);
    }

    public void setFirstContent(String content) {
        mEtInputFirst.setText(content);
    }

    public void setSecondContent(String content) {
        mEtInputSecond.setText(content);
    }

    public void setInputListener(InputListener inputListener) {
        mInputListener = inputListener;
    }

    public interface InputListener {
        void onConfirm(String first, String second);
    }
}
