/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf), whose chat service this build cannot
 * reach: copies a picked or captured item into a file.
 */
package com.qiyukf.unicorn.api.helper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picker's or camera's result into a file in the cache folder.
 */
final class PickedFiles {

    private PickedFiles() {
    }

    /**
     * The result's content as a file, or null when the result holds none. A camera thumbnail
     * (extra "data") is saved as a JPEG.
     */
    static File fromResult(Context context, Intent data, String prefix, String extension) {
        if (data == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "unicorn");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File target = new File(dir, prefix + System.currentTimeMillis() + extension);
        Uri uri = data.getData();
        try {
            if (uri != null) {
                if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
                    return new File(uri.getPath());
                }
                try (InputStream in = context.getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(target)) {
                    if (in == null) {
                        return null;
                    }
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                return target;
            }
            Object thumbnail = data.getExtras() == null ? null : data.getExtras().get("data");
            if (thumbnail instanceof Bitmap) {
                try (OutputStream out = new FileOutputStream(target)) {
                    ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                return target;
            }
        } catch (Exception e) {
            target.delete();
        }
        return null;
    }
}
