/*
 * Stand-in for Luban (top.zibin.luban), which no registry serves with these listener signatures.
 */
package top.zibin.luban;

import java.io.File;

/**
 * Told, on the main thread, when a compression starts, with the file it made, or with its error.
 */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
