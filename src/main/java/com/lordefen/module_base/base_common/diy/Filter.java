/*
 * Turns an integer filter code into a processed Bitmap. The switch in effect sends the source
 * image to the matching operation of the Threshold helper. The seven constants are the only codes
 * it recognises, and 0, ORIGINAL, is also the default of ViewConfig.intFilter.
 */
package com.lordefen.module_base.base_common.diy;

import android.graphics.Bitmap;

import com.torrerix.imageprocessing.Threshold;

public class Filter {
    public static final int ORIGINAL = 0;
    public static final int THRESHOLD = 1;
    public static final int OUTLINE = 2;
    public static final int SKETCH = 3;
    public static final int GREY = 4;
    public static final int NEGATIVE = 5;
    public static final int NOSTALGIA = 6;

    /**
     * ORIGINAL, and any code outside 0 to 6 such as 7 or -1, returns the very Bitmap passed in
     * rather than a new one. A caller that recycles the source would therefore also lose the
     * result in those cases.
     */
    public static Bitmap effect(Bitmap mBitmap,int filter) {
        Bitmap bm = mBitmap;
        switch (filter) {
            case THRESHOLD:
                bm = Threshold.Companion.with(mBitmap).threshold(false);
                break;
            case OUTLINE:
                bm = Threshold.Companion.with(mBitmap).line();
                break;
            case SKETCH:
                bm = Threshold.Companion.with(mBitmap).sketch();
                break;
            case GREY:
                bm = Threshold.Companion.with(mBitmap).grey(false);
                break;
            case NEGATIVE:
                bm = Threshold.Companion.with(mBitmap).negative();
                break;
            case NOSTALGIA:
                bm = Threshold.Companion.with(mBitmap).nostalgia();
                break;
            case ORIGINAL:
                bm = mBitmap;
                break;
            default:
                break;
        }
        return bm;
    }


}
