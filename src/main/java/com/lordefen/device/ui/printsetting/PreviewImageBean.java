/*
 * Carries one built page preview to the print screen. The constructor sets the pixel size, print
 * mode, page index and bitmap, and only getters follow, so the values cannot change afterwards.
 */
package com.lordefen.device.ui.printsetting;

import android.graphics.Bitmap;

/**
 * The preview of one page as built for the print screen: the preview size in pixels, the print
 * mode it was built for, the page index and the bitmap.
 */
public class PreviewImageBean {
    private int width;
    private int height;
    private int printMode;
    private int page;
    private Bitmap bitmap;

    /**
     * Nothing is checked here: width and height are stored as given, and the bitmap may be null.
     */
    public PreviewImageBean(int width, int height, int printMode, int page, Bitmap bitmap) {
        this.width = width;
        this.height = height;
        this.printMode = printMode;
        this.page = page;
        this.bitmap = bitmap;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getPrintMode() {
        return printMode;
    }

    public int getPage() {
        return page;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
