/*
 * Shows toast messages from any thread and keeps at most one on screen by cancelling the previous
 * one first. show drops null contexts and empty text, moves to the main thread and calls
 * innerShow, which cancels the last message and holds the new one through a weak reference.
 * ToastProxy picks the implementation: the platform Toast while useDefault is true, otherwise
 * SuperToast for Activity contexts and the platform Toast for other contexts. Init sets useDefault
 * from whether the app's notifications are enabled.
 */
package com.lordefen.module_base.base_util;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import com.lordefen.module_base.BaseApplication;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ToastUtils {
    /**
     * Read when a proxy is made and again on each show and cancel, so changing it later changes
     * which branch an existing proxy takes.
     */
    public static boolean useDefault = true;
    /**
     * Held weakly, so a message whose proxy has been collected is not cancelled.
     */
    private static WeakReference<ToastProxy> toast;
    private Context mContext;

    public static void Init() {
        useDefault = NotificationManagerCompat.from(BaseApplication.getInstance()).areNotificationsEnabled();
    }

    private static void show(final Context context, final String message, final int duration) {
        if(context == null)
            return;

        if(TextUtils.isEmpty(message))
            return;

        // On the main thread the message is shown at once; otherwise an Activity posts to its UI
        // thread, and any other context posts through a Handler on the main Looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            innerShow(context, message, duration);
        }else if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    innerShow(context, message, duration);
                }
            });
        }else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    innerShow(context, message, duration);
                }
            });
        }
    }

    public static void cancel () {
        if (toast != null && toast.get() != null) {
            toast.get().cancel();
        }
    }

    private static void innerShow(final Context context, String message, final int duration) {
        // Cancelling first means a new message replaces the current one instead of queueing behind
        // it.
        cancel();

        ToastProxy t = ToastProxy.makeText(context, message, duration);
        toast = new WeakReference<>(t);
        t.show();
    }

    /**
     * The SuperToast millisecond durations are passed to both kinds of proxy, and the platform
     * Toast receives them unchanged.
     */
    public static void showLong(Context context, String message) {
        show(context, message, SuperToast.LENGTH_LONG);
    }

    public static void showLong(String message) {
        show(BaseApplication.getContext(), message, SuperToast.LENGTH_LONG);
    }

    public static void showShort(Context context, String message) {
        show(context, message, SuperToast.LENGTH_SHORT);
    }

    public static void showShort(String message) {
        show(BaseApplication.getContext(), message, SuperToast.LENGTH_SHORT);
    }

    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

    /**
     * Uses reflection to ask AppOpsManager whether the app may post notifications, passing the
     * app's uid and package name. Below API 16 it returns true, from 16 up to 18 it returns false,
     * and from 19 it returns true only when checkOpNoThrow returns MODE_ALLOWED; any reflection or
     * call failure is logged and yields false.
     */
    public static boolean isNotificationEnabled(Context context) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            //4.1 ↓
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //4.4 ↑
            try {
                AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                ApplicationInfo appInfo = context.getApplicationInfo();
                String pkg = context.getApplicationContext().getPackageName();
                int uid = appInfo.uid;
                Class appOpsClass;
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

                // The op code read from the field becomes checkOpNoThrow's first argument,
                // followed by the uid and package.
                int value = (int) opPostNotificationValue.get(Integer.class);
                return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
        } else {
            return false;
        }

        return false;
    }

    /**
     * Wraps either a platform Toast or a SuperToast behind one show and cancel. bActivity starts
     * true and is set false only for non-Activity contexts when useDefault is off.
     */
    static class ToastProxy {
        private SuperToast superToast;
        private Toast toast;
        public boolean bActivity = true;

        public ToastProxy(Toast toast) {
            this.toast = toast;
            // Every platform toast made here is centred with no offset.
            this.toast.setGravity(Gravity.CENTER,0,0);
        }

        public ToastProxy(SuperToast toast) {
            this.superToast = toast;
        }

        public static ToastProxy makeText(Context context, CharSequence text, int duration) {
            ToastProxy proxy = null;

            if (useDefault) {
                proxy = new ToastProxy(Toast.makeText(context, text, duration));
            }else {
                if (context instanceof Activity) {
                    proxy = new ToastProxy(SuperToast.makeText((Activity) context, text, duration));
                    proxy.bActivity = true;
                }else {
                    proxy = new ToastProxy(Toast.makeText(context, text, duration));
                    proxy.bActivity = false;
                }
            }

            return proxy;
        }

        /**
         * If useDefault is on and a platform toast exists, it is used; otherwise the SuperToast is
         * used when bActivity is true and one exists, and failing that the platform toast. For
         * example, a proxy built with useDefault off for an Activity has a null toast, so it
         * reaches the SuperToast branch; one built for the Application context has bActivity false
         * and shows the platform toast.
         */
        public void show() {
            if (useDefault) {
                if (toast != null) {
                    toast.show();
                    return;
                }
            }

            if (bActivity) {
                if (superToast != null) {
                    superToast.show();
                    return;
                }
            }

            if (toast != null) {
                toast.show();
            }
        }

        /**
         * Follows the same order of checks as show, so it cancels whichever object show would have
         * displayed.
         */
        public void cancel() {
            if (useDefault) {
                if (toast != null) {
                    toast.cancel();
                    return;
                }
            }

            if (bActivity) {
                if (superToast != null) {
                    superToast.cancel();
                    return;
                }
            }

            if (toast != null) {
                toast.cancel();
            }
        }
    }
}
