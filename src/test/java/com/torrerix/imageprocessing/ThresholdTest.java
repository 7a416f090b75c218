/*
 * Runs the image pipeline on small bitmaps built in memory and checks the pixels that come back.
 * Each test makes its input with gradient, fill and paint, passes it through the Threshold builder
 * chain or Filter.effect, and reads single pixels at chosen points. assertOnlyBlackAndWhite checks
 * that a thresholded result is strictly two-tone and returns its white count, which the dithering
 * test turns into a density. assertRgb compares colours with a margin of 8 per channel, so filter
 * results are matched approximately.
 */
package com.torrerix.imageprocessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.lordefen.device.widget.Filter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Images made printable by the native imageprocessing library over OpenCV, on images made here. */
@RunWith(RobolectricTestRunner.class)
// the JVM loads the native library into one class loader only: the sandbox of the screens that use it
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThresholdTest {

    @Test
    public void regularThresholdSplitsAGradientAtTheLevelAndKeepsTheAspectRatio() {
        // Scaling the 256-wide gradient to 128 halves it, so height 8 becomes 4. Column 50
        // averages levels 100 and 101, which is above 99, so it is white; column 49 averages 98
        // and 99, so it is black.
        Bitmap out = Threshold.Companion.with(gradient()).thresholdValue(99).dstWidth(128).process();
        assertEquals(4, out.getHeight());
        for (int x = 0; x < 128; x++) {
            // column x averages source levels 2x and 2x + 1; white above 99
            assertEquals("column " + x, x >= 50 ? Color.WHITE : Color.BLACK, out.getPixel(x, 1));
        }
        // Threshold output must have no grey left even where columns were averaged.
        assertOnlyBlackAndWhite(out);
    }

    @Test
    public void dynamicThresholdFindsTheLevelInTheImage() {
        // Columns 0-49 are grey 90 and columns 50-99 are grey 170, so any level found from the
        // image has to fall between them to split the halves.
        Bitmap src = fill(100, 10, Color.rgb(90, 90, 90));
        paint(src, 50, 100, Color.rgb(170, 170, 170));
        // level 0, as the scan editor passes it, would make both halves white in regular mode
        Bitmap out = Threshold.Companion.with(src).thresholdType(ThresholdType.DYNAMIC)
                .thresholdValue(0).process();
        assertEquals(Color.BLACK, out.getPixel(10, 5));
        assertEquals(Color.WHITE, out.getPixel(90, 5));
    }

    @Test
    public void areaThresholdFollowsLocalBrightness() {
        // a dark half and a light half, each with a 2-pixel line darker than its own background
        Bitmap src = fill(200, 100, Color.rgb(40, 40, 40));
        // The left half is 40 grey with a black line at columns 40-41; the right half is 230 with
        // a 150 line at 150-151. No single global level fits: pixel 20 (40) must turn white while
        // pixel 151 (150) turns black, so only a local threshold passes.
        paint(src, 100, 200, Color.rgb(230, 230, 230));
        paint(src, 40, 42, Color.BLACK);
        paint(src, 150, 152, Color.rgb(150, 150, 150));
        Bitmap out = Threshold.Companion.with(src).thresholdType(ThresholdType.AREA_DYNAMIC).process();
        assertEquals(Color.WHITE, out.getPixel(20, 50));
        assertEquals(Color.BLACK, out.getPixel(40, 50));
        assertEquals(Color.WHITE, out.getPixel(180, 50));
        assertEquals(Color.BLACK, out.getPixel(151, 50));
        assertOnlyBlackAndWhite(out);
    }

    @Test
    public void ditherPrintsAGreyAsDotsOfMatchingDensity() {
        Bitmap out = Threshold.Companion.with(fill(64, 64, Color.rgb(64, 64, 64)))
                .thresholdType(ThresholdType.DITHERING).process();
        // A grey of 64 is about 0.25 of 255, so about a quarter of the 4096 pixels should be
        // white, within 0.03.
        double white = assertOnlyBlackAndWhite(out) / (64.0 * 64.0);
        assertEquals(0.25, white, 0.03);
    }

    @Test
    public void greySketchNegativeAndNostalgiaFilters() {
        Bitmap src = fill(60, 20, Color.rgb(200, 100, 50));
        // A dark 2-pixel line at columns 30-31 gives the sketch an edge; pixel (5, 10) stays on
        // the flat (200, 100, 50) colour.
        paint(src, 30, 32, Color.rgb(60, 60, 60));
        // For (200, 100, 50), the 0.299/0.587/0.114 weighting gives 59.8 + 58.7 + 5.7 = 124.2,
        // which matches the expected grey.
        assertRgb(124, 124, 124, Filter.effect(src, Filter.GREY).getPixel(5, 10));
        // Each channel is inverted: 255 - 200 = 55, 255 - 100 = 155, 255 - 50 = 205.
        assertRgb(55, 155, 205, Filter.effect(src, Filter.NEGATIVE).getPixel(5, 10));
        assertRgb(165, 147, 114, Filter.effect(src, Filter.NOSTALGIA).getPixel(5, 10));
        // a sketch turns flat colour white and keeps the thin dark line
        Bitmap sketch = Filter.effect(src, Filter.SKETCH);
        assertRgb(255, 255, 255, sketch.getPixel(5, 10));
        assertTrue(Color.green(sketch.getPixel(30, 10)) < 180);
    }

    @Test
    public void rotateTurnsClockwise() {
        Bitmap src = fill(3, 2, Color.WHITE);
        src.setPixel(0, 0, Color.RED);
        // Turning a 3x2 image clockwise gives 2x3; the top-left corner (0, 0) ends up top-right at
        // (1, 0).
        Bitmap out = Threshold.Companion.with(src).rotate(90);
        assertEquals(2, out.getWidth());
        assertEquals(3, out.getHeight());
        assertEquals(Color.RED, out.getPixel(1, 0));
        // rotate recycles its input, so the source bitmap cannot be used after the call.
        assertTrue(src.isRecycled());
    }

    @Test
    public void contrastMultipliesBeforeBrightnessAdds() {
        // The arguments are 50 for contrast and -20 for brightness, in that order.
        Bitmap out = Threshold.Companion.with(fill(4, 4, Color.rgb(100, 100, 100)))
                .constrastAndBrightness(50, -20);
        // 100 * 1.5 - 20, not (100 - 20) * 1.5
        assertRgb(130, 130, 130, out.getPixel(1, 1));
    }

    @Test
    public void imageTypeTellsTextFromPhotos() {
        Bitmap text = fill(100, 40, Color.WHITE);
        paint(text, 10, 20, Color.BLACK);
        paint(text, 40, 45, Color.BLACK);
        // Two black bars on white count as text, and text calls for DYNAMIC; a smooth gradient
        // counts as a photo and calls for DITHERING.
        assertEquals(ThresholdType.DYNAMIC, Threshold.Companion.with(text).processType());
        assertEquals(ThresholdType.DITHERING, Threshold.Companion.with(gradient()).processType());
    }

    @Test
    public void stringFromJniAnswersFromTheLoadedLibrary() {
        // This only passes once NativeLib's library is loaded in this class loader.
        assertEquals("Hello from C++", new NativeLib().stringFromJNI());
    }

    /** 256 x 8, each column's grey level its x. */
    private static Bitmap gradient() {
        // With a height of 8 the gradient can be scaled by 2 and still keep 4 rows.
        Bitmap bitmap = Bitmap.createBitmap(256, 8, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 256; x++) {
            paint(bitmap, x, x + 1, Color.rgb(x, x, x));
        }
        return bitmap;
    }

    private static Bitmap fill(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Columns from (inclusive) to (exclusive) in one colour. */
    private static void paint(Bitmap bitmap, int from, int to, int color) {
        // Every column in the range is painted top to bottom, so the bitmap is made of vertical
        // stripes.
        for (int x = from; x < to; x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                bitmap.setPixel(x, y, color);
            }
        }
    }

    /** The number of white pixels, after checking that every pixel is black or white. */
    private static int assertOnlyBlackAndWhite(Bitmap bitmap) {
        int white = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int p = bitmap.getPixel(x, y);
                // Any anti-aliased or grey pixel fails here, before it is counted.
                assertTrue(p == Color.BLACK || p == Color.WHITE);
                white += p == Color.WHITE ? 1 : 0;
            }
        }
        return white;
    }

    /** Within the rounding of an RGB_565 result. */
    private static void assertRgb(int r, int g, int b, int pixel) {
        // RGB_565 keeps 5 bits for red and blue, which means steps of 8, so a value can land up to
        // 8 away from the exact one.
        assertEquals(r, Color.red(pixel), 8);
        assertEquals(g, Color.green(pixel), 8);
        assertEquals(b, Color.blue(pixel), 8);
    }
}
