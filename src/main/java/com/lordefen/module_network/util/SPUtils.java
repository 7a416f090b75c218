/*
 * Wraps one private SharedPreferences file behind a lazily created singleton that opens the file
 * once with the application context. Getters fall back to fixed defaults when a key is absent.
 * Each putter writes one key through a single shared editor and commits it synchronously before
 * returning.
 */
package com.lordefen.module_network.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lordefen.library_common.provier.AppProvider;

import java.util.Set;

/**
 * 类描述：存储到sharedPreference中
 */
public class SPUtils {
    private SharedPreferences preference;
    private SharedPreferences.Editor preferenceEditor;
    private static final String PREFERENCE_FILE = "jd_printPreference";

    public static SPUtils get() {
        return SPUtils.Holder.INSTANCE;
    }

    /**
     * The Holder class is initialized only on the first get() call, so the file is opened then,
     * once, under the JVM's class-initialization lock.
     */
    private static final class Holder {
        static final SPUtils INSTANCE = new SPUtils(AppProvider.getInstance().getApp());
    }

    private SPUtils(Context context) {
        preference = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        preferenceEditor = preference.edit();
    }


    /**
     * Absent keys give 0. As with SharedPreferences in general, a key stored with another type
     * throws ClassCastException.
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

    /**
     * Returns null, not an empty set, when the key is absent.
     */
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
        preferenceEditor.putInt(key, value);
        // commit blocks until the write finishes and returns a success flag, which is dropped
        // here.
        preferenceEditor.commit();
    }

    public void putString(String key, String value) {
        preferenceEditor.putString(key, value);
        preferenceEditor.commit();
    }

    public void putBoolean(String key, boolean value) {
        preferenceEditor.putBoolean(key, value);
        preferenceEditor.commit();
    }

    public void putStringSet(String key, Set<String> value) {
        preferenceEditor.putStringSet(key, value);
        preferenceEditor.commit();
    }
}
