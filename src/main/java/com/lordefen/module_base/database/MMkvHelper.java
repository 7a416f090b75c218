/*
 * Keeps the signed-in user as Gson JSON and the language as a language tag in the default MMKV
 * store, reached through one shared helper that is built lazily. MMKV.initialize must run before
 * any of these calls, and CommonModuleInit does that at start-up.
 */
package com.lordefen.module_base.database;

import com.google.gson.Gson;
import com.lordefen.module_base.base_api.res_data.UserInfo;
import com.tencent.mmkv.MMKV;

import java.util.Locale;

/**
 * The signed-in user and the chosen language, kept in MMKV across restarts.
 */
public class MMkvHelper {
    private static final String USER_INFO = "userInfo";
    private static final String LANGUAGE = "language";
    private static MMkvHelper instance;
    private final Gson gson = new Gson();

    /**
     * Synchronized, so two threads that ask at the same time still get the one instance.
     */
    public static synchronized MMkvHelper getInstance() {
        if (instance == null) {
            instance = new MMkvHelper();
        }
        return instance;
    }

    public void saveUserInfo(UserInfo userInfo) {
        MMKV.defaultMMKV().encode(USER_INFO, gson.toJson(userInfo));
    }

    /** Null when no one is signed in. */
    public UserInfo getUserInfo() {
        String json = MMKV.defaultMMKV().decodeString(USER_INFO);
        // A missing key gives null, so a user who was never saved, or was removed by logout, reads
        // as signed out instead of being passed to Gson.
        return json == null ? null : gson.fromJson(json, UserInfo.class);
    }

    public void logout() {
        MMKV.defaultMMKV().removeValueForKey(USER_INFO);
    }

    public void saveLanguage(Locale locale) {
        // toLanguageTag writes for example zh-CN for Locale.SIMPLIFIED_CHINESE, a form
        // Locale.forLanguageTag reads back.
        MMKV.defaultMMKV().encode(LANGUAGE, locale.toLanguageTag());
    }
}
