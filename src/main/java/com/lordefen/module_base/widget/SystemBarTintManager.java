/*
 * Adds a full-width view to the top of the window's decor view, sized to the status bar height and
 * hidden at first, then shows it or colours it on request. Under a translucent status bar this
 * view gives the bar its colour.
 */
package com.lordefen.module_base.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 状态栏着色（KitKat 半透明状态栏时）：在状态栏位置放一块着色的视图
 */
public class SystemBarTintManager {
    private final View statusBarTintView;

    public SystemBarTintManager(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int height = 0;
        // The height comes from the platform dimen status_bar_height; if that resource is missing,
        // the view is 0px high and shows nothing.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            height = activity.getResources().getDimensionPixelSize(id);
        }
        statusBarTintView = new View(activity);
        statusBarTintView.setVisibility(View.GONE);
        // The decor view is a FrameLayout, so Gravity.TOP pins the view over the status bar area.
        decor.addView(statusBarTintView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        statusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setStatusBarTintColor(int color) {
        statusBarTintView.setBackgroundColor(color);
    }
}
