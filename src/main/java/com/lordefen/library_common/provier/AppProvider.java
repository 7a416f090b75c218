/*
 * The singleton is built eagerly and holds the application plus the last resumed activity. getApp
 * asks the platform for the running application on each call; when that differs from the stored
 * one, it clears the field and runs init again. This registers fresh lifecycle callbacks on the
 * current application, and those callbacks keep topActivity up to date.
 */
package com.lordefen.library_common.provier;

import android.app.Activity;
import android.app.Application;
import android.app.ActivityThread;
import android.os.Bundle;

/**
 * Hands out the application to code that has no Context of its own (SPUtils, pop-ups): the one
 * running one that ActivityThread knows (or, before it runs, the one given to init). It also keeps
 * the activity last resumed.
 */
public class AppProvider {
    private static final AppProvider INSTANCE = new AppProvider();
    private Application app;
    private Activity topActivity;

    public static AppProvider getInstance() {
        return INSTANCE;
    }

    public synchronized Application getApp() {
        Application running = ActivityThread.currentApplication();
        if (running != null && running != app) {
            // Cleared first because init ignores calls while app is set.
            app = null;
            init(running);
        }
        return app;
    }

    public Activity getTopActivity() {
        // Called first so the callbacks that set topActivity are registered on the current
        // application.
        getApp();
        return topActivity;
    }

    public synchronized void init(Application application) {
        // Null and repeat calls are ignored, so callbacks are registered once per stored
        // application.
        if (app != null || application == null) {
            return;
        }
        app = application;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Each resume replaces the stored activity, so it is the one most recently
                // resumed.
                topActivity = activity;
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
                // Cleared only when the destroyed activity is the stored one, so destroying
                // another activity leaves it set.
                if (topActivity == activity) {
                    topActivity = null;
                }
            }
        });
    }
}
