/*
 * Shows an input bar inflated into a given ConstraintLayout and reports every text edit to an
 * OnInputListener. It removes itself when its confirm button is pressed or the keyboard hides. The
 * view is added in the constructor; show() only creates a KeyboardManager and raises the keyboard
 * for the field. A null mView marks the bar as removed: dismiss and the keyboard-hide callback
 * both clear it, and isShowing reads it.
 */
package com.lordefen.device.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lordefen.device.R;

/**
 * 底部的输入控件
 */
public class BottomInputDialog {
    /**
     * 内容
     */
    private EditText mEtContent;
    /**
     * 键盘管理器
     */
    private KeyboardManager mKeyboardManager;
    /**
     * 输入控件的视图
     */
    private View mView;
    /**
     * RootView
     */
    private ConstraintLayout mContainer;
    /**
     * Is false only while setContent writes text, so text set in code does not reach the listener.
     */
    private boolean mIsInit = true;

    public BottomInputDialog(ConstraintLayout container) {
        mContainer = container;
        // Inflated without attaching, then added to the container only after initView has wired
        // the field and button.
        mView = LayoutInflater.from(container.getContext()).inflate(R.layout.dialog_bottom_input, mContainer, false);
        initView(container.getContext());
        mContainer.addView(mView);
    }

    /**
     * 初始化控件
     *
     * @param context
     */
    private void initView(Context context) {
        mEtContent = mView.findViewById(R.id.et_content);

        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, not only when the confirm button is pressed.
                if (mListener != null && mIsInit) {
                    mListener.onInputComplete(s.toString());
                }
            }
        });

        mView.findViewById(R.id.btn_positive)
                .setOnClickListener(view -> dismiss());
    }

    /**
     * 设置内容
     *
     * @param content
     */
    public void setContent(String content) {
        // setText runs afterTextChanged synchronously, which is why the flag is lowered around it.
        mIsInit = false;
        mEtContent.setText(content);
        mIsInit = true;
    }

    /**
     * 是否显示
     *
     * @return
     */
    public boolean isShowing() {
        return mView != null;
    }

    /**
     * 显示
     */
    public void show() {
        initKeyboardManager();
        mKeyboardManager.showKeyboard(mEtContent);
    }

    /**
     * 初始化键盘管理器
     */
    private void initKeyboardManager() {
        // The container's context must be an Activity, otherwise this cast throws
        // ClassCastException.
        mKeyboardManager = new KeyboardManager((Activity) mContainer.getContext());
        mKeyboardManager.setKeyboardListener(new KeyboardManager.KeyboardListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {
                // Hiding the keyboard removes the view but keeps mContainer, whereas dismiss also
                // clears mContainer.
                if (mContainer != null) {
                    mContainer.removeView(mView);
                }
                mView = null;
            }
        });
    }

    /**
     * 消失
     */
    public void dismiss() {
        // The null check makes a second dismiss do nothing.
        if (mView != null) {
            KeyboardManager.hideKeyboard(mEtContent);
            mContainer.removeView(mView);
            mContainer = null;
            mView = null;
        }
    }

    //------------------------------------监听回调-----------------------------------------------

    /**
     * 完成输入的回调
     */
    private OnInputListener mListener;

    /**
     * 完成输入
     */
    public interface OnInputListener {
        /**
         * 完成输入,当输入时就回调
         *
         * @param value
         */
        void onInputComplete(String value);
    }

    //------------------------------------监听回调设置-------------------------------------------
    public void setOnInputListener(OnInputListener listener) {
        // Setting the listener also gives the field focus so typing can start at once.
        mListener = listener;
        mEtContent.setFocusable(true);
        mEtContent.setFocusableInTouchMode(true);
        mEtContent.requestFocus();
    }

}
