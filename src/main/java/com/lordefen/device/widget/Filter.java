/*
 * Maps integer filter ids to Threshold image operations. BaseImageView compares ids with ORIGINAL
 * to decide whether its bitmap already holds filtered pixels.
 */
package com.lordefen.device.widget;

import android.graphics.Bitmap;

import com.torrerix.imageprocessing.Threshold;

public class Filter {
    /**
     * 原图
     */
    public static final int ORIGINAL = 0;
    /**
     * 黑白
     */
    public static final int THRESHOLD = 1;
    /**
     * 线条
     */
    public static final int OUTLINE = 2;
    /**
     * 素描
     */
    public static final int SKETCH = 3;
    /**
     * 灰度
     */
    public static final int GREY = 4;
    /**
     * 反色
     */
    public static final int NEGATIVE = 5;
    /**
     * 复古
     */
    public static final int NOSTALGIA = 6;

    /**
     * 应用效果
     *
     * @param bitmap
     * @param filterId
     */
    public static Bitmap effect(Bitmap bitmap, int filterId) {
        // For ORIGINAL, or any id outside 1 to 6, no case matches and the input bitmap object
        // itself is returned.
        Bitmap effectBitmap = bitmap;
        switch (filterId) {
            case THRESHOLD:
                effectBitmap = Threshold.Companion.with(bitmap).threshold(false);
                break;
            case OUTLINE:
                effectBitmap = Threshold.Companion.with(bitmap).line();
                break;
            case SKETCH:
                effectBitmap = Threshold.Companion.with(bitmap).sketch();
                break;
            case GREY:
                effectBitmap = Threshold.Companion.with(bitmap).grey(false);
                break;
            case NEGATIVE:
                effectBitmap = Threshold.Companion.with(bitmap).negative();
                break;
            case NOSTALGIA:
                effectBitmap = Threshold.Companion.with(bitmap).nostalgia();
                break;
        }
        return effectBitmap;
    }
}
