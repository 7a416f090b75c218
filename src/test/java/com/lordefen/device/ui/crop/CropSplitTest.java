/*
 * Robolectric tests of the crop screen ImageEditActivity as the print screens open it. openCrop
 * launches it through goImageEidt with a path and the "Image" type, then waits until one page is
 * loaded; SavedCropPresetsTest reuses it. One test writes a JPEG that carries an EXIF rotate-270
 * tag and drags the crop window to cut a quarter of the upright page. The other turns a page and
 * splits it left and right under an A4 printer name. Both wait for the screen to finish and read
 * the cut files from the result's "image_edit_beans" list.
 */
package com.lordefen.device.ui.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.lordefen.device.R;
import com.lordefen.device.ui.image.ImageJobsTest;
import com.lordefen.device.ui.ocr.OcrJobTest;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.constant.C;
import com.lordefen.module_network.ApiCallTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/** Job: on an A4 printer, turn a page and split it into two halves to print. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropSplitTest {

    /** The crop screen, opened on a picture as the print screens open it, once its page is loaded. */
    static ImageEditActivity openCrop(File picture) throws Exception {
        // A bare activity acts as the caller, so its shadow records the startActivityForResult
        // made by goImageEidt.
        Activity print = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("path", picture.getPath());
        bundle.putString("type", "Image");
        IntentUtils.goImageEidt(print, bundle, C.INTENT_IMAGE_EDIT);
        // The crop is built from exactly the recorded intent, keeping the extras the helper put in
        // the bundle.
        ImageEditActivity crop = Robolectric.buildActivity(ImageEditActivity.class,
                shadowOf(print).getNextStartedActivityForResult().intent).setup().visible().get();
        // Page loading is asynchronous, so each poll idles the main looper. Returning earlier
        // would let taps reach a crop view with no picture.
        ApiCallTest.await(() -> {
            OcrJobTest.idle();
            return crop.getPageSize() == 1;
        });
        return crop;
    }

    @Test
    public void photoTakenTurnedIsCutUpright() throws Exception {
        File png = ImageJobsTest.png(new File(RuntimeEnvironment.getApplication().getFilesDir(), "shot.png"));
        File photo = new File(png.getParent(), "shot.jpg");
        try (OutputStream out = new FileOutputStream(photo)) {
            // The 120 x 80 PNG is re-encoded as a full-quality JPEG, and the orientation tag is
            // written into that copy; the stored pixels stay 120 x 80.
            BitmapFactory.decodeFile(png.getPath()).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        ExifInterface exif = new ExifInterface(photo.getPath());
        // Rotate 270 turns the stored picture a quarter counterclockwise. Pixel (x, y) moves to
        // (y, 119 - x), so square columns 40..79 become rows 40..79 and rows 20..59 become columns
        // 20..59.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_270));
        exif.saveAttributes();
        ImageEditActivity crop = openCrop(photo);

        // the crop window's lower right corner is dragged to the middle of the 80 x 120 upright page
        ViewGroup cropView = crop.findViewById(R.id.cropImageView);
        // Fits the upright 80 x 120 page into the view and centers it. right and bottom are then
        // the page's lower-right corner in view coordinates.
        float scale = Math.min(cropView.getWidth() / 80f, cropView.getHeight() / 120f);
        float right = (cropView.getWidth() + 80 * scale) / 2;
        float bottom = (cropView.getHeight() + 120 * scale) / 2;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            // DOWN is at the corner itself; MOVE and UP are 40 x 60 page pixels further in, scaled
            // to the view. That leaves the upper-left quarter selected.
            float f = i == 0 ? 0 : 1;
            cropView.getChildAt(1).dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], right - f * 40 * scale, bottom - f * 60 * scale, 0));
        }
        crop.findViewById(R.id.ivRight).performClick();
        ApiCallTest.await(() -> {
            OcrJobTest.idle();
            // The screen finishes only after it has written its result, so polling isFinishing
            // waits out the save.
            return crop.isFinishing();
        });
        ArrayList<ChooseFileBean> cut = shadowOf(crop).getResultIntent().getParcelableArrayListExtra("image_edit_beans");
        Bitmap page = BitmapFactory.decodeFile(cut.get(0).getFilePath());
        // 120 x 80 stands up as 80 x 120, the square in columns 20..59, rows 40..79; its upper left 40 x 60 is cut
        assertEquals(40, page.getWidth());
        assertEquals(60, page.getHeight());
        // (30, 50) falls inside the square, which now spans columns 20..39 and rows 40..59 of the
        // cut. (10, 10) falls in the light background, so its red channel is high.
        assertTrue(Color.red(page.getPixel(30, 50)) < 60);
        assertTrue(Color.red(page.getPixel(10, 10)) > 200);
    }

    @Test
    public void turnedPageIsSplitIntoTwoHalves() throws Exception {
        // The "bltNAme" key is given an A4 printer name, which makes this the A4 printer job the
        // class comment describes.
        SPUtils.get().putString("bltNAme", "PD-A4-0001");
        File page = ImageJobsTest.png(new File(RuntimeEnvironment.getApplication().getFilesDir(), "page.png"));
        ImageEditActivity crop = openCrop(page);

        crop.findViewById(R.id.ll_roate_right).performClick(); // 120 x 80 stands up as 80 x 120
        crop.findViewById(R.id.rl_crop_right).performClick(); // split left and right
        crop.findViewById(R.id.ivRight).performClick();
        ApiCallTest.await(() -> {
            OcrJobTest.idle();
            return crop.isFinishing();
        });
        Intent result = shadowOf(crop).getResultIntent();
        // The result marks the job as split, besides carrying the two files.
        assertTrue(result.getBooleanExtra("isDividePage", false));
        ArrayList<ChooseFileBean> halves = result.getParcelableArrayListExtra("image_edit_beans");
        assertEquals(2, halves.size());
        // the square (columns 40..79, rows 20..59) now lies in columns 20..59, rows 40..79: half in each
        int[] squareAt = {30, 10};
        for (int i = 0; i < 2; i++) {
            Bitmap half = BitmapFactory.decodeFile(halves.get(i).getFilePath());
            // Each half is 80 / 2 = 40 wide and keeps the full 120 height. Row 60 lies inside the
            // square's rows 40..79, and row 10 lies above it.
            assertEquals(40, half.getWidth());
            assertEquals(120, half.getHeight());
            assertTrue(Color.red(half.getPixel(squareAt[i], 60)) < 60);
            assertTrue(Color.red(half.getPixel(squareAt[i], 10)) > 200);
        }
    }
}
