/*
 * Shows short custom toasts built from an inflated layout, whose tv_text view gets the message.
 * Only the last toast is kept in a static field, and each new toast cancels the previous one
 * first, so at most one from this class is shown at a time.
 */
package com.lordefen.device.utils;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lordefen.device.R;
import com.lordefen.device.data.LibraryKit;

public class ToastUtil {

    private static Toast mToast;

    public static void toastCenter(int msgId) {
        String msg = LibraryKit.getContext().getResources().getString(msgId);
        ToastUtil.toast(msg, R.layout.util_toast_black, Gravity.CENTER);
    }

    public static void toastCenter(String msg) {
        ToastUtil.toast(msg, R.layout.util_toast_black, Gravity.CENTER);
    }

    public static void toast(String text, int layoutId, int gravity) {
        // Cancelling before replacing mToast keeps a quick series of messages from queueing up
        // behind each other.
        ToastUtil.cancel();
        mToast = new Toast(LibraryKit.getContext());
        View layout = View.inflate(LibraryKit.getContext(), layoutId, null);
        TextView tv = layout.findViewById(R.id.tv_text);
        tv.setText(text);
        mToast.setView(layout);
        // Only the gravity changes; the toast's own default offsets are passed back unchanged.
        mToast.setGravity(gravity, mToast.getXOffset(), mToast.getYOffset());
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.show();

    }

    public static void cancel() {
        if (null != mToast) {
            mToast.cancel();
        }
    }
}
