/*
 * Adds showToast as a name for showShort; everything else comes from module_base.
 */
package com.jalritec.utils;

/**
 * Toasts of the app screens: module_base's toasts, with showToast for a short one.
 */
public class ToastUtils extends com.lordefen.module_base.base_util.ToastUtils {

    public static void showToast(String message) {
        showShort(message);
    }
}
