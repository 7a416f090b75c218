/*
 * Shows two dialogs and reports user actions through the callback interfaces declared at the end.
 * showText opens a full-width editor anchored to the bottom of the screen. It reports each text
 * change, passes the final text on OK, and closes itself when the soft keyboard hides.
 * showDeleteDialog asks yes or no and calls onSure only on yes.
 */
package com.lordefen.device.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.lordefen.device.R;
import com.lordefen.device.ui.crop.SoftKeyBoardHelper;

public class DialogUtils {
    private static AlertDialog dialog;

    /**
     * 聚焦的文本输入框对话框
     * @param defaultText 默认文本
     */
    public static void showText(Activity activity, String defaultText, ICallback callback) {
        // Each call builds a new Dialog and reports only through the callback, which may be null.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_edit_text, null);//获得自定义的布局
        final Dialog dialog = new Dialog(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        final EditText editText = view.findViewById(R.id.dialog_edit_text);
        editText.requestFocus();
        // When the default equals the localized double-click-to-edit string, it appears only as a
        // hint and leaves the field empty. Any other non-empty text is filled in with the cursor
        // at its end.
        if (!TextUtils.isEmpty(defaultText)) {
            if (activity.getResources().getString(R.string.double_click_to_edit).equals(defaultText)) {
                editText.setHint(defaultText);
            } else {
                editText.setText(defaultText);
                editText.setSelection(defaultText.length());
            }
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit with the full current text, including the edit made when OK
                // is not yet pressed.
                if (null != callback) {
                    callback.onTextChanged(editText, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // onClickOk receives the text before the dialog closes. Closing by an outside touch or by
        // the keyboard hiding calls no callback.
        view.findViewById(R.id.dialog_edit_ok).setOnClickListener(v -> {
            if (null != callback) {
                callback.onClickOk(editText.getText().toString());
            }
            dialog.dismiss();
        });
        // The width comes from the activity's default display in pixels, so the dialog spans the
        // screen.
        Display defaultDisplay = activity.getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        defaultDisplay.getMetrics(dm);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = dm.widthPixels;// 设置宽度
        lp.dimAmount = 0.3f; // 背景昏暗
        lp.horizontalMargin = 0.0f;// 距离左右
        // ADJUST_RESIZE lets the window shrink above the soft keyboard, which keeps the
        // bottom-anchored editor visible.
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.show();
        // The listener is registered after show. Hiding the keyboard dismisses the dialog if it is
        // still showing, so closing the keyboard discards the edit without onClickOk.
        SoftKeyBoardHelper.setListener(activity, new SoftKeyBoardHelper.OnSoftKeyboardChangeListener() {
            @Override
            public void keyBoardShow() {

            }

            @Override
            public void keyBoardHide() {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });
    }

    /**
     * Yes calls onSure and then dismisses. No only dismisses. A null callback makes yes behave
     * like no.
     */
    public static void showDeleteDialog(Context context, ICommonCallback commonCallback) {
        new AlertDialog.Builder(context)
            .setMessage(context.getResources().getString(R.string.string_dialog_del_hint))
            .setPositiveButton(context.getResources().getString(R.string.string_yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (null != commonCallback) {
                        commonCallback.onSure();
                    }
                    dialog.dismiss();
                }
            })
            .setNegativeButton(context.getResources().getString(R.string.string_no), (dialog, which) -> {
                dialog.dismiss();
            })
            .show();
    }

    public interface ICallback {
        void onClickOk(String s);

        void onTextChanged(EditText view, String s);
    }

    public interface ICommonCallback {
        void onSure();
    }
}
