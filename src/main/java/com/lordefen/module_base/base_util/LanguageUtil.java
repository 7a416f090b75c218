/*
 * Passes a context to LanguageManager.wrapContext and returns whatever that gives back, for use as
 * a base context.
 */
package com.lordefen.module_base.base_util;

import android.content.Context;

import com.lordefen.module_base.base_manage.LanguageManager;

/**
 * 多语言：给 Activity 的基础上下文换上用户选择的语言
 */
public class LanguageUtil {
    public static Context attachBaseContext(Context context) {
        return LanguageManager.wrapContext(context);
    }
}
