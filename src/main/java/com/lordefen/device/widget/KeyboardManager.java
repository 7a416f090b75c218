/*
 * Tracks whether the soft keyboard is shown for one activity by watching the height of the decor
 * view's visible display frame. showKeyboard focuses the field, asks for input, registers a layout
 * listener and records the starting visible height; each later layout pass compares the new height
 * with that baseline, and a change of more than 200 px in either direction reports onShow or
 * onHide. The listener removes itself once a hide is detected, so showKeyboard must be called
 * again to resume tracking. The open flag is static, so it is shared by every instance and
 * readable through isShowing.
 */
package com.lordefen.device.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lordefen.module_base.BaseApplication;

public class KeyboardManager {
    /**
     * 高度变化阈值
     */
    private static final int EVENT_OFFSET = 200;
    //获取根视图
    private View mDecorView;
    private Activity mActivity;
    /**
     * 输入法是否显示
     */
    private static boolean mIsKeyboardOpen = false;
    /**
     * 可见区域高度
     */
    private int mStartHeight;
    private int mEndHeight;
    /**
     * 键盘高度
     */
    private int mKeyboardHeight;
    /**
     * 键盘状态监听回调对象
     */
    private KeyboardListener mKeyboardListener;

    private InputMethodManager mInputManager;

    /**
     * 键盘布局监听
     */
    private ViewTreeObserver.OnGlobalLayoutListener mHeightListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // The visible frame shrinks when the keyboard covers the window; for example, a
            // baseline of 1800 and a new height of 1000 give a diff of 800, so onShow fires, the
            // height becomes 800 and the baseline becomes 1000.
            Rect r = new Rect();
            mDecorView.getWindowVisibleDisplayFrame(r);
            mEndHeight = r.height();
            int diff = mStartHeight - mEndHeight;
            // A negative diff means the frame grew back; changes of 200 px or less in either
            // direction are ignored.
            if (diff < -EVENT_OFFSET) {//隐藏软键盘
                mDecorView.getViewTreeObserver().removeOnGlobalLayoutListener(mHeightListener);
                //关闭事件
                if (mKeyboardListener != null && mIsKeyboardOpen) {
                    mKeyboardListener.onHide();
                }
                mKeyboardHeight = Math.abs(diff);
                // Resetting the baseline makes the next comparison relative to the current frame
                // rather than the first one.
                mStartHeight = mEndHeight;
                mIsKeyboardOpen = false;
            } else if (diff > EVENT_OFFSET) { //显示软键盘
                //打开事件
                if (mKeyboardListener != null) {
                    mKeyboardListener.onShow();
                }
                mKeyboardHeight = Math.abs(diff);
                mStartHeight = mEndHeight;
            }
        }
    };

    /**
     * 构造函数
     */
    public KeyboardManager(Activity activity) {
        // The flag is static, so constructing a new manager also clears the state seen by every
        // other instance and by isShowing.
        mIsKeyboardOpen = false;
        mActivity = activity;
        mDecorView = activity.getWindow().getDecorView();
        mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * 设置键盘监听
     */
    public void setKeyboardListener(KeyboardListener listener) {
        mKeyboardListener = listener;
    }

    /**
     * 显示键盘
     */
    public void showKeyboard(EditText editText) {
        // Returning early stops a second call while open from registering the same layout listener
        // twice.
        if (mIsKeyboardOpen) return;
        if (editText != null) {
            editText.requestFocus();
            mInputManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        }
        // The listener is registered before the baseline is read, and it compares every later
        // layout pass against that baseline.
        mDecorView.getViewTreeObserver().addOnGlobalLayoutListener(mHeightListener);
        Rect rect = new Rect();
        mDecorView.getWindowVisibleDisplayFrame(rect);
        mDecorView.getWindowVisibleDisplayFrame(rect);
        mStartHeight = rect.height();
        // The flag is set even when editText is null, because only the listener and baseline are
        // set up in that case.
        mIsKeyboardOpen = true;
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(EditText editText) {
        InputMethodManager inputManager = (InputMethodManager) BaseApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 打开一个EditText键盘
     */
    public static void showKeyboardStatic(EditText editText) {
        InputMethodManager inputManager = (InputMethodManager) BaseApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        editText.requestFocus();
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 键盘是否打开
     */
    public boolean isKeyboardOpen() {
        return mIsKeyboardOpen;
    }

    /**
     * @return 键盘高度
     */
    public int getKeyboardHeight() {
        // Stays 0 until the first change larger than the threshold; after a hide it holds the size
        // of the growth.
        return mKeyboardHeight;
    }

    /**
     * 键盘是否打开
     */
    public static boolean isShowing() {
        return mIsKeyboardOpen;
    }

    /**
     * 键盘回调接口
     */
    public interface KeyboardListener {
        void onShow();

        void onHide();
    }

    /**
     * 关闭键盘输入法
     */
    public static void hideKeyboard(Activity activity) {
        // 隐藏软键盘
        if (activity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }
}
