/*
 * Detects the soft keyboard opening and closing from changes in the window's visible height on
 * each global layout pass. The first pass records a baseline height. A drop of more than 200 px
 * reports a show and a rise of more than 200 px reports a hide; each takes the new height as the
 * baseline. After the first hide the listener removes itself, so no more events are reported.
 */
package com.lordefen.device.ui.crop;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyBoardHelper {

    public static void setListener(final Activity activity, final OnSoftKeyboardChangeListener listener) {

        final View contentView = activity.getWindow().getDecorView();
        // Holder object, because the anonymous listener cannot reassign a captured local variable.
        final HeightWrapper wrapper = new HeightWrapper();

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                Rect rect = new Rect();
                contentView.getWindowVisibleDisplayFrame(rect);

                int height = rect.height();
                // A height of zero means no baseline has been recorded yet.
                if (wrapper.height == 0) {
                    wrapper.height = height;
                } else {

                    // With a baseline of 1900 and a current height of 1100, diff is 800, which is
                    // above 200, so it counts as a show. Changes within ±200 are ignored and keep
                    // the old baseline.
                    int diff = wrapper.height - height;
                    if (diff > 200) {

                        if (listener != null) {
                            listener.keyBoardShow();
                        }
                        wrapper.height = height;
                    } else if (diff < -200) {

                        if (listener != null) {
                            listener.keyBoardHide();
                        }
                        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        wrapper.height = height;
                    }
                }
            }
        });
    }





    private static class HeightWrapper {
        int height;
    }

    public interface OnSoftKeyboardChangeListener {
        void keyBoardShow();
        void keyBoardHide();
    }
}
