/*
 * Tracks whether the soft keyboard is open for one activity by comparing the height of the decor
 * view's visible display frame across layout passes. showKeyboard records a starting height and
 * attaches a global layout listener. That listener treats a height change of more than 200 pixels
 * as the keyboard opening or closing, stores the keyboard height, updates the open flag and
 * notifies the KeyboardListener. The open flag is static, so every instance and the static
 * isShowing share it, and each new instance resets it to false. The static helpers show or hide
 * the keyboard for a given EditText or activity without touching the listener or the flag.
 */
package com.lordefen.device.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lordefen.device.data.LibraryKit;

public class KeyboardManager {

    private View mDecorView;

    private InputMethodManager mInputManager;//软键盘的管理者

    /**
     * Static, so a second KeyboardManager overwrites the state seen by the first, and each
     * constructor call clears it.
     */
    private static boolean mIsKeyboardOpen = false;//软键盘显示与隐藏的标记，默认：false为隐藏

    private int mStartHeight;//软键盘弹出前

    private int mEndHeight;//软键盘弹出后

    private int mKeyboardHeight;//软键盘高度

    /**
     * Minimum change in visible height, in pixels, that counts as a keyboard event. Smaller
     * changes are ignored, so a shift of 150 px fires nothing.
     */
    private static final int EVENT_OFFSET = 200;

    private Activity mActivity;

    private KeyboardListener mKeyboardListener;//键盘状态监听

    public interface KeyboardListener {
        void onShow();

        void onHide();
    }

    public void setKeyboardListener(KeyboardListener listener) {
        mKeyboardListener = listener;
    }

    public KeyboardManager(Activity activity) {
        mIsKeyboardOpen = false;
        mActivity = activity;
        mDecorView = activity.getWindow().getDecorView();
        mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * @param view hint:传入需要请求焦点的View,可使调用焦点监听的自定义EditText有焦点;<br/>
     *             传入 null 时只开始监听键盘高度变化
     */
    public void showKeyboard(final EditText view) {
        // A call while the keyboard is open does nothing; otherwise any earlier listener is removed
        // first, so the layout listener is never added twice.
        if (mIsKeyboardOpen)
            return;
        // With a null view, no focus or show request is made; only the height tracking below
        // starts.
        if (view != null) {
            view.requestFocus();
            mInputManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }

        // Removing before adding keeps exactly one registration of the same listener, even when
        // showKeyboard is called again after the keyboard has closed.
        mDecorView.getViewTreeObserver().removeOnGlobalLayoutListener(mHeightListener);
        mDecorView.getViewTreeObserver().addOnGlobalLayoutListener(mHeightListener);
        Rect startBounds = new Rect();
        mDecorView.getWindowVisibleDisplayFrame(startBounds);
        mDecorView.getWindowVisibleDisplayFrame(startBounds);
        // Baseline that the layout listener compares against. The listener replaces it with each
        // new height it acts on.
        mStartHeight = startBounds.height();
    }

    public int getmStartHeight() {
        return mStartHeight;
    }

    /**
     * 需要获取焦点编辑框的隐藏
     */
    public static void hideKeyboard(EditText editText) {
        // Uses the library-wide context instead of an activity, and does nothing when that context
        // is not set.
        if (LibraryKit.getContext() == null)
            return;
        InputMethodManager inputMethodManager = (InputMethodManager) LibraryKit.getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 显示键盘
     *
     * @param editText 获取焦点编辑框
     */
    public static void showKeyboardStatic(EditText editText) {
        if (LibraryKit.getContext() == null)
            return;
        InputMethodManager inputMethodManager = (InputMethodManager) LibraryKit.getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        editText.requestFocus();
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public boolean isKeyboardOpen() {
        return mIsKeyboardOpen;
    }

    public int getKeyboardHeight() {
        return mKeyboardHeight;
    }

    public static boolean isShowing() {
        return mIsKeyboardOpen;
    }

    /**
     * Example: start 1920, new height 1100, so the diff is 820 and counts as shown. Later the
     * height returns to 1920, the diff is -820 and counts as hidden. On hide the listener removes
     * itself, so the next open is tracked only after showKeyboard runs again. onHide fires only if
     * the flag was open, but onShow fires on every large shrink whatever the flag says.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mHeightListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect endBounds = new Rect();
            mDecorView.getWindowVisibleDisplayFrame(endBounds);    //整体布局可视空间大小
            mEndHeight = endBounds.height();
            int heightDiff = mStartHeight - mEndHeight;    //开始与结束后的高度差
            if (heightDiff < -EVENT_OFFSET) { //可视高度增加超过阈值，视为软键盘收起
                mDecorView.getViewTreeObserver().removeOnGlobalLayoutListener(mHeightListener);//结束了的移除监听器
                if (mKeyboardListener != null && mIsKeyboardOpen)
                    mKeyboardListener.onHide();
                // The keyboard height is the absolute difference in both directions, so after a
                // hide it still holds the size of the keyboard that just closed.
                mKeyboardHeight = Math.abs(heightDiff);
                mStartHeight = mEndHeight;
                mIsKeyboardOpen = false; //软键盘隐藏了
            } else if (heightDiff > EVENT_OFFSET) {
                if (mKeyboardListener != null)
                    mKeyboardListener.onShow();
                mKeyboardHeight = Math.abs(heightDiff);
                mStartHeight = mEndHeight;
                mIsKeyboardOpen = true; //软键盘显示了
            }
        }
    };

    /**
     * 需要 Activity 中当前有焦点EditText 获取焦点编辑框的隐藏
     */
    public static void hideKeyboard(Activity activity) {
        // Returns without effect when no view in the activity has focus, because the hide request
        // needs that view's window token.
        if (activity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

}
