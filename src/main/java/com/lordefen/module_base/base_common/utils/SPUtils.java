/*
 * Wraps one private SharedPreferences file with typed getters that fall back to fixed defaults and
 * setters that write at once. get() hands out one shared instance tied to the application context,
 * and every read and write goes straight to that file.
 */
package com.lordefen.module_base.base_common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lordefen.module_base.BaseApplication;

import java.util.Set;

/**
 * 类描述：存储到sharedPreference中（与 module_network 的 SPUtils 同一个文件）
 */
public class SPUtils {
    /**
     * Changing this name points every reader at a new, empty store.
     */
    private static final String PREFERENCE_FILE = "jd_printPreference";
    private static SPUtils instance;

    private final Context context;
    private final SharedPreferences preference;

    /**
     * One instance per running application, opened on first use.
     */
    public static synchronized SPUtils get() {
        Context context = BaseApplication.getContext();
        // A new instance is made whenever the application context differs from the one the cached
        // instance was opened with, so reads never go through an old context.
        if (instance == null || instance.context != context) {
            instance = new SPUtils(context);
        }
        return instance;
    }

    private SPUtils(Context context) {
        this.context = context;
        preference = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
    }

    /**
     * The one-argument getters default to 0, an empty string and false; a missing string set comes
     * back as null.
     */
    public int getInt(String key) {
        return preference.getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return preference.getInt(key, defValue);
    }

    public String getString(String key) {
        return preference.getString(key, "");
    }

    public String getString(String key, String defValue) {
        return preference.getString(key, defValue);
    }

    public Set<String> getStringSet(String key) {
        return preference.getStringSet(key, null);
    }

    public boolean getBooleanValue(String key) {
        return preference.getBoolean(key, false);
    }

    public boolean getBooleanValue(String key, boolean defValue) {
        return preference.getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        // commit() writes to disk on the calling thread before it returns. Its success result is
        // ignored here and in the other setters.
        preference.edit().putInt(key, value).commit();
    }

    public void putString(String key, String value) {
        preference.edit().putString(key, value).commit();
    }

    public void putBoolean(String key, boolean value) {
        preference.edit().putBoolean(key, value).commit();
    }

    public void putStringSet(String key, Set<String> value) {
        preference.edit().putStringSet(key, value).commit();
    }
}
