/*
 * Drives the sticker editor under Robolectric with native graphics. Four PNG paths go to the
 * editor in the start bundle, and the test waits until the label view holds four children. It then
 * checks their two-by-two grid positions, taps confirm, and reads the print screen's start intent.
 * That intent's element list must name every picture path. The rendered file it points to must be
 * dark at the centre of each laid-out child, which ties the on-screen layout to the printed image.
 */
package com.lordefen.device.ui.note.tattoodiy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.lordefen.device.R;
import com.lordefen.device.ui.image.ImageJobsTest;
import com.lordefen.device.ui.note.LongNoteTest;
import com.lordefen.device.ui.ocr.OcrJobTest;
import com.lordefen.device.ui.printsetting.PrintSettingActivity;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.widget.edit.ebase.NoteLayout;
import com.lordefen.module_network.ApiCallTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/** Job: the tattoo / sticker editor lays the chosen pictures out in a grid on one label and prints them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TattooLayoutTest {

    @Test
    public void fourPicturesAreLaidOutTwoByTwoAndPrinted() throws IOException {
        // Turned off so that image data which cannot be decoded gives no bitmap rather than a
        // placeholder, and the dark-pixel check at the end reads real pixels.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        ArrayList<String> chosen = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            chosen.add(ImageJobsTest.png(new File(RuntimeEnvironment.getApplication().getFilesDir(), i + ".png")).getPath());
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("choose_images", chosen);
        IntentUtils.goTattooDIY(Robolectric.buildActivity(Activity.class).setup().get(), bundle);
        TattooDiyActivity editor = LongNoteTest.open(TattooDiyActivity.class);
        NoteLayout label = editor.findViewById(R.id.nl_note);
        // The children may appear some time after the screen starts, so positions are read only
        // once all four are present.
        ApiCallTest.await(() -> label.getChildCount() == 4);
        // two columns: the second and fourth pictures one cell right of the first and third, the first row at the top edge
        int cell = label.getChildAt(1).getLeft();
        for (int i = 0; i < 4; i++) {
            assertEquals((i % 2) * (cell + 1) - 1, label.getChildAt(i).getLeft());
            assertEquals((i / 2) * (cell + 1) - 1, label.getChildAt(i).getTop());
        }
        assertEquals(View.GONE, editor.findViewById(R.id.iv_center_add_image).getVisibility());

        editor.findViewById(R.id.ivRight).performClick();
        Intent print = OcrJobTest.started(PrintSettingActivity.class);
        String elements = print.getStringExtra("lable_viewConfigs");
        for (String picture : chosen) {
            assertTrue(elements, elements.contains(picture));
        }
        // each picture's black square is printed in its own cell
        Bitmap printed = BitmapFactory.decodeFile(print.getStringExtra("path"));
        for (int i = 0; i < 4; i++) {
            View picture = label.getChildAt(i);
            // Red below 60 at a child's centre means the printed file is dark there; this holds
            // only if the printed image uses the label's own pixel coordinates.
            assertTrue(Color.red(printed.getPixel((picture.getLeft() + picture.getRight()) / 2, (picture.getTop() + picture.getBottom()) / 2)) < 60);
        }
    }
}
