/*
 * Stand-in for ML Kit's com.google.mlkit.vision.common.InputImage (vision-common, whose classes
 * need ML Kit's runtime context from Google Play services, which this build has not got): a
 * picture read from a file or content URI for the text recogniser stand-in. Members: fromFilePath,
 * getBitmapInternal.
 */
package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class InputImage {
    private final Bitmap bitmap;

    private InputImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Decodes the picture the URI names; a missing or undecodable file throws IOException. */
    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Not a picture: " + uri);
            }
            return new InputImage(bitmap);
        }
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }
}
