/*
 * Shows a short text message by adding an inflated view straight to an activity's WindowManager,
 * centred and shifted down by 50dp, then removing it after a delay. makeText stores the text and a
 * duration in milliseconds. show posts the add and a delayed cancel to a Handler, and cancel
 * detaches the view if it is still attached.
 */
package com.lordefen.module_base.base_util;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lordefen.module_base.BaseApplication;
import com.lordefen.module_base.R;

public class SuperToast {
    /**
     * Durations are in milliseconds and are used as the postDelayed delay in show.
     */
    public static final int LENGTH_LONG = 3500;
    public static final int LENGTH_SHORT = 2000;

    private int duration;
    private View mToastView;
    private Handler mHandler;
    private WindowManager mWindowManager;
    private CharSequence text;

    /**
     * new Handler() binds to the calling thread's Looper, so construction needs a thread that has
     * one, and both steps posted by show run on that thread in posting order.
     */
    private SuperToast(Activity activity) {
        mWindowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        mHandler = new Handler();
    }

    private WindowManager.LayoutParams createLayoutParams () {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.windowAnimations = R.style.ToastAnimation;
        params.setTitle("SuperToast");
        // The window takes neither focus nor touches, so input keeps going to the activity beneath
        // it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        params.packageName = BaseApplication.getContext().getPackageName();
        params.gravity = Gravity.CENTER;
        params.horizontalWeight = 1;
        params.x = 0;
        // With CENTER gravity, y is an offset from the centre, so the view sits 50dp below the
        // middle of the screen.
        params.y = SizeUtils.dp2px(50);

        return params;
    }

    private View createToastView() {
        LayoutInflater mInflate = (LayoutInflater) BaseApplication.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return mInflate.inflate(R.layout.view_supertoast_layout, null);
    }

    public static SuperToast makeText(Activity activity, CharSequence text, int duration) {
        SuperToast toast = new SuperToast(activity);
        toast.text = text;
        toast.duration = duration;
        return toast;
    }

    /**
     * Both runnables go to the same Handler, so the removal is queued second and delayed by
     * duration and runs after the view was added; for LENGTH_SHORT that is 2000 ms later.
     */
    public void show() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    mToastView = createToastView();
                    if (mToastView.getParent() != null) {
                        mWindowManager.removeViewImmediate(mToastView);
                    }
                    TextView message = (TextView) mToastView.findViewById(R.id.message);
                    message.setText(text);
                    mWindowManager.addView(mToastView, createLayoutParams());
                } catch (Exception e) {
                }
            }
        });

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                cancel();
            }
        }, duration);
    }

    /**
     * Removes the view only while it is attached, so a call before show has run, or a second call,
     * does nothing.
     */
    public void cancel() {
        if (mToastView != null) {
            if (mToastView.getParent() != null) {
                mWindowManager.removeViewImmediate(mToastView);
            }
        }
    }
}
