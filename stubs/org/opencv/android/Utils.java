// Stand-in for org.opencv.android.Utils of the OpenCV Android SDK (org.opencv:opencv AAR), whose
// bitmap conversions are native code built only for Android. Replaces the two members the app
// calls, bitmapToMat and matToBitmap, with a copy of the pixels through Bitmap.getPixels/setPixels
// and Mat.put/get, so that the OpenCV Java classes and the native library run off Android.
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class Utils {

    /** The bitmap's pixels into mat, reallocated as an RGBA (CV_8UC4) Mat of the bitmap's size. */
    public static void bitmapToMat(Bitmap bitmap, Mat mat) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] rgba = new byte[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // getPixels gives unpremultiplied colours, while OpenCV's bitmapToMat by default
            // copies the premultiplied ones, so translucent pixels differ.
            rgba[i * 4] = (byte) (p >> 16);
            rgba[i * 4 + 1] = (byte) (p >> 8);
            rgba[i * 4 + 2] = (byte) p;
            rgba[i * 4 + 3] = (byte) (p >>> 24);
        }
        mat.create(height, width, CvType.CV_8UC4);
        mat.put(0, 0, rgba);
    }

    /**
     * A grey (CV_8UC1), RGB (CV_8UC3) or RGBA (CV_8UC4) Mat into the bitmap, which must have the
     * Mat's size.
     */
    public static void matToBitmap(Mat mat, Bitmap bitmap) {
        int width = mat.cols();
        int height = mat.rows();
        if (width != bitmap.getWidth() || height != bitmap.getHeight()) {
            throw new IllegalArgumentException("Mat and Bitmap differ in size");
        }
        int channels = mat.channels();
        byte[] data = new byte[width * height * channels];
        mat.get(0, 0, data);
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int o = i * channels;
            int r = data[o] & 0xff;
            int g = channels == 1 ? r : data[o + 1] & 0xff;
            int b = channels == 1 ? r : data[o + 2] & 0xff;
            int a = channels == 4 ? data[o + 3] & 0xff : 0xff;
            // setPixels premultiplies these values, while OpenCV's matToBitmap by default stores
            // the RGBA bytes unchanged.
            pixels[i] = a << 24 | r << 16 | g << 8 | b;
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }
}
