/*
 * Keeps a static reference to the running application, set once in onCreate, so static helpers can
 * reach it or its application context.
 */
package com.lordefen.module_base;

import android.app.Application;
import android.content.Context;

/**
 * Application base shared by the modules: keeps the running instance so that utilities without a
 * context of their own (toasts, language, keyboard) can reach it.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only after super.onCreate, so before that getInstance returns null and getContext
        // throws NullPointerException.
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }
}
