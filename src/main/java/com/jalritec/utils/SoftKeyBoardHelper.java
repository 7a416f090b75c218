/*
 * Detects the soft keyboard opening and closing by watching the window's visible height on every
 * global layout pass of the activity's decor view. The first pass stores a baseline height. Later
 * passes compare against that baseline, fire keyBoardShow or keyBoardHide when the height drops or
 * grows by more than 200 pixels, and then reset the baseline. After a hide the layout listener
 * removes itself, so setListener must be called again to keep watching.
 */
package com.jalritec.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyBoardHelper {
    //监听键盘的显示与隐藏
    public static void setListener(Activity activity, OnSoftKeyboardChangeListener listener) {
        //获得根视图
        final View rootView = activity.getWindow().getDecorView();
        //存放根视图原始高度，用于与当前值进行比较
        final HeightWrapper wrapper = new HeightWrapper();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                //测量当前根视图的可见区域，rect只是一个用于保存左上右下4个坐标值的临时变量
                rootView.getWindowVisibleDisplayFrame(rect);
                //当前可见区域的高度
                int displayHeight = rect.height();
                //如果原始高度为0，则放入原始高度值
                if (wrapper.height == 0) {
                    wrapper.height = displayHeight;
                } else {//否则进行比较
                    //原始可见区域高度 - 当前可见区域高度 = 键盘高度 （大于0代表键盘弹出，小于0代表键盘收起）
                    int dif = wrapper.height - displayHeight;
                    //当前键盘高度大于200，说明是弹出键盘
                    if (dif > 200) {
                        //回调弹起接口
                        if (listener != null) {
                            listener.keyBoardShow();
                        }
                        //当前高度变为原始高度，因为上面已经弹出了
                        wrapper.height = displayHeight;
                        //同理键盘隐藏
                    } else if (dif < -200) {
                        if (listener != null) {
                            listener.keyBoardHide();
                        }
                        //监听到隐藏后取消监听
                        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        //当前高度回到初始状态
                        wrapper.height = displayHeight;
                    }
                }
            }
        });
    }

    /**
     * 键盘切换的回调接口
     */
    public interface OnSoftKeyboardChangeListener {
        //键盘弹起
        void keyBoardShow();
        //键盘隐藏
        void keyBoardHide();
    }

    private static class HeightWrapper {
        int height;
    }
}
