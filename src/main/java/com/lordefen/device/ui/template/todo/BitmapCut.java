/*
 * Cuts a band from the left edge of a bitmap, clamping the start row and size so the result is at
 * least one pixel each way.
 */
package com.lordefen.device.ui.template.todo;

import android.graphics.Bitmap;

/**
 * Cuts a horizontal band out of a template image.
 */
public class BitmapCut {

    /**
     * The band of the given width and height starting at row y, clamped to the bitmap so a frame
     * slightly larger than the downloaded image still gives a band.
     */
    public static Bitmap ImageCrop(Bitmap bitmap, int width, int height, int y) {
        // For example, a 100x80 bitmap with width 120, height 50 and y 60 gives a 100x20 band
        // starting at row 60.
        int top = Math.max(0, Math.min(y, bitmap.getHeight() - 1));
        int w = Math.max(1, Math.min(width, bitmap.getWidth()));
        int h = Math.max(1, Math.min(height, bitmap.getHeight() - top));
        return Bitmap.createBitmap(bitmap, 0, top, w, h);
    }
}
