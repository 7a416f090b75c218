/*
 * Stand-in for ML Kit's on-device Latin text recogniser (com.google.mlkit.vision.text.TextRecognizer),
 * whose model runs in Google Play services or a native Android library, which this build has not
 * got. It reads printed capitals and digits by plain means: the picture is cut into lines (rows
 * with ink) and characters (columns with ink), and each character is matched against the same
 * characters drawn with the default typeface. Members: process.
 */
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.concurrent.Executors;

public class TextRecognizer {
    /**
     * Only these capitals and digits can come out, and any other shape becomes the nearest of
     * them. ML Kit reads every Latin letter, lowercase and punctuation.
     */
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final int GW = 12;
    private static final int GH = 16;

    /** Reads the picture off the main thread; an unreadable picture fails the task. */
    public Task<Text> process(InputImage image) {
        return Tasks.call(Executors.newSingleThreadExecutor(), () -> {
            if (image == null || image.getBitmapInternal() == null) {
                throw new IllegalArgumentException("No picture to read");
            }
            return new Text(read(image.getBitmapInternal()));
        });
    }

    private static boolean[][] ink(Bitmap bitmap) {
        boolean[][] ink = new boolean[bitmap.getHeight()][bitmap.getWidth()];
        for (int y = 0; y < ink.length; y++) {
            for (int x = 0; x < ink[y].length; x++) {
                int c = bitmap.getPixel(x, y);
                ink[y][x] = Color.alpha(c) > 127 && Color.red(c) + Color.green(c) + Color.blue(c) < 3 * 128;
            }
        }
        return ink;
    }

    static String read(Bitmap bitmap) {
        boolean[][] ink = ink(bitmap);
        float[][] templates = new float[CHARS.length()][];
        float[] ratios = new float[CHARS.length()];
        Paint paint = new Paint();
        paint.setTextSize(64);
        paint.setColor(Color.BLACK);
        for (int i = 0; i < CHARS.length(); i++) {
            Bitmap glyph = Bitmap.createBitmap(80, 96, Bitmap.Config.ARGB_8888);
            glyph.eraseColor(Color.WHITE);
            new Canvas(glyph).drawText(CHARS.substring(i, i + 1), 8, 72, paint);
            boolean[][] g = ink(glyph);
            int[] box = box(g, 0, g.length, 0, g[0].length);
            templates[i] = sample(g, box);
            ratios[i] = (float) (box[3] - box[2]) / (box[1] - box[0]);
        }
        StringBuilder text = new StringBuilder();
        int y = 0;
        // A line is any run of rows holding ink, so lines that overlap, or a mark crossing rows,
        // read as one line. ML Kit returns separate blocks, lines and elements with their
        // positions.
        while (y < ink.length) {
            if (!rowHasInk(ink[y], 0, ink[y].length)) {
                y++;
                continue;
            }
            int top = y;
            while (y < ink.length && rowHasInk(ink[y], 0, ink[y].length)) {
                y++;
            }
            StringBuilder line = new StringBuilder();
            int lastEnd = -1;
            int x = 0;
            while (x < ink[0].length) {
                if (!columnHasInk(ink, x, top, y)) {
                    x++;
                    continue;
                }
                int left = x;
                while (x < ink[0].length && columnHasInk(ink, x, top, y)) {
                    x++;
                }
                if (lastEnd >= 0 && left - lastEnd > (y - top) / 3) {
                    line.append(' ');
                }
                lastEnd = x;
                int[] box = box(ink, top, y, left, x);
                float[] s = sample(ink, box);
                float ratio = (float) (box[3] - box[2]) / (box[1] - box[0]);
                int best = 0;
                float bestScore = Float.MAX_VALUE;
                for (int i = 0; i < templates.length; i++) {
                    float score = Math.abs(ratio - ratios[i]) * GW * GH / 2;
                    for (int k = 0; k < s.length; k++) {
                        score += Math.abs(s[k] - templates[i][k]);
                    }
                    if (score < bestScore) {
                        bestScore = score;
                        best = i;
                    }
                }
                line.append(CHARS.charAt(best));
            }
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(line);
        }
        return text.toString();
    }

    private static boolean rowHasInk(boolean[] row, int from, int to) {
        for (int x = from; x < to; x++) {
            if (row[x]) {
                return true;
            }
        }
        return false;
    }

    private static boolean columnHasInk(boolean[][] ink, int x, int top, int bottom) {
        for (int y = top; y < bottom; y++) {
            if (ink[y][x]) {
                return true;
            }
        }
        return false;
    }

    /** The ink's bounds within the area: top, bottom, left, right (exclusive). */
    private static int[] box(boolean[][] ink, int top, int bottom, int left, int right) {
        int[] box = {bottom, top, right, left};
        for (int y = top; y < bottom; y++) {
            for (int x = left; x < right; x++) {
                if (ink[y][x]) {
                    box[0] = Math.min(box[0], y);
                    box[1] = Math.max(box[1], y + 1);
                    box[2] = Math.min(box[2], x);
                    box[3] = Math.max(box[3], x + 1);
                }
            }
        }
        return box;
    }

    /** The share of ink in each cell of a GW x GH grid laid over the box. */
    private static float[] sample(boolean[][] ink, int[] box) {
        float[] cells = new float[GW * GH];
        int h = box[1] - box[0];
        int w = box[3] - box[2];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (ink[box[0] + y][box[2] + x]) {
                    cells[(y * GH / h) * GW + x * GW / w] += (float) (GW * GH) / (w * h);
                }
            }
        }
        return cells;
    }
}
