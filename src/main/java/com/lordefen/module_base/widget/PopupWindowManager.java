/*
 * Manages one PopupWindow for an activity. The constructor builds it once with full width,
 * wrap-content height, focus and an animation style. showPopupWindow toggles it, either dropped
 * below an anchor view (UP) or pinned to the screen bottom (DOWM). While it is shown, the activity
 * window is dimmed to alpha 0.6, and in UP mode an optional shadow view is also made visible. The
 * dismiss listener undoes both and re-enables the view given to setOtherView.
 */
package com.lordefen.module_base.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * @description PopupWindow对话框管理
 */

public class PopupWindowManager {

    /**
     * popupwindow显示方式
     */
    private ShowStyle mShowStyle;
    /**
     * 弹窗关闭时重新启用的View
     */
    private View mOtherView;
    /**
     * popupwindow对象
     */
    private PopupWindow mPopupWindow;
    /**
     * 阴影View
     */
    private View mShadowView;

    /**
     * 当前activity，用于设定窗体属性
     */
    private Activity mContext;

    /**
     * @param animationStyle popupwindow的动画样式
     * @param showStyle       popupwindow的显示方式
     * @param context         当前activity，用于设定窗体属性
     * @param shadowView      UP方式下显示的阴影View，可为null
     */
    public PopupWindowManager(int animationStyle, ShowStyle showStyle, Activity context, View shadowView) {
        // The popup is built before the fields below are assigned; this works because the dismiss
        // listener reads mShowStyle, mShadowView and mContext only when it fires.
        setPopupStyle(animationStyle);
        mShadowView = shadowView;
        mShowStyle = showStyle;
        mContext = context;
    }

    public void setOtherView(View mOtherView) {
        this.mOtherView = mOtherView;
    }

    /**
     * 判断popwindow是否显示
     *
     * @return 是否显示
     */
    public boolean isShown() {
        return mPopupWindow.isShowing();
    }


    private void setPopupStyle(int animationStyle) {
        // Only the constructor calls this, so the guard is always true and the animation style is
        // fixed from then on.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
            mPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            mPopupWindow.setFocusable(true);// 取得焦点
            // 注意 要是点击外部空白处弹框消息 那么必须给弹框设置一个背景色 不然是不起作用的
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            // 外部不可触摸
            mPopupWindow.setOutsideTouchable(false);
            // 设置动画样式
            mPopupWindow.setAnimationStyle(animationStyle);

            // Lets the popup extend past the screen edges instead of being pushed back inside
            // them.
            mPopupWindow.setClippingEnabled(false);

            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Both styles restore full window opacity; UP additionally hides the shadow
                    // view shown on open.
                    if (mShowStyle == ShowStyle.UP) {
                        if (mShadowView != null) {
                            mShadowView.setVisibility(View.GONE);
                        }
                        setBackGround(1.0f);
                    } else {
                        setBackGround(1.0f);
                    }
                    // Null until setOtherView is called, in which case nothing is re-enabled.
                    if (mOtherView != null) {
                        mOtherView.setEnabled(true);
                    }
                }
            });
        }
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    /**
     * The alpha set here stays until the popup's dismiss listener resets it to 1.0.
     */
    public void setBackGroundBg(float f){
        setBackGround(f);
    }

    public void setOutSideClick(boolean f){
        // Overrides the default of false set when the popup was built.
        mPopupWindow.setOutsideTouchable(f);
    }


    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 窗体透明度
     */
    private void setBackGround(float bgAlpha) {
        Window window = mContext.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Applies to the whole activity window: 1.0 is opaque and 0.6 dims it behind the popup.
        params.alpha = bgAlpha;
        window.setAttributes(params);
    }

    public void setPopupWindowHeight(int height){
        if(mPopupWindow!=null){
            mPopupWindow.setHeight(height);
        }
    }
    public void setPopupWindowDefaultHeight(){
        if(mPopupWindow!=null){
            mPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }


    /**
     * 弹出popWindow，已显示时则关闭
     *
     * @param contentView popwindow显示内容
     * @param alignView   位于哪个View下方弹出
     */
    public void showPopupWindow(View contentView, View alignView) {
        mPopupWindow.setContentView(contentView);
        // Calling again while the popup is showing closes it, so repeated calls toggle it.
        if (mPopupWindow.isShowing()) {
            dismissPopupWindow();
        } else {
            if (mShowStyle == ShowStyle.UP) {
                if (mShadowView != null) {
                    mShadowView.setVisibility(View.VISIBLE);
                }
            } else {
                setBackGround(0.6f);
            }

            if (mShowStyle == ShowStyle.UP) {
                // In UP mode the shadow is shown before the popup and the dim is applied after it;
                // DOWM dims first.
                mPopupWindow.showAsDropDown(alignView);
                setBackGround(0.6f);
            } else if (mShowStyle == ShowStyle.DOWM) {
                // With MATCH_PARENT width and offsets 0,0, the popup spans the bottom edge of the
                // screen.
                mPopupWindow.showAtLocation(alignView, Gravity.BOTTOM, 0, 0);
            }
        }
    }


    /**
     * 关闭popWindow
     */
    public void dismissPopupWindow() {
        // Does nothing when the popup is already closed, so the dismiss listener does not run
        // twice.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public enum ShowStyle {
        UP,//表示显示在view的下方
        DOWM;//表示显示在屏幕底部
    }

}
