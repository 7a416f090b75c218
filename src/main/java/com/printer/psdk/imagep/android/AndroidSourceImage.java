/*
 * Adapts an Android Bitmap to ISourceImage so the raster processor can read it; the size comes
 * from the bitmap and pixels are copied out on every call.
 */
package com.printer.psdk.imagep.android;

import android.graphics.Bitmap;

import com.printer.psdk.imagep.common.types.ISourceImage;

/**
 * An Android bitmap as a source image.
 */
public class AndroidSourceImage implements ISourceImage {

    private final Bitmap bitmap;

    public AndroidSourceImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public int[] getPixels() {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // The stride equals the width, so row y starts at y * width, which is how the processor
        // indexes pixels.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }
}
