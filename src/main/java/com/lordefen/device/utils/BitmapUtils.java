/*
 * Static helpers that move images between files, PDFs and memory. They decode local images at full
 * size or downsampled, rotate by a quarter or half turn, render one PDF page or count pages, crop
 * a rotated and scaled region, and save a bitmap as JPEG. The methods share no state. The
 * downsampling decode uses calculateInSampleSize after a bounds-only pass, and both PDF methods
 * open their source by the same path-or-Uri rule. Most failures are caught and returned as null or
 * zero, or only logged.
 */
package com.lordefen.device.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Decodes the whole file with default options. An empty path, or any exception while opening
     * or decoding, yields null.
     */
    public static Bitmap getLoacalBitmap(String url) {
        if (TextUtils.isEmpty(url)) return null;
        try {
            FileInputStream fis = new FileInputStream(url);
            return BitmapFactory.decodeStream(fis, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Rotates the decoded file by a quarter turn into a bitmap with width and height swapped, or
     * by a half turn into one of the same size. A missing or undecodable file makes decodeFile
     * return null and the next line throw.
     */
    public static Bitmap getRotateBitmap(String url, float rotateDegree) {
        Bitmap bitmap = BitmapFactory.decodeFile(url);
        Matrix matrix = new Matrix();
        // The rotation alone leaves the image centred on its old box, so the translation chosen
        // below moves it into the output canvas.
        matrix.setRotate(rotateDegree, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
        float translateX, translateY;
        // Exactly 90 pins the rotated image's left edge at the new width and 180 keeps the size;
        // any other angle is placed as if it were 270, so arbitrary degrees land off the canvas.
        if (rotateDegree == 90) {
            translateX = bitmap.getHeight();
            translateY = 0;
        } else if (rotateDegree == 180) {
            translateX = bitmap.getWidth();
            translateY = bitmap.getHeight();
        } else {
            translateX = 0;
            translateY = bitmap.getWidth();
        }
        float[] floats = new float[9];
        // Value indexes 2 and 5 are the matrix's x and y translation, so subtracting them makes
        // the final translation exactly (translateX, translateY). For example, a 90° turn of a
        // 400x300 image maps its origin to (300, 0) and its far corner (400, 300) to (0, 400),
        // which fills a 300x400 canvas.
        matrix.getValues(floats);
        matrix.postTranslate(translateX - floats[2], translateY - floats[5]);
        boolean halfTurn = rotateDegree == 180;
        // Every angle other than exactly 180 gets a canvas with width and height swapped, so a
        // 400x300 source yields 300x400.
        Bitmap rotateBitmap = Bitmap.createBitmap(halfTurn ? bitmap.getWidth() : bitmap.getHeight(),
            halfTurn ? bitmap.getHeight() : bitmap.getWidth(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        Canvas canvas = new Canvas(rotateBitmap);
        canvas.drawBitmap(bitmap, matrix, paint);
        return rotateBitmap;
    }

    /**
     * Decodes in two passes. A bounds-only decode fills outWidth and outHeight,
     * calculateInSampleSize turns them into a sample size, and the second pass decodes at that
     * reduced size as RGB_565, which uses two bytes per pixel. An empty path or any exception
     * returns null.
     */
    public static Bitmap getLoacalBitmap(String url, int maxwidth, int maxheight) {
        if (TextUtils.isEmpty(url)) return null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, decodeFile allocates no pixels and returns null; only
            // the options' out fields are filled.
            BitmapFactory.decodeFile(url, options);
            options.inSampleSize = calculateInSampleSize(options, maxwidth, maxheight);
            // This must be cleared before the real decode, or the second pass would also return
            // only bounds.
            options.inJustDecodeBounds = false;
            FileInputStream fis = new FileInputStream(url);
            return BitmapFactory.decodeStream(fis, null, options);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Takes the larger of the two rounded source-to-required ratios. For example, a 4000x3000
     * image with limits 1000x1000 gives max(round(3.0), round(4.0)) = 4. If neither dimension
     * exceeds its limit, the result stays 1. Because of rounding, a ratio such as 1.4 still gives
     * 1, so the decoded size can exceed the limit.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            inSampleSize = Math.max(Math.round((float) height / (float) reqHeight),
                                    Math.round((float) width / (float) reqWidth));
        }
        return inSampleSize;
    }

    /**
     * Returns null on an empty path, below Lollipop (where PdfRenderer does not exist), or when
     * opening the source or the page throws.
     */
    public static Bitmap pdfToBitmap(Context context, String url, int pageIndex) {
        if (TextUtils.isEmpty(url)) return null;
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return null;
            ParcelFileDescriptor descriptor;
            // Paths containing ".pdf", other than content Uris, are opened as files; anything else
            // is parsed as a content Uri.
            if ((url.contains(".pdf") || url.contains(".PDF")) && !url.startsWith("content:"))
                descriptor = ParcelFileDescriptor.open(new File(url), ParcelFileDescriptor.MODE_READ_ONLY);
            else
                descriptor = context.getContentResolver().openFileDescriptor(Uri.parse(url), "r");
            PdfRenderer render = new PdfRenderer(descriptor);
            // openPage throws for an index outside 0 to pageCount minus 1, and the outer catch
            // turns that into null.
            PdfRenderer.Page page = render.openPage(pageIndex);
            Log.d("--->img2 size=",
                  page.getWidth() + "," + page.getHeight() + "," +
                      (context.getResources().getDisplayMetrics().densityDpi / 72));
            int width = 2496;
            // The width is fixed at 2496 and the height keeps the page's aspect ratio. For
            // example, a 612x792 page gives round(792 / 612 * 2496) = 3230.
            int height = (int) Math.round(page.getHeight() * 1.0 / page.getWidth() * width);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            try {
                Canvas ccc = new Canvas(bitmap);
                // Filling with white first gives the page a white ground wherever its own content
                // leaves pixels untouched.
                ccc.drawColor(Color.WHITE);
                ccc.drawBitmap(bitmap, 0, 0, null);
                // A null clip and a null transform make the page scale to fill the whole bitmap.
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT);
                page.close();
                render.close();
            } catch (Exception e) {
            }
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Opens the source by the same path-or-Uri rule as pdfToBitmap and reads its page count. It
     * returns 0 for an empty path, below Lollipop, or when opening fails.
     */
    public static int pdfPageCount(Context context, String url) {
        if (TextUtils.isEmpty(url)) return 0;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ParcelFileDescriptor descriptor;
                if ((url.contains(".pdf") || url.contains(".PDF")) && !url.startsWith("content:"))
                    descriptor = ParcelFileDescriptor.open(new File(url), ParcelFileDescriptor.MODE_READ_ONLY);
                else
                    descriptor = context.getContentResolver().openFileDescriptor(Uri.parse(url), "r");
                PdfRenderer render = new PdfRenderer(descriptor);
                int count = render.getPageCount();
                render.close();
                return count;
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Creates the parent directory from the text before the last slash, then writes the bitmap as
     * JPEG at quality 100, which drops any alpha. A path without a slash makes substring throw;
     * that, a null path and any write failure are only logged.
     */
    public static void saveBitmap(Bitmap mBitmap, String filePath) {
        FileOutputStream fos = null;
        try {
            String tempPath = filePath.substring(0, filePath.lastIndexOf("/"));
            File path = new File(tempPath);
            if (!path.exists()) {
                path.mkdirs();
            }
            File f = new File(filePath);
            fos = new FileOutputStream(f);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (Exception e) {
            Log.e("BitmapUtils", "Exception:" + e.getMessage());
        } finally {
            // Closing happens in finally, so the stream is released even when compress or flush
            // throws.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Log.e("BitmapUtils", "Exception:" + e.getMessage());
                }
            }
        }
    }

    /**
     * Same rotation as the path overload, for a bitmap already in memory.
     */
    public static Bitmap getRotateBitmap(Bitmap bitmap, float rotateDegree) {
        Matrix matrix = new Matrix();
        // A null bitmap throws here before anything is allocated.
        matrix.setRotate(rotateDegree, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
        float translateX;
        float translateY;
        if (rotateDegree == 90) {
            translateX = bitmap.getHeight();
            translateY = 0;
        } else if (rotateDegree == 180) {
            translateX = bitmap.getWidth();
            translateY = bitmap.getHeight();
        } else {
            translateX = 0;
            translateY = bitmap.getWidth();
        }
        float[] mapPoints = new float[9];
        matrix.getValues(mapPoints);
        // For a 180° turn of a 400x300 bitmap, the translation becomes (400, 300). This maps the
        // origin to the far corner of a canvas the same size as the source.
        matrix.postTranslate(translateX - mapPoints[2], translateY - mapPoints[5]);
        boolean halfTurn = rotateDegree == 180;
        Bitmap rotateBitmap = Bitmap.createBitmap(halfTurn ? bitmap.getWidth() : bitmap.getHeight(),
            halfTurn ? bitmap.getHeight() : bitmap.getWidth(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        Canvas canvas = new Canvas(rotateBitmap);
        canvas.drawBitmap(bitmap, matrix, paint);
        return rotateBitmap;
    }

    /**
     * Produces the axis-aligned box around mSrcRect after rotating it by angle about its centre,
     * enlarged by 1/mScale. cBitmap is stretched into mClipRect, clipped to mSrcRect, then drawn
     * with that rotation and scale. Corners outside the rotated rectangle stay transparent. For
     * example, a 200x100 mSrcRect at 90° with mScale 0.5 gives a 200x400 bitmap.
     */
    public static Bitmap getCorpBitmap(Bitmap cBitmap, float mScale, RectF mSrcRect, RectF mClipRect, float angle) {
        Bitmap bitmap = null;
        float bitmapscale = 1 / mScale;
        RectF rotateAndScaleImgRect = new RectF(mSrcRect);
        Matrix matrix = new Matrix();
        matrix.setRotate(angle, rotateAndScaleImgRect.centerX(), rotateAndScaleImgRect.centerY());
        matrix.mapRect(rotateAndScaleImgRect);
        // setScale replaces the rotation rather than adding to it. That is fine here because the
        // rectangle already holds the rotated bounds, and scaling about its top-left keeps left
        // and top fixed, so only width and height grow.
        matrix.setScale(bitmapscale, bitmapscale, rotateAndScaleImgRect.left, rotateAndScaleImgRect.top);
        matrix.mapRect(rotateAndScaleImgRect);
        bitmap = Bitmap.createBitmap(Math.round(rotateAndScaleImgRect.width()), Math.round(rotateAndScaleImgRect.height()), Bitmap.Config.ARGB_8888);
        Canvas caintCanvasanvas = new Canvas(bitmap);
        // Canvas transforms apply to drawing in reverse order: each point is rotated about the
        // source centre, then scaled about the box's top-left, then shifted so that corner lands
        // at (0, 0).
        caintCanvasanvas.translate(-rotateAndScaleImgRect.left, -rotateAndScaleImgRect.top);
        caintCanvasanvas.scale(bitmapscale, bitmapscale, rotateAndScaleImgRect.left, rotateAndScaleImgRect.top);
        caintCanvasanvas.rotate(angle, mSrcRect.centerX(), mSrcRect.centerY());
        caintCanvasanvas.save();
        // The clip is given before the rotation in drawing order, so it follows the rotated source
        // rectangle, not the output box.
        caintCanvasanvas.clipRect(mSrcRect);
        caintCanvasanvas.drawBitmap(cBitmap, null, mClipRect, null);
        caintCanvasanvas.restore();
        return bitmap;
    }
}
