/*
 * Wraps a PopupWindow in a fluent builder whose setters only record values. apply copies size,
 * animation and focus onto the window, installs the dim-restoring dismiss listener, and calls the
 * OnViewListener so the caller can wire up the inflated views. The dim flag and value are read
 * only when showAsDropDown runs. The expected order is setContentView, the other setters, apply,
 * then showAsDropDown.
 */
package com.lordefen.module_base.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹出窗口：链式设置内容、动画、点外部关闭与背景变暗，apply() 后 showAsDropDown 显示
 */
public class EasyPopup {
    private final PopupWindow popupWindow = new PopupWindow();
    /**
     * The context also serves as the dim target, so dimming happens only when it is an Activity.
     */
    private Context context;
    private View contentView;
    private int animationStyle;
    private boolean focusAndOutsideEnable = true;
    private boolean backgroundDimEnable;
    private float dimValue = 0.7f;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private OnViewListener onViewListener;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(Context context, int layoutId) {
        this.context = context;
        // The layout is inflated with no parent, so its root layout parameters are dropped. The
        // popup's size comes from setWidth and setHeight, which default to WRAP_CONTENT.
        this.contentView = LayoutInflater.from(context).inflate(layoutId, null);
        return this;
    }

    public EasyPopup setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        return this;
    }

    /** 是否允许点击 PopupWindow 之外的地方消失 */
    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        this.focusAndOutsideEnable = enable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean enable) {
        this.backgroundDimEnable = enable;
        return this;
    }

    /** 变暗的透明度(0-1)，0为完全透明 */
    public EasyPopup setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return this;
    }

    public EasyPopup setWidth(int width) {
        this.width = width;
        return this;
    }

    public EasyPopup setHeight(int height) {
        this.height = height;
        return this;
    }

    public EasyPopup setOnViewListener(OnViewListener listener) {
        this.onViewListener = listener;
        return this;
    }

    public EasyPopup apply() {
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
        // 0 means no style was set, which leaves the window's default animation.
        if (animationStyle != 0) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        // One flag drives both focus and outside touch, so an outside tap dismisses the popup only
        // when it is also focusable.
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        // However the popup ends, the window alpha goes back to 1, which undoes the dim.
        popupWindow.setOnDismissListener(() -> setDim(1f));
        if (onViewListener != null && contentView != null) {
            // This runs on every apply, so the listener is called again if apply is repeated.
            onViewListener.initViews(contentView, this);
        }
        return this;
    }

    public View getContentView() {
        return contentView;
    }

    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    public void showAsDropDown(View anchor, int xOff, int yOff) {
        // The dim is applied just before showing, so a popup that is never shown never dims the
        // screen.
        if (backgroundDimEnable) {
            setDim(dimValue);
        }
        popupWindow.showAsDropDown(anchor, xOff, yOff);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    // dims the window behind the popup: alpha 1 is no dim
    private void setDim(float alpha) {
        // A context that is not an Activity has no window to dim here, and the call does nothing.
        if (context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }

    public interface OnViewListener {
        void initViews(View view, EasyPopup popup);
    }
}
