/*
 * Copies text to and reads text from the system clipboard, and strips a repeated prefix and suffix
 * from a string.
 */
package com.lordefen.module_base.base_util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板与字符串修剪
 */
public class ClipboardUtils {
    public static void copyText(String text, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** The clipboard's first text, or null when it holds none. */
    public static CharSequence getText(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        // coerceToText turns a URI or intent item into text, so clips that aren't plain text still
        // give something.
        return clip.getItemAt(0).coerceToText(context);
    }

    /** Removes every leading and trailing occurrence of element, e.g. "12." gives "12". */
    public static String trimFirstAndLastChar(String str, String element) {
        // An empty element would loop forever, so the string is returned untouched.
        if (str == null || element == null || element.isEmpty()) {
            return str;
        }
        // Strips repeatedly: "..12.." with "." gives "12". A string made only of element becomes
        // empty.
        while (str.startsWith(element)) {
            str = str.substring(element.length());
        }
        while (str.endsWith(element)) {
            str = str.substring(0, str.length() - element.length());
        }
        return str;
    }
}
