/*
 * Process-wide holder for one editor setting, the crop line colour, which stays white until the
 * app sets another. The instance is created eagerly, so getInstance never returns null.
 */
package com.lordefen.module_base.widget.pictureedit;

import android.graphics.Color;

/**
 * Settings shared by the picture editing views, set once by the app (the crop line colour).
 */
public class PictureEditor {

    private static final PictureEditor INSTANCE = new PictureEditor();

    private int clipLineColor = Color.WHITE;

    public static PictureEditor getInstance() {
        return INSTANCE;
    }

    public void setClipLineColor(int clipLineColor) {
        this.clipLineColor = clipLineColor;
    }

    public int getClipLineColor() {
        return clipLineColor;
    }
}
