/*
 * Source of pixels for the raster processor: its size in pixels and a row-major ARGB array of
 * width * height entries.
 */
package com.printer.psdk.imagep.common.types;

/**
 * An image to print, seen as rows of ARGB pixels.
 */
public interface ISourceImage {

    int getWidth();

    int getHeight();

    /**
     * All pixels, row after row, as ARGB colours.
     */
    int[] getPixels();
}
