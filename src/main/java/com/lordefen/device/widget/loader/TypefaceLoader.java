/*
 * Caches typefaces by id in a lazily created static map; id 0 loads a bundled asset font through
 * the library context, and unload drops the map so the next load rebuilds it.
 */
package com.lordefen.device.widget.loader;

import android.graphics.Typeface;

import java.util.HashMap;

/**
 * 字体加载
 */
public class TypefaceLoader {

    public final static int TYPEFACE_DEFAULT = 0; //默认字体

    private static HashMap<Long, Typeface> mTypefaceMap;

    public static Typeface load(long id) {
        if (mTypefaceMap == null) {
            mTypefaceMap = new HashMap<>();
        }

        Typeface typeface = mTypefaceMap.get(id);
        if (typeface != null) return typeface;

        if (id == TYPEFACE_DEFAULT) {
            typeface = Typeface.createFromAsset(LibraryKit.getContext().getAssets(), "Alkatra-Regular.ttf");
            mTypefaceMap.put(id, typeface);
        }
        // Other ids store and return null, so they miss the cache on every call.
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
