// Stand-in for MMKV (com.tencent:mmkv, whose native library is Android-only): a key-value store
// kept in a private SharedPreferences file, written through at once. Members: initialize,
// defaultMMKV, encode, decodeString, removeValueForKey.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context appContext;
    private static MMKV defaultInstance;
    private final SharedPreferences store;

    private MMKV(SharedPreferences store) {
        this.store = store;
    }

    /** Returns the folder the store lives in. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext();
        defaultInstance = null;
        // MMKV itself returns its root under files/mmkv; here the path is the SharedPreferences
        // folder.
        return appContext.getFilesDir().getParent() + "/shared_prefs";
    }

    public static synchronized MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    public boolean encode(String key, String value) {
        return store.edit().putString(key, value).commit();
    }

    public String decodeString(String key) {
        return store.getString(key, null);
    }

    public void removeValueForKey(String key) {
        store.edit().remove(key).commit();
    }
}
