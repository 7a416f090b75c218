/*
 * Builds a popup that holds one padded, centered, white text view on a translucent dark
 * background, and shows it in the middle of the top activity that AppProvider reports. The text
 * view is created from the application context, so the popup can be built before any activity is
 * known. Showing it needs a live top activity.
 */
package com.lordefen.module_network.widget.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lordefen.library_common.provier.AppProvider;

/**
 * A short message in a dark box in the middle of the screen on top of the current activity.
 */
public class CommonPop extends PopupWindow {

    public CommonPop(String msg) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(AppProvider.getInstance().getApp());
        // Converts sixteen density-independent pixels to pixels: on a display density of 2.0 this
        // gives 32.
        int padding = (int) (16 * textView.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        textView.setText(msg);
        setContentView(textView);
        setBackgroundDrawable(new ColorDrawable(0xCC000000));
    }

    public void showPopupWindow() {
        Activity activity = AppProvider.getInstance().getTopActivity();
        // When there is no top activity, or it is finishing, nothing is shown and the call has no
        // effect.
        if (activity != null && !activity.isFinishing()) {
            showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }
}
