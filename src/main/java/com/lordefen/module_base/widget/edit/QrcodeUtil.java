/*
 * Turns text into a bitmap of a 2D or linear code with ZXing. Both public methods build UTF-8,
 * zero-margin hints and hand off to encode, which paints set modules in the chosen colour on
 * white. createQRCode defaults the format to QR_CODE, draws in opaque black and can stamp a logo
 * in the middle. createBarCode defaults to CODE_128 and uses the caller's colour. Encoding
 * failures become a null return rather than an exception.
 */
package com.lordefen.module_base.widget.edit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;
import java.util.Map;

/**
 * Renders QR codes and barcodes for the editor elements with ZXing.
 */
public class QrcodeUtil {

    /**
     * A square code of the given size, with the logo (if any) drawn in its centre fifth. Returns
     * null when the content can't be encoded.
     */
    public static Bitmap createQRCode(String content, int size, Bitmap logo, BarcodeFormat format) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Margin 0 drops ZXing's quiet zone, so the code reaches the edges of the bitmap.
        hints.put(EncodeHintType.MARGIN, 0);
        Bitmap bitmap = encode(content, format == null ? BarcodeFormat.QR_CODE : format, size, size, hints, 0xFF000000);
        if (bitmap != null && logo != null) {
            Canvas canvas = new Canvas(bitmap);
            // The logo square is a fifth of the side and centred. For size 250, logoSize is 50 and
            // left is (250 - 50) / 2 = 100, so the logo covers 100..150 on both axes. It is
            // painted directly onto the mutable bitmap that encode created.
            int logoSize = size / 5;
            int left = (size - logoSize) / 2;
            canvas.drawBitmap(logo, null, new Rect(left, left, left + logoSize, left + logoSize), null);
        }
        return bitmap;
    }

    /**
     * A barcode of the given size in the given colour; the logo is not drawn on barcodes. Returns
     * null when the content can't be encoded in the format (e.g. letters in a numeric code).
     */
    public static Bitmap createBarCode(String content, BarcodeFormat format, int width, int height, Bitmap logo, int color) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 0);
        return encode(content, format == null ? BarcodeFormat.CODE_128 : format, width, height, hints, color);
    }

    private static Bitmap encode(String content, BarcodeFormat format, int width, int height,
                                 Map<EncodeHintType, Object> hints, int color) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
            // The matrix can be larger than requested when the content needs more modules, so the
            // bitmap takes the matrix's own width and height.
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Pixels are filled row by row at index y * w + x. Set modules get the colour
                    // and the rest are opaque white.
                    pixels[y * w + x] = matrix.get(x, y) ? color : 0xFFFFFFFF;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
