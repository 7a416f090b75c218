/*
 * Reads an image file's pixel size without loading its pixels, and the rotation that its EXIF
 * orientation tag asks for.
 */
package com.lordefen.module_base.base_util;

import android.graphics.BitmapFactory;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

/**
 * 图片尺寸与拍摄方向
 */
public class BitmapUtil {
    /** Options holding only the image's size (outWidth, outHeight). */
    public static BitmapFactory.Options loadOption(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // decodeFile then returns null and allocates no pixels. outWidth and outHeight are -1 when
        // the file can't be decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }

    /** The photo's rotation from its EXIF data: 0, 90, 180 or 270. */
    public static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                // Normal, mirrored and transposed orientations, and a missing tag, all give 0.
                default:
                    return 0;
            }
        } catch (IOException e) {
            // An unreadable file counts as unrotated.
            return 0;
        }
    }
}
