/*
 * Drives the document-scan screens end to end under Robolectric with native graphics, so bitmaps
 * hold real pixels that can be checked. The first test gives CameraView a synthetic JPEG and walks
 * from the start screen through the camera and the crop editor into ScanImageEditActivity. It then
 * checks the black-and-white result, a contrast change and its reset, an erased stroke, the save
 * toast and the hand-off to print settings. The second test seeds one scan history entry, reprints
 * it from the start screen and from the full history, then deletes it with select-all. Each screen
 * is built from the intent its predecessor started, as reported by OcrJobTest.started.
 */
package com.lordefen.device.ui.scanimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.cameraview.CameraView;
import com.lordefen.device.R;
import com.lordefen.device.ui.ocr.CameraActivity;
import com.lordefen.device.ui.image.ImageJobsTest;
import com.lordefen.device.ui.ocr.CameraImageEditActivity;
import com.lordefen.device.ui.ocr.OcrJobTest;
import com.lordefen.device.ui.printsetting.PrintSettingActivity;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.weight.ErasureImageView;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.widget.pictureedit.ui.PictureEditView;
import com.lordefen.module_network.ApiCallTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;

import io.reactivex.disposables.Disposable;

/** Job: photograph a document, make it black and white, adjust its contrast, erase a stroke, save it and print it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocumentScanTest {

    /** A grey page with a dark grey block in its middle. */
    private static byte[] photo() {
        // The page is 300x300 light grey (190) with a dark (70) block over x and y from 100 to
        // 199. The centre pixel (150,150) is therefore dark and every corner is light, which the
        // black-and-white checks rely on.
        Bitmap page = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.rgb(190, 190, 190));
        for (int y = 100; y < 200; y++) {
            for (int x = 100; x < 200; x++) {
                page.setPixel(x, y, Color.rgb(70, 70, 70));
            }
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Quality 100 keeps JPEG ringing small, so pixels near the block's edges stay close to
        // their drawn values.
        page.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        return jpeg.toByteArray();
    }

    private static Bitmap shown(ErasureImageView view) {
        // Casts the drawable to BitmapDrawable, so any other drawable type throws
        // ClassCastException. Callers compare the result with != and assertEquals, which means "a
        // different Bitmap object", not different pixels.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static boolean previewDone(ScanImageEditActivity edit) {
        try {
            // Reads the private preview handle by name; a reflective failure is rethrown as
            // AssertionError so the test fails with the cause attached.
            Field preview = ScanImageEditActivity.class.getDeclaredField("mBitmapDisposable");
            preview.setAccessible(true);
            // The test treats a disposed handle as the background preview having finished.
            return ((Disposable) preview.get(edit)).isDisposed();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void drag(ErasureImageView view, float y, float fromX, float toX) {
        float[] a = {fromX, y, toX, y};
        // Maps the two bitmap points (fromX, y) and (toX, y) into view coordinates through the
        // image matrix, so the drag covers the same bitmap pixels however the image is scaled.
        view.getImageMatrix().mapPoints(a);
        long t = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, a[0], a[1], 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves in equal steps: for i = 5 the x coordinate is the midpoint of the mapped
            // start and end. The moves are 20 ms apart and the up event comes at 300 ms.
            float x = a[0] + (a[2] - a[0]) * i / 10;
            view.onTouchEvent(MotionEvent.obtain(t, t + 20L * i, MotionEvent.ACTION_MOVE, x, a[1], 0));
        }
        view.onTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, a[2], a[1], 0));
    }

    @Test
    public void photographedDocumentIsCleanedSavedAndPrinted() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants camera and media-image permissions on the shadow application before any screen is
        // built.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // Loads the synthetic page into CameraView before the camera screen exists, so the photo
        // button works on known pixels.
        CameraView.setPicture(photo());
        IntentUtils.goScanImage(Robolectric.buildActivity(Activity.class).setup().get());
        ScanImageActivity start = Robolectric.buildActivity(ScanImageActivity.class, OcrJobTest.started(ScanImageActivity.class)).setup().get();
        start.findViewById(R.id.iv_go_scanimage).performClick();
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, OcrJobTest.started(CameraActivity.class)).setup().get();
        camera.findViewById(R.id.photoIcon).performClick();
        CameraImageEditActivity area = Robolectric.buildActivity(CameraImageEditActivity.class,
                OcrJobTest.started(CameraImageEditActivity.class)).setup().visible().get();
        PictureEditView preview = area.findViewById(R.id.picture_edit_view);
        // Waits until the crop preview holds a bitmap before confirming the area.
        ApiCallTest.await(() -> preview.getBitmap() != null);
        area.findViewById(R.id.ivRight).performClick();

        ScanImageEditActivity edit = Robolectric.buildActivity(ScanImageEditActivity.class,
                OcrJobTest.started(ScanImageEditActivity.class)).setup().visible().get();
        ErasureImageView image = edit.findViewById(R.id.e_image);
        // cx and cy are the centre of whatever size the crop leaves. That point falls inside the
        // dark block and (4,4) in the light margin, so after binarising they must be exactly black
        // and white.
        Bitmap clean = shown(image);
        int cx = clean.getWidth() / 2;
        int cy = clean.getHeight() / 2;
        assertEquals(Color.BLACK, clean.getPixel(cx, cy));
        assertEquals(Color.WHITE, clean.getPixel(4, 4));

        ((SeekBar) edit.findViewById(R.id.seekbar)).setProgress(160);
        // Idles each round until a new Bitmap object is shown for the contrast value of 160.
        ApiCallTest.await(() -> {
            OcrJobTest.idle();
            return shown(image) != clean;
        });
        edit.findViewById(R.id.tv_edit_reset).performClick();
        // the reset's preview lands in the background; saving reads the picture while it is set
        ApiCallTest.await(() -> {
            OcrJobTest.idle();
            return previewDone(edit);
        });
        // Bitmap does not override equals, so this passes only if the reset shows the very same
        // object that was first shown.
        assertEquals(clean, shown(image));

        ((CheckBox) edit.findViewById(R.id.cb_edit_edit)).setChecked(true);
        // In edit mode a 20-wide stroke is drawn along row cy from cx-40 to cx+40. Row cy-30 lies
        // 30 from the stroke's centre line, beyond its half-width of 10, and must stay dark.
        image.setStrokeWidth(20);
        drag(image, cy, cx - 40, cx + 40);
        // Saving is asynchronous; the success toast is the signal that the file exists.
        edit.findViewById(R.id.ll_edit_down).performClick();
        ApiCallTest.await(() -> {
            OcrJobTest.idle();
            return ShadowToast.showedToast(edit.getString(R.string.string_save_success));
        });

        // After saving, the text beside the title bar's right button reads "Print".
        assertEquals("Print", ((TextView) ((ViewGroup) edit.findViewById(R.id.ivRight).getParent()).getChildAt(1)).getText().toString());
        edit.findViewById(R.id.ivRight).performClick();
        Intent print = OcrJobTest.started(PrintSettingActivity.class);
        assertEquals("Scan", print.getStringExtra("from"));
        ChooseFileBean saved = print.getParcelableExtra("file_bean");
        // The saved file is decoded again so the checks see the stored pixels. Red above 200 at
        // the centre means the stroke turned it white; red below 60 at cy-30 means the dark block
        // survived there.
        Bitmap kept = BitmapFactory.decodeFile(saved.getFilePath());
        assertTrue(Color.red(kept.getPixel(cx, cy)) > 200); // erased
        assertTrue(Color.red(kept.getPixel(cx, cy - 30)) < 60);
    }

    private static void tapFirst(Activity screen) {
        OcrJobTest.idle();
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        // measure(0, 0) passes UNSPECIFIED specs; the fixed 1080x1000 layout then makes the grid
        // create its children so getChildAt(0) is not null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1000);
        grid.getChildAt(0).performClick();
    }

    @Test
    public void scanHistoryReprintsAndDeletesTheSelected() throws IOException {
        String printer = "DC:0D:30:00:00:03";
        // The printer address is stored both in SPUtils and on the history entry.
        SPUtils.get().putString("bltAddress", printer);
        File scan = ImageJobsTest.png(new File(RuntimeEnvironment.getApplication().getFilesDir(), "scan/scan_1.png"));
        HistoryBean entry = new HistoryBean();
        entry.setName(scan.getName());
        entry.setType("Scan");
        entry.setPath(scan.getPath());
        entry.setBleAddress(printer);
        // Seeds exactly one Scan entry under the "HistoryBeanUtils" key, so the first grid cell is
        // that scan.
        HistoryBeanUtils.addData("HistoryBeanUtils", entry);

        IntentUtils.goScanImage(Robolectric.buildActivity(Activity.class).setup().get());
        ScanImageActivity start = Robolectric.buildActivity(ScanImageActivity.class, OcrJobTest.started(ScanImageActivity.class)).setup().get();
        OcrJobTest.idle();
        // The history strip on the start screen shows once an entry exists.
        assertEquals(View.VISIBLE, start.findViewById(R.id.rl_hisotry).getVisibility());
        tapFirst(start);
        // From the start screen the print settings receive the scan's own path.
        assertEquals(scan.getPath(), ((ChooseFileBean) OcrJobTest.started(PrintSettingActivity.class).getParcelableExtra("file_bean")).getFilePath());

        start.findViewById(R.id.tv_scanimage_all).performClick();
        ScanImageHistoryActivity history = Robolectric.buildActivity(ScanImageHistoryActivity.class,
                OcrJobTest.started(ScanImageHistoryActivity.class)).setup().get();
        tapFirst(history);
        ChooseFileBean copy = OcrJobTest.started(PrintSettingActivity.class).getParcelableExtra("file_bean");
        // Only the lengths are compared, because the history screen may hand over a copy of the
        // scan at another path.
        assertEquals(scan.length(), new File(copy.getFilePath()).length());

        // Enters edit mode, selects all and deletes; the deletion waits for the confirm button in
        // the latest dialog.
        history.findViewById(R.id.ivRight).performClick();
        history.findViewById(R.id.iv_check_all).performClick();
        OcrJobTest.idle();
        history.findViewById(R.id.iv_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.lordefen.module_base.R.id.tv_custom_alert_dialog_ensure).performClick();
        OcrJobTest.idle();
        // Both the on-screen list and the stored history must be empty afterwards.
        assertEquals(0, ((RecyclerView) history.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertTrue(HistoryBeanUtils.getDataList("HistoryBeanUtils").isEmpty());
    }
}
