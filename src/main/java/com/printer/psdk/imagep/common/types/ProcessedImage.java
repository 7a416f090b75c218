/*
 * Result of raster processing: width and height stay in dots, while data holds the bytes. EImage
 * casts data to byte[] and derives the row length as (width + 7) / 8.
 */
package com.printer.psdk.imagep.common.types;

/**
 * A processed image: its size in dots, and the data for the printer (a byte array of raster rows,
 * compressed or not).
 */
public class ProcessedImage {

    private final int width;
    private final int height;
    private final Object data;

    public ProcessedImage(int width, int height, Object data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Object getData() {
        return data;
    }
}
