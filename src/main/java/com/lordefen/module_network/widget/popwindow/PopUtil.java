/*
 * Shows a CommonPop with a message. After 2000 ms, on the main thread, it closes the popup if it
 * is still showing and runs the optional callback.
 */
package com.lordefen.module_network.widget.popwindow;

import android.os.Handler;
import android.os.Looper;

public class PopUtil {

    public static void show(String msg) {
        show(msg, null);
    }

    public static void show(String msg, OnPopCallBack onPopCallBack) {
        CommonPop commonPop = new CommonPop(msg);
        commonPop.showPopupWindow();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The callback runs even when the popup was already closed before the delay ended.
                if (commonPop != null && commonPop.isShowing()) {
                    commonPop.dismiss();
                }
                if (onPopCallBack != null) {
                    onPopCallBack.dismiss();
                }
            }
        }, 2000);
    }

    public interface OnPopCallBack {
        void dismiss();
    }
}
