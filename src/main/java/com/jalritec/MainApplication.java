/*
 * Starts the app's modules and keeps the static appStatus in step with the main activity's life. A
 * lifecycle callback registered in onCreate sets appStatus to 1 when MainActivity2 is created and
 * back to -1 when it is destroyed. It also saves the device's ANDROID_ID for later log uploads.
 */
package com.jalritec;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.provider.Settings;

import com.lordefen.module_base.BaseApplication;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.config.ModuleLifecycleConfig;

/**
 * The app: starts the modules and tracks whether the main screen is running, for files opened
 * from other apps (RouterActivity).
 */
public class MainApplication extends BaseApplication {

    /** -1: the main screen is not running (cold start); 1: it is. */
    public static int appStatus = -1;

    @Override
    public void onCreate() {
        super.onCreate();
        // Starts each process at -1, so until MainActivity2 is created the app counts as a cold
        // start.
        appStatus = -1;
        // Module setup runs after the base application's own onCreate, so it sees the base setup
        // already done.
        ModuleLifecycleConfig.getInstance().initModuleAhead(this);
        // the device id the operation logs carry
        SPUtils.get().putString("Android_id", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        // The callbacks run for every activity in the process; only the created and destroyed
        // events for MainActivity2 act.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // The check compares the exact runtime class name, so a subclass of MainActivity2,
                // or the class under another name, would not change appStatus.
                if (activity.getClass().getName().equals("com.jalritec.MainActivity2")) {
                    appStatus = 1;
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Returning to -1 on destroy lets a later forwarded file be treated as a cold
                // start again.
                if (activity.getClass().getName().equals("com.jalritec.MainActivity2")) {
                    appStatus = -1;
                }
            }
        });
    }
}
