/*
 * Keeps typefaces in a static map keyed by id, which is created on the first load call. unload
 * clears the map and drops it, so the next load starts again with a new, empty map.
 */
package com.lordefen.module_base.widget.edit.loader;

import android.graphics.Typeface;

import java.util.HashMap;

/**
 * 字体加载器
 */

public class TypefaceLoader {

    private static HashMap<Long, Typeface> mTypefaceMap;

    public static final int TYPEFACE_DEFAULT = 0;

    public static Typeface load(long id) {
        if (mTypefaceMap == null) {
            mTypefaceMap = new HashMap<>();
        }
        Typeface typeface = mTypefaceMap.get(id);
        if (typeface != null) {
            return typeface;
        }
        mTypefaceMap.put(id, typeface);
        return typeface;
    }

    public static void unload() {
        if (mTypefaceMap != null) {
            mTypefaceMap.clear();
            mTypefaceMap = null;
        }
    }
}
