/*
 * Saves, rotates and pads bitmaps, and renders PDF pages to bitmaps through PdfRenderer. Callers
 * get a page count from pdfPageCount and pass it to pdfToBitmap along with each page index. Every
 * call opens and closes the file itself, so no renderer is kept between calls.
 */
package com.lordefen.module_base.base_util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片读写、旋转、加白边，以及 PDF 页转图片
 */
public class BitmapUtils {

    /** The image at a local path, or null when it can't be read. */
    public static Bitmap getLoacalBitmap(String path) {
        return path == null ? null : BitmapFactory.decodeFile(path);
    }

    /** Writes the bitmap as PNG (JPEG for .jpg/.jpeg paths), creating the folders. */
    public static void saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        String lower = path.toLowerCase();
        // Any other extension, or none, gets PNG. The quality of 100 matters only for JPEG.
        Bitmap.CompressFormat format = lower.endsWith(".jpg") || lower.endsWith(".jpeg")
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        } catch (IOException e) {
            // A failed write is only logged; the caller is not told.
            LogUtils.e(e.getMessage());
        }
    }

    /** The bitmap turned by the given degrees. */
    public static Bitmap adjustPhotoRotation(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Filtering smooths the turned pixels. At 90 or 270 degrees width and height swap, e.g.
        // 400x300 becomes 300x400.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The bitmap with a white band of the given height above and below it. */
    public static Bitmap addWhiteBorder(Bitmap bitmap, int border) {
        // Example: a 100x200 bitmap with border 10 gives 100x220, with the image drawn from y =
        // 10.
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight() + border * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, border, null);
        return out;
    }

    /** Number of pages of a PDF file, 0 when it can't be opened. */
    public static int pdfPageCount(Context context, String path) {
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            return renderer.getPageCount();
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    /** One page of a PDF on white, at the screen's width; null when the page can't be drawn. */
    public static Bitmap pdfToBitmap(Context context, String path, int pageIndex, int pageCount) {
        // Checking the index first keeps openPage from throwing for a page that does not exist.
        if (pageIndex < 0 || pageIndex >= pageCount) {
            return null;
        }
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd);
             PdfRenderer.Page page = renderer.openPage(pageIndex)) {
            int width = context.getResources().getDisplayMetrics().widthPixels;
            // Keeps the page's aspect ratio in whole pixels: a 595x842 page on a 1080 px wide
            // screen gives 1080*842/595 = 1528.
            int height = width * page.getHeight() / page.getWidth();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Without this the bitmap starts out transparent, and blank areas of the page would
            // stay transparent.
            bitmap.eraseColor(Color.WHITE);
            // With no clip and no matrix, the page is scaled to fill the whole bitmap.
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
