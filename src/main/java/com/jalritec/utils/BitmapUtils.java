/*
 * Loads images from file paths, renders PDF pages to bitmaps with the platform PdfRenderer, and
 * applies pixel filters, scaling, rotation and white framing for print output. Sized file loads
 * run two decode passes: a bounds-only pass feeds calculateInSampleSize, and its factor drives the
 * real decode. The PDF methods share one rule for choosing between a file path and a content URI,
 * draw a page onto a white ARGB_8888 bitmap, and report failure as null or 0. The pixel filters
 * write into a new bitmap, while the scaling and border helpers read the display density through
 * MainApplication's context.
 */
package com.jalritec.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import com.jalritec.MainApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class BitmapUtils {

    /**
     * Decodes the whole file at full resolution with default options. A null or empty path returns
     * null without touching the file system. Any open or decode failure is printed and also gives
     * null.
     */
    public static Bitmap getLoacalBitmap(String url) {
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(url)) {
            try {
                FileInputStream fis = new FileInputStream(url);
                bitmap = BitmapFactory.decodeStream(fis, null, null);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return bitmap;
    }

    /**
     * The first decode sets inJustDecodeBounds, so it only fills outWidth and outHeight.
     * calculateInSampleSize turns those into a subsample factor for the w by h target. The second
     * pass then decodes a reduced RGB_565 bitmap from a fresh stream.
     */
    public static Bitmap getLoacalBitmap(String url, int w, int h) {
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(url)) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                options.inPurgeable = true;
                options.inInputShareable = true;
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(url, options);
                int be = calculateInSampleSize(options, w, h);
                options.inSampleSize = be;
                // This flag must be cleared before the real decode; if it stayed true,
                // decodeStream would return no pixels.
                options.inJustDecodeBounds = false;
                FileInputStream fis = new FileInputStream(url);
                bitmap = BitmapFactory.decodeStream(fis, null, options);
            } catch (Exception e) {
                e.printStackTrace();

                return null;
            }
        }
        return bitmap;
    }

    /**
     * This is the same two-pass decode with the target fixed at 1080 by 1440 and quality preferred
     * over speed. For example, a 4000 by 3000 photo gives round(3000/1440)=2 and
     * round(4000/1080)=4. It is therefore decoded at sample size 4, as 1000 by 750.
     */
    public static Bitmap getOriginalBitmap(String url) {
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(url)) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                options.inPurgeable = true;
                options.inInputShareable = true;
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(url, options);
                int be = calculateInSampleSize(options, 1080, 1440);
                options.inSampleSize = be;
                options.inJustDecodeBounds = false;
                options.inPreferQualityOverSpeed = true;
                FileInputStream fis = new FileInputStream(url);
                bitmap = BitmapFactory.decodeStream(fis, null, options);
            } catch (Exception e) {
                Log.e("exception", e.getMessage());
                return null;
            }

        }
        return bitmap;
    }

    /**
     * The options must already hold outWidth and outHeight from a bounds-only decode. The result
     * stays 1 unless the source exceeds the target on at least one side. Because the ratios are
     * rounded, a reduction can be skipped: a 1500 by 1000 source for a 1080 by 1440 target gives
     * round(1.39)=1 and round(0.69)=1, so it decodes at full size.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int w, int h) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > h || width > w) {
            // 计算出实际宽高和目标宽高的比率
            final int heightRatio = Math.round((float) height / (float) h);
            final int widthRatio = Math.round((float) width / (float) w);
            // 选择高比率和宽比率中较大的一个作为inSampleSize的值
            inSampleSize = Math.max(heightRatio, widthRatio);
        }
        return inSampleSize;
    }

    public static List<Bitmap> wordToBitmap(String filePath) {
        return null;
    }

    public static List<Bitmap> pptToBitmap(String filePath) {
        return null;
    }

    public static List<Bitmap> excelToBitmap(String filePath) {
        return null;
    }

    public static List<Bitmap> txtToBitmap(String filePath) {
        return null;
    }

    /**
     * Renders one page at a width of 2496 pixels and scales the height by the page's aspect ratio.
     * A 612 by 792 point page gives 792/612*2496 ≈ 3230.1, which rounds to 3230. The method
     * returns null for an empty uri, below API 21, or when opening the file, the renderer or the
     * page throws.
     */
    public static Bitmap pdfToBitmap(Context context, String uri, int pageIndex) {
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        try {
            // PdfRenderer only exists from API level 21.
            if (Build.VERSION.SDK_INT < 21) return null;
            ParcelFileDescriptor parcelFileDescriptor;
            // A string containing ".pdf" in either case, unless it is a content URI, is opened as a
            // file path. Anything else is parsed as a content URI through the ContentResolver.
            if ((uri.contains(".pdf") || uri.contains(".PDF")) && !uri.startsWith("content:")) {
                parcelFileDescriptor = ParcelFileDescriptor.open(new File(uri), ParcelFileDescriptor.MODE_READ_ONLY);
            } else {
                parcelFileDescriptor = context.getContentResolver().openFileDescriptor(Uri.parse(uri), "r");
            }
            PdfRenderer renderer = new PdfRenderer(parcelFileDescriptor);
            // An out-of-range pageIndex makes openPage throw, and the outer catch turns that into
            // null.
            PdfRenderer.Page page = renderer.openPage(pageIndex);
            double d = 2496;//width
            // Integer division: 480 dpi gives 6 and 160 dpi gives 2. Here the value is only
            // logged.
            int ad = context.getResources().getDisplayMetrics().densityDpi / 72;// 屏幕密度

            Log.d("--->img2 size=", (page.getWidth()) + "," + page.getHeight() + "," + ad);
            double hei = page.getHeight() * 1.0 / page.getWidth() * d;
            Bitmap input = Bitmap.createBitmap((int) Math.round(d), (int) Math.round(hei), Bitmap.Config.ARGB_8888);
            try {
                final Canvas input_cn = new Canvas(input);
                // The white fill has to come first, because render only paints page content over
                // the existing pixels. Without it, areas the page leaves empty would stay
                // transparent.
                input_cn.drawColor(Color.WHITE);
                input_cn.drawBitmap(input, 0, 0, null);

                // With no clip and no transform, the page is scaled to cover the whole bitmap.
                // Once the bitmap exists, a render failure still returns it, filled with white.
                page.render(input, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT);
                page.close();
                renderer.close();

                return input;
            } catch (Exception e1) {
                return input;
            }
        } catch (Exception e1) {
            return null;
        }
    }

    /**
     * Renders a page into a bitmap exactly width pixels wide, with the height derived from the
     * page proportions in integer math. It uses the same path-or-content-URI choice and the same
     * null results as the method above.
     */
    public static Bitmap pdfToBitmap(Context context, String uri, int pageIndex, int width, int top) {
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        try {
            if (Build.VERSION.SDK_INT < 21) return null;
            ParcelFileDescriptor parcelFileDescriptor;
            if ((uri.contains(".pdf") || uri.contains(".PDF")) && !uri.startsWith("content:")) {
                parcelFileDescriptor = ParcelFileDescriptor.open(new File(uri), ParcelFileDescriptor.MODE_READ_ONLY);
            } else {
                parcelFileDescriptor = context.getContentResolver().openFileDescriptor(Uri.parse(uri), "r");
            }
            PdfRenderer renderer = new PdfRenderer(parcelFileDescriptor);
            PdfRenderer.Page page = renderer.openPage(pageIndex);
            int ad = context.getResources().getDisplayMetrics().densityDpi / 72;// 屏幕密度

            Log.d("--->img2 size=", (page.getWidth()) + "," + page.getHeight() + "," + ad);
            // 按目标宽度等比计算高度（整数运算）
            int pageWidth = ad * page.getWidth();
            // The factor ad appears on both sides of the division, so it cancels. For a 612 by 792
            // page, ad 6 and width 1000: 6*792*1000/3672 = 1294.1, truncated to 1294. If
            // densityDpi is below 72, ad is 0 and this division throws, which the outer catch
            // turns into null.
            int hei = ad * page.getHeight() * width / pageWidth;
            Bitmap input = Bitmap.createBitmap(width, hei, Bitmap.Config.ARGB_8888);
            try {
                final Canvas input_cn = new Canvas(input);
                input_cn.drawColor(Color.WHITE);
                input_cn.drawBitmap(input, 0, 0, null);
                // The clip covers the whole bitmap and there is no transform, so the page is
                // stretched to exactly width by hei.
                Rect destClipRect = new Rect(0, 0, width, hei);
                page.render(input, destClipRect, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                page.close();
                renderer.close();

                return input;
            } catch (Exception e1) {
                return input;
            }
        } catch (Exception e1) {
            return null;
        }
    }

    private static Bitmap createBitmapFromText(String text) {
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(16);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        Bitmap bitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0, bounds.height(), paint);
        return bitmap;
    }

    private static Bitmap getTextBitmap(String text) {
        Bitmap bitmap = Bitmap.createBitmap(800, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(24);
        canvas.drawText(text, 20, 50, paint);
        return bitmap;
    }

    /**
     * Writes the bitmap as a JPEG at quality 100, creating missing parent folders first. JPEG
     * stores no alpha. Errors are only logged, so a caller cannot tell whether the file was
     * written. The path must contain '/'; otherwise substring throws, and that is logged as well.
     */
    public static void saveBitmap(Bitmap bitmap, String bitmapPathFile) {
        FileOutputStream fos = null;
        try {//压缩bitmap到文件流
            int index = bitmapPathFile.lastIndexOf("/");
            String bitmapPath = bitmapPathFile.substring(0, index);
            File bitmapFolder = new File(bitmapPath);
            if (!bitmapFolder.exists()) {
                bitmapFolder.mkdirs();
            }
            File file = new File(bitmapPathFile);
            fos = new FileOutputStream(file);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            // flush runs before the finally block closes the stream, so buffered bytes reach the
            // file on the success path.
            fos.flush();
        } catch (Exception e) {
            Log.e("BitmapUtils", "Exception:" + e.getMessage());
        } finally {
            if (fos != null)
                try {
                    fos.close();
                } catch (IOException e) {
                    Log.e("BitmapUtils", "Exception:" + e.getMessage());
                }
        }
    }
    /**
     * Uses the same path-or-content-URI opening and null results as pdfToBitmap. The bitmap size
     * and the clip rectangle are fixed constants, so the output size depends neither on the page
     * size nor on the screen density.
     */
    public static Bitmap pdfToCropBitmap(Context context, String uri, int pageIndex) {
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        try {
            if (Build.VERSION.SDK_INT < 21) return null;
            ParcelFileDescriptor parcelFileDescriptor;
            if ((uri.contains(".pdf") || uri.contains(".PDF")) && !uri.startsWith("content:")) {
                parcelFileDescriptor = ParcelFileDescriptor.open(new File(uri), ParcelFileDescriptor.MODE_READ_ONLY);
            } else {
                parcelFileDescriptor = context.getContentResolver().openFileDescriptor(Uri.parse(uri), "r");
            }
            PdfRenderer renderer = new PdfRenderer(parcelFileDescriptor);
            PdfRenderer.Page page = renderer.openPage(pageIndex);
            float ad = context.getResources().getDisplayMetrics().densityDpi / 72;// 屏幕密度
            float wid = (page.getWidth() * ad);

            float hei = (page.getHeight() * ad);

            wid = (float) 2264.6436 + 1;//int= 2265
            hei = (float) 3300.392 + 1;//int= 3301

            Bitmap input = Bitmap.createBitmap((int) (wid), (int) (hei), Bitmap.Config.ARGB_8888);
            try {
                final Canvas input_cn = new Canvas(input);

                input_cn.drawColor(Color.WHITE);

                input_cn.drawBitmap(input, 0, 0, null);
                Rect destClipRect = new Rect((int) 414.89734f, (int) 391.75638f, (int) 2679.5408f, (int) 3692.1484f);
                page.render(input, destClipRect, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                page.close();
                renderer.close();

                return input;
            } catch (Exception e1) {
                return input;
            }
        } catch (Exception e1) {
            return null;
        }
    }
    /**
     * Returns 0 for an empty uri, below API 21, or when opening throws. A caller therefore cannot
     * tell a failure apart from a document with no pages.
     */
    public static int pdfPageCount(Context context, String uri) {
        if (TextUtils.isEmpty(uri)) {
            return 0;
        }
        try {
            if (Build.VERSION.SDK_INT < 21) return 0;
            ParcelFileDescriptor parcelFileDescriptor;
            if ((uri.contains(".pdf") || uri.contains(".PDF")) && !uri.startsWith("content:")) {
                parcelFileDescriptor = ParcelFileDescriptor.open(new File(uri), ParcelFileDescriptor.MODE_READ_ONLY);
            } else {
                parcelFileDescriptor = context.getContentResolver().openFileDescriptor(Uri.parse(uri), "r");
            }
            PdfRenderer renderer = new PdfRenderer(parcelFileDescriptor);
            int count = renderer.getPageCount();

            // The renderer owns the descriptor, and closing the renderer also closes the
            // descriptor.
            renderer.close();
            return count;
        } catch (Exception e1) {
            e1.printStackTrace();
            return 0;
        }
    }
    /**
     * Convolution matrix for 3x3
     */
    public static class ConvolutionMatrix {
        /**
         * SIZE, not the constructor argument, sets the loop bounds in apply.
         */
        public static final int SIZE = 3;

        public final float[][] matrix;

        /**
         * The nine weights are symmetric and sum to about 1.0, so a weighted sum with them keeps
         * the overall brightness.
         */
        public static final float[][] GAUSSIAN_3x3 = new float[][]{
                new float[]{0.077847f, 0.123317f, 0.077847f},
                new float[]{0.123317f, 0.195346f, 0.123317f},
                new float[]{0.077847f, 0.123317f, 0.077847f}};

        /**
         * Constructor.
         *
         * @param size Matrix size
         */
        public ConvolutionMatrix(final int size) {
            // The size must be at least SIZE. A smaller matrix makes apply index past its rows.
            this.matrix = new float[size][size];
        }

        /**
         * Set all matrix values.
         *
         * @param rowMajor Value
         */
        public void apply(final float[] rowMajor) {
            // Copies the first nine entries in row order, so rowMajor[0..2] fill matrix[0]. The
            // array needs at least nine elements, and any beyond those are ignored.
            int i = 0;
            for (int x = 0; x < SIZE; x++) {
                for (int y = 0; y < SIZE; y++) {
                    this.matrix[x][y] = rowMajor[i++];
                }
            }
        }
    }

    /*
    彩色图像锐化
   方法：基于空间域上彩色图像的锐化算法
   描述一个方向导数，定义(h-i,v-j)经过卷积后的坐标点为图像点(x,y)处的灰度值，得到锐化后的彩色图像。
   关键算法：基于图像的三维颜色空间的特点，依次分别对RGB三个分量进行锐化处理，并对锐化处理后分量超出 ［0，255］的值进行分段线性变换，最终形成锐化后的彩色图像。
   */
    public static Bitmap sharpenImageAmeliorate(Bitmap img) {
        // Sharpens each channel with the kernel below and returns the RGB_565 result. Its weights
        // sum to 1, so flat areas keep their value while edges are exaggerated. For example, a
        // centre red of 100 with eight neighbours of 80 gives 900-640=260, which is clamped to
        // 255.
        long starttime = System.currentTimeMillis();
        //锐化3*3算子
        int[] laplacian = new int[]{-1, -1, -1, -1, 9, -1, -1, -1, -1};

        int width = img.getWidth();
        int height = img.getHeight();
        Bitmap ih = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

        Bitmap ret = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[width * height];
        int[] pix = new int[width * height];
        img.getPixels(pixels, 0, width, 0, 0, width, height);
        int pixColor = 0;
        int pixR = 0;
        int pixG = 0;
        int pixB = 0;
        int newR = 0;
        int newG = 0;
        int newB = 0;
        int idx = 0;

        float alpha = 1.0f;

        // Starting at 1 and stopping one short of each edge keeps every neighbour read in bounds.
        // The outer row and column stay 0 in pix, so they come out black. An image narrower or
        // shorter than 3 pixels gets no processed pixels at all.
        for (int i = 1, length = height - 1; i < length; i++) {
            for (int k = 1, len = width - 1; k < len; k++) {
                idx = 0;
                for (int m = -1; m <= 1; m++) {
                    for (int n = -1; n <= 1; n++) {
                        // Row i+n and column k+m select the neighbour. The kernel is symmetric, so
                        // it does not matter that idx walks it column by column.
                        pixColor = pixels[(i + n) * width + k + m];
                        pixR = Color.red(pixColor);
                        pixG = Color.green(pixColor);
                        pixB = Color.blue(pixColor);

                        newR += (int) (pixR * laplacian[idx] * alpha);
                        newG += (int) (pixG * laplacian[idx] * alpha);
                        newB += (int) (pixB * laplacian[idx] * alpha);
                        idx++;
                    }
                }

                // Clamping keeps out-of-range sums, such as 260 or -40, inside the 0..255 range
                // that Color.argb expects.
                newR = Math.min(255, Math.max(0, newR));
                newG = Math.min(255, Math.max(0, newG));
                newB = Math.min(255, Math.max(0, newB));

                pix[i * width + k] = Color.argb(255, newR, newG, newB);
                // The accumulators live outside the loops, so they must be zeroed before the next
                // pixel or its sums would build on this one.
                newR = 0;
                newG = 0;
                newB = 0;
            }
        }

        // RGB_565 has no alpha and stores 5, 6 and 5 bits per channel, so the sharpened colours
        // are quantized here.
        ih.setPixels(pix, 0, width, 0, 0, width, height);
        long midtime = System.currentTimeMillis();
        long usedmid = midtime - starttime;
        Log.d("may", "used time=" + usedmid);

        //去灰度
        ColorMatrix cm = new ColorMatrix();

        float[] array = new float[]{
                128, 0, 0, 0, 100,
                0, 128, 0, 0, 100,
                0, 0, 128, 0, 100,
                0, 0, 0, 1, 0};

        cm.set(array);
        cm.setSaturation(0.f);//设置饱和度，如果为0，就是灰度图了
        Paint p = new Paint();
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        p.setColorFilter(f);
        //抗锯齿
        p.setAntiAlias(true);
        Canvas c = new Canvas(ret);
        c.drawBitmap(ih, 0, 0, p);

        return ih;
    }
    //按打印区域尺寸缩放并旋转图片，inbMaxRatio为额外放大倍数
    public static Bitmap scaleByPrintBg4(Bitmap img, int wPixels, int hPixels, float inbMaxRatio, int deg) {
        // Picks one scale factor so the image fits the print area: the width fit leaves 16 pixels
        // on each side, and the height fit applies when it is smaller and positive. Example: a
        // 1000 by 500 image for 832 by 600 gives (832-32)/1000=0.8 against 600/500=1.2. The factor
        // 0.8, times inbMaxRatio, then scales the image, and the rotation follows.
        if (img == null) return img;

        // This changes the density tag of the caller's bitmap, not its pixel size.
        img.setDensity(MainApplication.getContext().getResources().getDisplayMetrics().densityDpi);
        int w2 = img.getWidth();
        int h2 = img.getHeight();
        final int padingPixels = 16;
        //适应画布的目标尺寸：顶点相切
        float targetRatio = ((float) wPixels - padingPixels * 2) / w2;
        float ratio4H = ((float) hPixels) / h2;

        // A zero or negative hPixels gives a ratio of 0 or less, so only the width fit is used.
        if (ratio4H <= targetRatio && ratio4H > 0) {
            targetRatio = ratio4H;
        }
        Matrix m = new Matrix();
        m.postScale(targetRatio * inbMaxRatio, targetRatio * inbMaxRatio);
        m.postRotate(deg);
        Bitmap bmpResult = Bitmap.createBitmap(img, 0, 0, w2, h2, m, true);// 从新生成图片
        return bmpResult;
    }

    //按打印区域尺寸（含外扩边距）缩放并旋转图片，inbMaxRatio为额外放大倍数
    public static Bitmap scaleByPrintBg5(Bitmap img, int wPixels, int hPixels, float inbMaxRatio, int deg) {
        // Works like scaleByPrintBg4, except that it fits the rotated outline and adds 24 pixels
        // of bleed on every side. Example: a 600 by 800 image at 90 degrees for 752 by 552 is
        // fitted as 800 by 600. It gives (752+48)/800=1.0 and (552+48)/600=1.0, so after rotation
        // it comes out 800 by 600.
        if (img == null) return img;

        img.setDensity(MainApplication.getContext().getResources().getDisplayMetrics().densityDpi);
        int w2 = img.getWidth();
        int h2 = img.getHeight();
        if(deg == 90 || deg == 270){
            w2 = img.getHeight();
            h2 = img.getWidth();
        }
        final int padingPixels = 24;
        //适应画布的目标尺寸：顶点相切
        float targetRatio = ((float) wPixels + padingPixels * 2) / w2;
        float ratio4H = ((float) hPixels + padingPixels * 2) / h2;

        if (ratio4H <= targetRatio && ratio4H > 0) {
            targetRatio = ratio4H;
        }
        Matrix m = new Matrix();
        m.postScale(targetRatio * inbMaxRatio, targetRatio * inbMaxRatio);
        m.postRotate(deg);
        // The matrix acts on the unrotated source, so the real width and height are passed rather
        // than the swapped w2 and h2.
        Bitmap bmpResult = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), m, true);// 从新生成图片
        return bmpResult;
    }
    /**
     * Lightens every channel with c*1.1+30, caps it at 255 and keeps alpha: 100 becomes 140, and
     * 210 becomes 261, capped to 255. The results never fall below 30, so no lower bound is
     * needed. It works on a mutable copy, so the source bitmap is left as it was.
     */
    public static Bitmap lineGrey(Bitmap bm) {

        // 获得图像的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();

        // 创建一个和原始图片一样大小位图
        Bitmap grayImg = bm.copy(Bitmap.Config.ARGB_8888, true);
        // 遍历每个像素点，调整颜色
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                int pixel = bm.getPixel(i, j);
                // 取出透明度
                int alpha = pixel & 0xFF000000;
                // 取出红色
                int red = (pixel & 0x00FF0000) >> 16;
                red = (int) (red * 1.1 + 30);
                // 取出绿色
                int green = (pixel & 0x0000FF00) >> 8;
                green = (int) (green * 1.1 + 30);
                // 取出蓝色
                int blue = pixel & 0x000000FF;
                blue = (int) (blue * 1.1+ 30);

                if(red >= 255){
                    red = 255;
                }
                if(green >= 255){
                    green = 255;
                }
                if(blue >= 255){
                    blue = 255;
                }

                pixel = alpha | (red << 16) | (green << 8) | blue;

                grayImg.setPixel(i, j, pixel);
            }
        }

        return grayImg;
    }
    /**
     * Converts to luminance grey with weights summing to 1, so the result stays within 0..255
     * without clamping. For example, r=200, g=100, b=50 gives 60+59+5.5=124.5, truncated to 124.
     * Alpha is replaced by full opacity, and the RGB_565 target quantizes the grey.
     */
    public static Bitmap convertToBlackWhite(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Convert each pixel to grayscale
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int index = i * width + j;
                int color = pixels[index];
                // Extract the RGB values from the pixel color
                int r = (color & 0x00FF0000) >> 16;
                int g = (color & 0x0000FF00) >> 8;
                int b = (color & 0x000000FF);

                // Calculate the grayscale value using luminance formula
                int gray = (int) (0.3 * r + 0.59 * g + 0.11 * b);

                // Set the pixel to an opaque gray of that value
                int newColor = (0xFF000000) | (gray << 16) | (gray << 8) | gray;
                pixels[index] = newColor;
            }
        }

        // Create a new bitmap with the grayscale pixels
        Bitmap bwBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        bwBitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        return bwBitmap;
    }

    // 将图片居中并内缩后绘制到白色画布上，再按dleft/dtop偏移
    private static Bitmap canvasWithBg(final Bitmap bitmap, int printX, int printY, int dleft, int dtop){
        int extra = 8;
        Bitmap drawBitmap = Bitmap.createBitmap(printX, printY, Bitmap.Config.ARGB_8888);// 创建printX*printY大小的画布位图
        drawBitmap.eraseColor(Color.parseColor("#ffffff"));
        Canvas cv = new Canvas(drawBitmap);
        int left = (drawBitmap.getWidth() - bitmap.getWidth())/2;
        int top = (drawBitmap.getHeight() - bitmap.getHeight())/2;
        int right = left+bitmap.getWidth();
        int bottom = top+bitmap.getHeight();
        if(extra > 0){
            left += extra;
            top += extra;
            right -= extra;
            bottom -= extra;
        }
        Log.d("canvasWithBg", "====printer -》"+left+","+top+","+right+","+bottom);

        left += dleft;
        top += dtop;
        right += dleft;
        bottom += dtop;
        Log.d("canvasWithBg", "====printer -》"+left+","+top+","+right+","+bottom);

        Rect dst = new Rect(left , top , right , bottom);// 设置矩形大小

        cv.drawBitmap(bitmap, null, dst, null);
        return drawBitmap;
    }

    /**
     * Computes the same luminance grey but keeps each pixel's alpha. Every grey from 102 to 191
     * becomes 102: a grey of 150 turns into 102, while 90 and 200 pass through unchanged.
     */
    public static Bitmap zeroAndOne(Bitmap src){
        int width = src.getWidth();
        int height = src.getHeight();

        Bitmap resultImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        int total = width * height;
        int[] pixels = new int[total];
        int[] resultPixels = new int[total];

        src.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int color = pixels[i];

            int r = Color.red(color);
            int g = Color.green(color);
            int b = Color.blue(color);
            int a = Color.alpha(color);

            //根据RGB计算灰色值
            int tmp = (int) (0.3 * r + 0.59 * g + 0.11 * b);
            if(tmp > 255){
                tmp = 255;
            }
            if (tmp < 0) {
                tmp = 0;
            }

            if(tmp >= 102 && tmp < 191.25) {
                tmp = 102;
            }

            resultPixels[i] = Color.argb(a, tmp, tmp, tmp);
        }

        resultImage.setPixels(resultPixels, 0, width, 0, 0, width, height);
        return resultImage;
    }
    /**
     * Shrinks the source by 32 pixels on each axis and centres it on a white rounded rectangle of
     * the original size. This gives a 16 pixel white border, and the corners outside the radius
     * stay transparent. The source must be larger than 32 pixels on each side, or
     * createScaledBitmap throws.
     */
    public static Bitmap createWhiteBorderBitmap(Bitmap src) {

        src.setDensity(MainApplication.getContext().getResources().getDisplayMetrics().densityDpi);

        int coverw = src.getWidth() - 32;
        int coverh = src.getHeight() - 32;
        Bitmap bitmap = Bitmap.createScaledBitmap(src, coverw, coverh, true);


        // 新建一个新的与边框图大小相同的Bitmap，边框图最为底层，内容图放中间，则需要在内容图外围加边框，即边框图应加内容图一样大
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth() + 32, bitmap.getHeight() + 32, Bitmap.Config.ARGB_8888);
        // 为了能在Bitmap上画上东西，所以用Canvas
        Canvas canvas = new Canvas(newBitmap);
        RectF rectF = new RectF(0, 0, newBitmap.getWidth(), newBitmap.getHeight());
        Paint paint1 = new Paint();
        paint1.setAntiAlias(true);
        paint1.setColor(Color.WHITE);
        canvas.drawRoundRect(rectF, 8, 8, paint1);
        canvas.drawBitmap(bitmap, 16, 16, paint1);
        return newBitmap;
    }

    /**
     * Draws the source at full size at offset (5,5) on a plain white w by h canvas. Any part that
     * reaches past the canvas is cut off.
     */
    public static Bitmap createWhiteBorderBitmap2(Bitmap src, int w, int h) {

        src.setDensity(MainApplication.getContext().getResources().getDisplayMetrics().densityDpi);

        Bitmap newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // 为了能在Bitmap上画上东西，所以用Canvas
        Canvas canvas = new Canvas(newBitmap);
        RectF rectF = new RectF(0, 0, w, h);
        Paint paint1 = new Paint();
        paint1.setAntiAlias(true);
        paint1.setColor(Color.WHITE);
        canvas.drawRoundRect(rectF, 0, 0, paint1);

        canvas.drawBitmap(src, 5, 5, paint1);
        return newBitmap;
    }
}
