/*
 * Shows a custom-layout toast for a fixed time by driving it from timers. makeText inflates the
 * toast layout, sets its background and text, and wraps it in a Toast. show then starts one timer
 * that shows the toast and another that cancels both after duration. If the context is null,
 * mToast stays null and both show and setGravity do nothing.
 */
package com.lordefen.module_base.base_util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lordefen.module_base.R;

import java.util.Timer;
import java.util.TimerTask;

public class MyToast {

    private Toast mToast;
    /**
     * Milliseconds before the second timer cancels the toast and the repeating timer.
     */
    private int duration = 2000;

    private MyToast(Context context, CharSequence text) {
        if (context == null) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.toast, null);
        Drawable drawable = context.getResources().getDrawable(R.drawable.toast);
        view.setBackground(drawable);
        ((TextView) view.findViewById(R.id.textView1)).setText(text);
        mToast = new Toast(context);
        mToast.setView(view);

    }

    public static MyToast makeText(Context context, CharSequence text) {
        return new MyToast(context, text);
    }

    public void show() {
        if (mToast != null) {
            // Set on every show, so any gravity passed to setGravity earlier is replaced by the
            // center.
            mToast.setGravity(Gravity.CENTER, 0, 0);//居中
            Timer timer = new Timer();
            // The task first fires at 0 ms and would repeat every 3000 ms, but timer2 cancels this
            // timer at 2000 ms, so with the default duration only the first show runs.
            timer.schedule(new TimerTask() {
                public void run() {
                    mToast.show();
                }
            }, 0, 3000);


            Timer timer2 = new Timer();
            timer2.schedule(new TimerTask() {
                public void run() {
                    mToast.cancel();
                    timer.cancel();
                }
            }, duration);
        }
    }

    public void setGravity(int gravity, int xOffset, int yOffset) {
        if (mToast != null) {
            mToast.setGravity(gravity, xOffset, yOffset);
        }
    }
}
