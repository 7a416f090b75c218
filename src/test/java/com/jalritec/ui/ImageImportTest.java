/*
 * A 400 x 300 black PNG is opened the way another app's file arrives, through the ARouter path
 * with source "router", and the editor is built from the started intent. The static await helper
 * polls the main looper until the editor has pages or has started the next screen. The crop screen
 * is driven through startActivityForResult with its result handed back by hand, and then the file
 * the print button saves is read from disk and decoded to check its size.
 */
package com.jalritec.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalritec.R;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/**
 * Job: an image is imported, cut to a 4" x 6" shipping label with the one-key crop, previewed and
 * sent to print as the cut picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageImportTest {

    /** Idles the main looper until the screen's worker has handed over what it made. */
    static Intent await(Application app, ImageEditActivity editor, boolean started) throws Exception {
        // At most 100 rounds of 100 ms looper time and 20 ms real sleep, about two seconds of wall
        // time.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            // With started true, the wait ends on the next started activity and returns it;
            // otherwise it ends when getPageSize is above zero and returns null.
            Intent next = started ? shadowOf(app).getNextStartedActivity() : null;
            if (started ? next != null : editor.getPageSize() > 0) {
                return next;
            }
        }
        // Reached only when the awaited condition held in none of the rounds.
        throw new AssertionError("nothing came");
    }

    @Test
    public void imageImportedCroppedAndSentToPrint() throws Exception {
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        Application app = RuntimeEnvironment.getApplication();
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLACK);
        File png = new File(app.getCacheDir(), "order.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // as a file opened from another app is routed
        Bundle extras = new Bundle();
        extras.putString("source", "router");
        extras.putString("path", png.getPath());
        extras.putString("type", "Image");
        ARouter.getInstance().build("/app/ImageEditActivity").with(extras).navigation(app);
        ImageEditActivity editor = Robolectric.buildActivity(ImageEditActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().visible().get();
        // Once the editor reports a page, the current bitmap is the full 400-pixel-wide picture.
        await(app, editor, false);
        assertEquals(400, editor.getCurBitmap().getWidth());
        // The imported file is also recorded in the image history under its own name.
        List<ChooseFileBean> imported = HistoryBeanUtils.getChooseFileList("", "Image", true);
        assertEquals("order.png", imported.get(0).getFileName());

        // the one-key crop, as its floating button opens it
        editor.startActivityForResult(OnekeyLlippingActivity.class, new Bundle(), editor.RESULT_REQURST_CLIPPING);
        // The editor's request is captured from its shadow so the crop screen is built from
        // exactly that intent.
        Intent request = shadowOf(editor).getNextStartedActivityForResult().intent;
        OnekeyLlippingActivity sizes = Robolectric.buildActivity(OnekeyLlippingActivity.class, request).setup().get();
        RecyclerView rows = sizes.findViewById(R.id.rv_data);
        // The list is laid out so its first size row exists; tapping it picks the 4 x 6 crop and
        // sets that result code.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.getChildAt(0).findViewById(R.id.tv_item_view).performClick();
        assertEquals(ImageEditActivity.RESULT_RESULT_CLIPPING_SHOPIFY_4X6, shadowOf(sizes).getResultCode());
        // The crop screen returns only a code, so the editor is given null data.
        shadowOf(editor).receiveResult(request, shadowOf(sizes).getResultCode(), null);

        // Earlier starts are cleared so the wait below returns only the activity the print button
        // starts.
        shadowOf(app).clearNextStartedActivities();
        editor.findViewById(R.id.img_right_title).performClick();
        Intent print = await(app, editor, true);
        assertEquals("com.lordefen.device.ui.printsetting.PrintSettingActivity", print.getComponent().getClassName());
        List<ChooseFileBean> files = print.getParcelableArrayListExtra("file_beans");
        // The print settings intent names a saved file, and decoding its bytes gives the cut
        // picture.
        byte[] saved = Files.readAllBytes(new File(files.get(0).getFilePath()).toPath());
        Bitmap cut = BitmapFactory.decodeByteArray(saved, 0, saved.length);
        // the label part of the page: 296 x 250 of 400 x 300
        assertEquals(296, cut.getWidth());
        assertEquals(250, cut.getHeight());
    }
}
