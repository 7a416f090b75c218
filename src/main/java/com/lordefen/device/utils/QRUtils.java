/*
 * Builds code bitmaps. The plain QR and barcode calls go straight to CodeUtils. The square calls
 * that take a format go through encode, which runs zxing's MultiFormatWriter and paints the
 * resulting bit matrix itself, black on white.
 */
package com.lordefen.device.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.king.zxing.util.CodeUtils;

import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码、条形码生成
 */
public class QRUtils {

    /** A square QR code of size pixels. */
    public static Bitmap createQRCode(String content, int size) {
        // Uses CodeUtils' own settings, not the UTF-8 and zero-margin hints of encode.
        return CodeUtils.createQRCode(content, size);
    }

    /** A square two-dimensional code (QR, Data Matrix, Aztec, PDF417) of size pixels. */
    public static Bitmap createQRCode(String content, BarcodeFormat format, int size) {
        return encode(content, format, size, size);
    }

    /** Same as createQRCode(content, format, size): the code the editor places on a label. */
    public static Bitmap generateBarcode(String content, BarcodeFormat format, int size) {
        // Identical to createQRCode(content, format, size).
        return encode(content, format, size, size);
    }

    /** A barcode without the text line under it. */
    public static Bitmap createBarCode(String content, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints, int color) {
        return CodeUtils.createBarCode(content, format, width, height, hints, false, 0, color);
    }

    /** A barcode, with the content written under it when isShowText. */
    public static Bitmap createBarCode(String content, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints, boolean isShowText, int textSize, int textColor) {
        return CodeUtils.createBarCode(content, format, width, height, hints, isShowText, textSize, textColor);
    }

    private static Bitmap encode(String content, BarcodeFormat format, int width, int height) {
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            // UTF-8 lets non-ASCII content encode; a margin of 0 adds no blank border around the
            // code.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.MARGIN, 0);
            BitMatrix matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
            // The bitmap is sized from the matrix, not from the requested width and height.
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Row-major index: with w = 3, the module at x = 1, y = 2 lands at 2 × 3 + 1 =
                    // 7.
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (Exception e) {
            // Any encoding failure, such as content the format can't hold, returns null.
            return null;
        }
    }
}
