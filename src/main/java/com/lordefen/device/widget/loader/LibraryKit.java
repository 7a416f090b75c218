/*
 * Forwards to module_base's LibraryKit and keeps no state, so both always return the same Context.
 */
package com.lordefen.device.widget.loader;

/**
 * 持有全局上下文: the same context as module_base's LibraryKit, which the app's start initialises.
 */
public class LibraryKit {

    public static android.content.Context getContext() {
        return com.lordefen.module_base.widget.edit.loader.LibraryKit.getContext();
    }
}
