/*
 * Holds one static Context set by init; getContext returns null until init is called.
 */
package com.lordefen.module_base.widget.edit.loader;

import android.content.Context;

/**
 * 持有全局上下文。
 */

public class LibraryKit {
    private static Context mContext;

    public static void init(Context context) {
        mContext = context;
    }

    public static Context getContext() {
        return mContext;
    }

}
