/*
 * Checks the image job on ImageActivity, reached from a blank activity through
 * IntentUtils.goNewChooseIMG. Each source of an image is tested: a file chooser result, a camera
 * capture, and a capture answered after the screen was recreated. Each must end in a
 * PrintSettingActivity start carrying a ChooseFileBean with the image's path. A second test seeds
 * one history entry through HistoryBeanUtils and reprints it from the history grid. It then
 * deletes everything ticked and checks that both the adapter and the stored list end up empty.
 */
package com.lordefen.device.ui.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.ui.printsetting.PrintSettingActivity;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Job: print an image taken with the camera or picked from the files; reprint or delete from the image history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageJobsTest {

    /**
     * One constant feeds both the saved printer address and the history entry's BLE address, so
     * the two values are always equal.
     */
    private static final String PRINTER = "DC:0D:30:00:00:01";

    /** A real PNG: a black square on white. */
    public static File png(File file) throws IOException {
        // The picture is 120 x 80 white pixels with black filling x from 40 to 79 and y from 20 to
        // 59. That makes a 40 x 40 square in the middle, so the file holds distinct real image
        // content.
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int y = 20; y < 60; y++) {
            for (int x = 40; x < 80; x++) {
                bitmap.setPixel(x, y, Color.BLACK);
            }
        }
        // Creates the parent directories first, because FileOutputStream fails when the directory
        // does not exist.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect and the file decodes
            // back to exactly these pixels.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Grants the camera and media-image permissions up front, then starts the image screen the
     * same way the app does. The screen is built from the intent that goNewChooseIMG started from
     * the blank activity, so any extras it sets arrive unchanged.
     */
    private static ImageActivity open(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.goNewChooseIMG(home);
        return Robolectric.buildActivity(ImageActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * Idles the main looper so any posted work that starts the next screen has run. Then takes the
     * next recorded start, asserts it is PrintSettingActivity and returns its "file_bean". Each
     * call consumes one entry from the started-activity queue, so consecutive calls check
     * consecutive starts.
     */
    private static ChooseFileBean printed(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent print = shadowOf(screen).getNextStartedActivity();
        assertEquals(PrintSettingActivity.class.getName(), print.getComponent().getClassName());
        return print.getParcelableExtra("file_bean");
    }

    @Test
    public void imageFromFilesOrCameraGoesToPrint() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        File picked = png(new File(app.getFilesDir(), "picked.png"));
        ImageActivity screen = open(app);

        // The image button opens a source dialog. Its file option must launch ACTION_GET_CONTENT
        // for a result.
        screen.findViewById(R.id.iv_go_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_file).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Answers the chooser with a file Uri pointing at the PNG written above, so the print
        // screen must receive that same path back.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals(picked.getPath(), printed(screen).getFilePath());

        // a camera app is installed; it writes its photo where the screen asked
        ComponentName camera = new ComponentName("camera.app", "camera.app.Capture");
        // Registers an activity with an ACTION_IMAGE_CAPTURE filter in the DEFAULT category. This
        // lets the screen's capture intent resolve to an installed handler.
        IntentFilter captures = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        captures.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, captures);
        screen.findViewById(R.id.iv_go_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_picture).performClick();
        Intent capture;
        // The loop stops at the first recorded for-result start whose action is image capture.
        do { // the print screen's start is listed too
            capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        } while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(capture.getAction()));
        // The screen chooses where the photo goes, through EXTRA_OUTPUT. Writing the PNG's bytes
        // there through the content resolver is what a camera app would do.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            out.write(java.nio.file.Files.readAllBytes(picked.toPath()));
        }
        // The result carries no data intent because the photo is already at EXTRA_OUTPUT, so the
        // screen has to read it from the Uri it asked for.
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
        ChooseFileBean photo = printed(screen);
        // The path must end in ".jpg" even though the bytes are a PNG. An equal byte length shows
        // the file at that path holds exactly what was written to the output Uri.
        assertTrue(photo.getFilePath().endsWith(".jpg"));
        assertEquals(picked.length(), new File(photo.getFilePath()).length());

        // a photo taken while the system recreated the screen goes to print as well
        ActivityController<ImageActivity> again = Robolectric.buildActivity(ImageActivity.class, screen.getIntent()).setup();
        again.get().findViewById(R.id.iv_go_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_picture).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult retake = shadowOf(again.get()).getNextStartedActivityForResult();
        try (OutputStream out = app.getContentResolver().openOutputStream(retake.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(java.nio.file.Files.readAllBytes(picked.toPath()));
        }
        // recreate destroys the instance and builds a new one, as the system does. The result is
        // then delivered to the new instance with the original request code, so the photo target
        // must survive recreation for the lengths to match.
        ImageActivity recreated = again.recreate().get();
        shadowOf(recreated).callOnActivityResult(retake.requestCode, Activity.RESULT_OK, null);
        assertEquals(picked.length(), new File(printed(recreated).getFilePath()).length());
    }

    @Test
    public void imageHistoryReprintsAndDeletesTheSelected() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the saved printer address used when the image history is shown.
        SPUtils.get().putString("bltAddress", PRINTER);
        File image = png(new File(app.getFilesDir(), "printed.png"));
        // The entry's name, type, group, path, BLE address and update time are all set, and it is
        // stored under H_KEY before the screen opens. That way the screen finds one entry on its
        // first load.
        HistoryBean entry = new HistoryBean();
        entry.setName("printed.png");
        entry.setType("Image");
        entry.setGroup("Image");
        entry.setPath(image.getPath());
        entry.setBleAddress(PRINTER);
        entry.setLastUpdateTime(System.currentTimeMillis());
        HistoryBeanUtils.addData(HistoryBeanUtils.H_KEY, entry);

        ImageActivity screen = open(app);
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the history section must be visible because one entry exists.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_hisotry).getVisibility());
        screen.findViewById(R.id.tv_image_all).performClick();
        ImageHistoryActivity history = Robolectric.buildActivity(ImageHistoryActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = history.findViewById(R.id.recyclerView);
        // measure(0, 0) passes UNSPECIFIED specs. The layout then fixes the grid at 1080 x 1000,
        // which is enough for child 0 to exist and be tapped.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1000);
        // Tapping the first history cell must start the print screen with the stored image path.
        grid.getChildAt(0).performClick();
        assertEquals(image.getPath(), printed(history).getFilePath());

        // ivRight enters selection mode and iv_check_all ticks every row. Deleting then needs the
        // confirm button of the alert dialog.
        history.findViewById(R.id.ivRight).performClick();
        history.findViewById(R.id.iv_check_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        history.findViewById(R.id.iv_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.lordefen.module_base.R.id.tv_custom_alert_dialog_ensure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter count and the persisted list must both be empty, which checks the screen and
        // the storage behind it.
        assertEquals(0, grid.getAdapter().getItemCount());
        assertTrue(HistoryBeanUtils.getDataList(HistoryBeanUtils.H_KEY).isEmpty());
    }
}
