/*
 * Inline text editor inflated into a host LinearLayout and added to it at once. Each change in the
 * text goes to the listener's onInputComplete, and the OK button sends the full text to onclickOK
 * and then dismisses. show() raises the keyboard and watches it: the extra layout is hidden while
 * the keyboard is up, and the editor is removed when it goes down. The editor counts as showing
 * until mView is cleared, either by dismiss or by the keyboard hiding.
 */
package com.lordefen.device.ui.diy;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.utils.KeyboardManager;

public class GridInputDialog {

    private View mView;
    private LinearLayout mContainer;
    private EditText mEtContent;
    private OnInputListener mListener;
    private KeyboardManager mKeyboardManager;

    /**
     * Cleared only during setContent, so text set by code does not reach the listener as user
     * input.
     */
    private boolean mIsInit = true;
    private LinearLayout mLayout;
    private RecyclerView mdiyRecycler;


    public GridInputDialog(LinearLayout viewGroup) {
        mContainer = viewGroup;
        mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dialog_edit_text, viewGroup, false);
        initView(viewGroup.getContext());
        viewGroup.addView(mView);
    }
    /**
     * Use this form before show(): the keyboard callbacks touch layout and diyRecycler, which the
     * one-argument constructor leaves null.
     */
    public GridInputDialog(LinearLayout viewGroup,LinearLayout layout,RecyclerView diyRecycler) {
        mLayout = layout;
        mContainer = viewGroup;
        mdiyRecycler = diyRecycler;
        mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dialog_edit_text, viewGroup, false);
        initView(viewGroup.getContext());
        viewGroup.addView(mView);
    }

    private void initView(Context context) {
        mEtContent = mView.findViewById(R.id.dialog_edit_text);
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mListener != null && mIsInit) {
                    mListener.onInputComplete(editable.toString());
                }
            }
        });
        mView.findViewById(R.id.dialog_edit_ok).setOnClickListener(v -> {
            if (mListener != null&&mIsInit) {
                mListener.onclickOK(mEtContent.getText().toString());
            }
            dismiss();
        });
    }

    /**
     * The flag is reset right after setText, so later typing reports again.
     */
    public void setContent(String text) {
        mIsInit = false;
        mEtContent.setText(text);
        mIsInit = true;
    }

    public boolean isShowing() {
        return mView != null;
    }

    public void show() {
        initKeyboardManager();
        mKeyboardManager.showKeyboard(mEtContent);
    }

    private void initKeyboardManager() {
        // The container's context is cast to Activity, so it has to belong to an Activity.
        mKeyboardManager = new KeyboardManager((Activity) mContainer.getContext());
        mKeyboardManager.setKeyboardListener(new KeyboardManager.KeyboardListener() {
            @Override
            public void onShow() {
                mLayout.setVisibility(View.GONE);
            }

            @Override
            public void onHide() {
                if (mdiyRecycler.getVisibility() == View.VISIBLE){
                    mLayout.setVisibility(View.GONE);
                }else {
                    mLayout.setVisibility(View.VISIBLE);
                }
                if (mContainer != null) {
                    mContainer.removeView(mView);
                }
                mView = null;
            }
        });
    }

    /**
     * Does nothing once mView is null, so a second call, or a call after the keyboard hid, is
     * harmless; it also clears mContainer.
     */
    public void dismiss() {
        if (mView != null) {
            KeyboardManager.hideKeyboard(mEtContent);
            mContainer.removeView(mView);
            mContainer = null;
            mView = null;
        }
    }

    /**
     * Besides storing the listener, this focuses the edit field so typing goes there.
     */
    public void setOnInputListener(OnInputListener listener) {
        mListener = listener;
        mEtContent.setFocusable(true);
        mEtContent.setFocusableInTouchMode(true);
        mEtContent.requestFocus();
    }

    public interface OnInputListener {
        void onInputComplete(String content);
        void onclickOK(String content);
    }
}
