/*
 * Two PNGs are written to the cache, turned into FileBeans with FileUtils.convertFileBean and
 * passed to the list screen as a parcelable list with the type "Image". The test waits for the
 * grid's adapter, lays the list out so rows exist, checks the thumbnails, and then follows the
 * print button to print settings.
 */
package com.jalritec.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalritec.R;
import com.lordefen.device.ui.image.ImageJobsTest;
import com.lordefen.device.ui.ocr.OcrJobTest;
import com.lordefen.device.utils.FileUtils;
import com.lordefen.module_base.base_common.FileBean;
import com.lordefen.module_network.ApiCallTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Job: the pictures passed in are shown two to a row, and print takes them to print settings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEditListActivityTest {

    @Test
    public void picturesPreviewedThenSentToPrint() throws Exception {
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        Application app = RuntimeEnvironment.getApplication();
        ArrayList<FileBean> files = new ArrayList<>();
        for (String name : new String[]{"a.png", "b.png"}) {
            files.add(FileUtils.convertFileBean(ImageJobsTest.png(new File(app.getCacheDir(), name))));
        }
        ImageEditListActivity screen = Robolectric.buildActivity(ImageEditListActivity.class,
                new Intent(app, ImageEditListActivity.class).putParcelableArrayListExtra("file_beans", files)
                        .putExtra("chooseFileType", "Image")).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rv_data);
        // The condition is true once the grid has an adapter; each check idles first so queued
        // work can run.
        ApiCallTest.await(() -> {
            OcrJobTest.idle();
            return rows.getAdapter() != null;
        });
        // Measuring with unspecified sizes and a 1000 x 2000 layout creates the row views that
        // getChildAt reads.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Two pictures to a row come from a GridLayoutManager span of 2.
        assertEquals(2, ((GridLayoutManager) rows.getLayoutManager()).getSpanCount());
        ImageView first = rows.getChildAt(0).findViewById(R.id.item_image);
        // The first thumbnail's bitmap is 120 pixels wide.
        assertEquals(120, ((BitmapDrawable) first.getDrawable()).getBitmap().getWidth());

        // The title's right button sends every listed file on, and both reach print settings under
        // the same key.
        screen.findViewById(R.id.img_right_title).performClick();
        Intent print = shadowOf(app).getNextStartedActivity();
        assertEquals("com.lordefen.device.ui.printsetting.PrintSettingActivity", print.getComponent().getClassName());
        List<FileBean> sent = print.getParcelableArrayListExtra("file_beans");
        assertEquals(2, sent.size());
    }
}
