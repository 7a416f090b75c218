/*
 * Runs the photo-to-print job across five screens under Robolectric with native graphics. A
 * synthetic camera frame is drawn and set on CameraView, and the shutter tap leads to the crop
 * screen and then the OCR screen. Each next screen is built from the intent the previous one
 * started, found through started(). The recognised text is checked, changed, saved as a PDF into
 * the app's cache folder, and sent to the print screen as a PDF path. The static helpers photoOf,
 * idle and started are also called by other job tests, so their behaviour is shared.
 */
package com.lordefen.device.ui.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.cameraview.CameraView;
import com.lordefen.device.R;
import com.lordefen.device.ui.printsetting.PrintSettingActivity;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.widget.pictureedit.ui.PictureEditView;
import com.lordefen.module_network.ApiCallTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;

/** Job: photograph a page, crop it, read its text, change it, save it as a PDF and print it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrJobTest {

    /** The camera's frame of a page with the words, lying on its side as the sensor sees it. */
    public static byte[] photoOf(String words) {
        // The page is drawn landscape, 600 by 200, with 64-pixel text on the baseline at y 120
        // starting 40 pixels in.
        Bitmap page = Bitmap.createBitmap(600, 200, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setTextSize(64);
        new Canvas(page).drawText(words, 40, 120, paint);
        Matrix turn = new Matrix();
        turn.postRotate(-90);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Rotating by -90 with filtering gives a 200 by 600 portrait frame, so the text lies on
        // its side. Quality 100 keeps JPEG loss small so the letter edges stay sharp.
        Bitmap.createBitmap(page, 0, 0, 600, 200, turn, true).compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        return jpeg.toByteArray();
    }

    public static void idle() {
        // Moves the paused main looper's clock 200 ms ahead and runs every task due in that
        // window. Callers repeat it inside waits because the screens post their work in steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** The next screen started for the given class, as the app starts it (waiting for background work). */
    public static Intent started(Class<?> screen) {
        // A one-slot array carries the match out of the lambda, whose captured locals must be
        // effectively final.
        Intent[] found = new Intent[1];
        ApiCallTest.await(() -> {
            idle();
            // The application's shadow is read rather than one screen's, so a start made from any
            // screen is found. Starts of other screens met before the match are taken off the
            // queue and are lost to later calls.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents with no component never match and are skipped along with those naming
            // another class.
            while (next != null && (next.getComponent() == null || !screen.getName().equals(next.getComponent().getClassName()))) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            found[0] = next;
            return next != null;
        });
        return found[0];
    }

    @Test
    public void photographedTextIsReadEditedAndPrintedAsPdf() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The frame is set on CameraView before the camera screen opens, so the shutter tap on
        // photoIcon yields this picture.
        CameraView.setPicture(photoOf("PRINT 42"));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.goCamera(home, 1);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        camera.findViewById(R.id.photoIcon).performClick();
        Intent edit = started(CameraImageEditActivity.class);
        // The type 1 passed to goCamera must reach the crop screen unchanged.
        assertEquals(1, edit.getIntExtra("type", 0));
        CameraImageEditActivity crop = Robolectric.buildActivity(CameraImageEditActivity.class, edit).setup().visible().get();
        PictureEditView preview = crop.findViewById(R.id.picture_edit_view);
        // The crop preview loads its bitmap after setup, so the confirm tap waits for it.
        ApiCallTest.await(() -> preview.getBitmap() != null);
        crop.findViewById(R.id.ivRight).performClick();
        Intent ocrIntent = started(OcrGeneratedActivity.class);

        OcrGeneratedActivity ocr = Robolectric.buildActivity(OcrGeneratedActivity.class, ocrIntent).setup().get();
        TextView text = ocr.findViewById(R.id.textview);
        ApiCallTest.await(() -> {
            idle();
            return text.getText().length() > 0;
        });
        // Exact equality: the sideways frame must be read upright, with the space kept.
        assertEquals("PRINT 42", text.getText().toString());

        text.setText("PRINT 43");
        ocr.findViewById(R.id.rl_save_a_pdf).performClick();
        ApiCallTest.await(() -> {
            idle();
            // A save counts as done when the latest toast's text equals the save-success string.
            return ocr.getString(R.string.string_save_success).equals(ShadowToast.getTextOfLatestToast());
        });
        File[] saved = new File(app.getFilesDir(), "JD_Cache_Pdf").listFiles();
        // The cache folder must hold exactly this one file, ending .pdf and larger than 500 bytes,
        // so a leftover file from elsewhere in the same files folder would fail the count.
        assertTrue(saved.length == 1 && saved[0].getName().endsWith(".pdf") && saved[0].length() > 500);
        // Saving must start no screen; the print screen comes only from the print tap below.
        assertNull(shadowOf(app).getNextStartedActivity());

        ocr.findViewById(R.id.rl_print).performClick();
        Intent print = started(PrintSettingActivity.class);
        assertEquals("PDF", print.getStringExtra("type"));
        // The print screen gets type PDF and the path of a non-trivial file.
        assertTrue(new File(print.getStringExtra("path")).length() > 500);
    }
}
