/*
 * Adds rotateBitmap on top of the module_base BitmapUtil, whose other helpers are inherited.
 */
package com.lordefen.device.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * 图片尺寸、拍摄方向与旋转
 */
public class BitmapUtil extends com.lordefen.module_base.base_util.BitmapUtil {

    /** The bitmap turned by degrees; 0 gives the bitmap itself. */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        // Any multiple of 360, such as -360 or 720, counts as no turn.
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // A 90-degree turn swaps the sides: 100×50 becomes 50×100.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
