/*
 * One Robolectric test, with native graphics, follows a picture through the label editor. The
 * picture tool opens the system picker, whose result is fed back to the editor. The editor then
 * starts the crop screen, which is built, confirmed and its result fed back in turn. Finally the
 * print intent and the pixels of the printed picture are checked.
 */
package com.lordefen.device.ui.diy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import com.jalritec.utils.IntentUtils;
import com.lordefen.device.R;
import com.lordefen.device.ui.image.ImageJobsTest;
import com.lordefen.device.ui.note.LongNoteTest;
import com.lordefen.device.ui.ocr.OcrJobTest;
import com.lordefen.device.ui.printsetting.PrintSettingActivity;
import com.lordefen.device.widget.diy.NewDragLayout;
import com.lordefen.module_base.widget.pictureedit.ui.PictureEditView;
import com.lordefen.module_network.ApiCallTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.io.IOException;

/**
 * Job: a picture in the label editor — the picture tool asks for an image, the crop screen returns
 * it, it is placed on the label and printed with it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LabelPictureTest {

    @Test
    public void aChosenPictureIsPlacedOnTheLabelAndPrinted() throws IOException {
        // Decoding returns null for data that is not a real image, instead of a made-up bitmap, so
        // the test sees the photo's actual pixels.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        File photo = ImageJobsTest.png(new File(RuntimeEnvironment.getApplication().getFilesDir(), "jar.png"));
        Bundle size = new Bundle();
        size.putString("labelName", "Jar");
        size.putInt("labelWidth", 50);
        size.putInt("labelHeight", 30);
        // the label maker opens the editor by its route
        IntentUtils.goNewDiy(size);
        EditingActivity editor = LongNoteTest.open(EditingActivity.class);
        // Tool position 3 is the picture tool. It starts a GET_CONTENT request for a result.
        LongNoteTest.tap(editor, editor.findViewById(R.id.diy_recycler), 3);

        // the system picker hands back the photo
        ShadowActivity screen = shadowOf(editor);
        ShadowActivity.IntentForResult pick = screen.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The picker's answer is the photo's file Uri. The editor answers it by starting the crop
        // screen for a result.
        screen.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = screen.getNextStartedActivityForResult();
        EditingImageCropActivity cropper = Robolectric.buildActivity(EditingImageCropActivity.class, crop.intent).setup().get();
        // The crop view loads the picture asynchronously, so confirming before its bitmap exists
        // would have nothing to crop.
        ApiCallTest.await(() -> ((PictureEditView) cropper.findViewById(R.id.pictureEditView)).getBitmap() != null);
        cropper.findViewById(R.id.ivRight).performClick();
        // The crop screen's own result code and intent are handed back, as the system would do
        // when it finishes.
        screen.receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        NewDragLayout label = editor.findViewById(R.id.dragLayout);
        // The cropped picture becomes the label's only element.
        assertEquals(1, label.getChildCount());
        // the window lays the label out before the user presses print
        OcrJobTest.idle();

        editor.findViewById(R.id.tvRight).performClick();
        Intent print = OcrJobTest.started(PrintSettingActivity.class);
        // The print intent marks it as coming from the label editor.
        assertEquals("label", print.getStringExtra("from"));
        // The element config refers to the file path the crop screen returned.
        assertTrue(print.getStringExtra("lable_viewConfigs").contains(shadowOf(cropper).getResultIntent().getStringExtra("imagePath")));
        // the photo's black square is on the printed label, on white
        Bitmap printed = BitmapFactory.decodeFile(print.getStringExtra("path"));
        int dark = 0;
        for (int y = 0; y < printed.getHeight(); y++) {
            for (int x = 0; x < printed.getWidth(); x++) {
                int dot = printed.getPixel(x, y);
                // A pixel counts as dark when both its red and its green are below 60.
                dark += Color.red(dot) < 60 && Color.green(dot) < 60 ? 1 : 0;
            }
        }
        // More than 100 dark pixels means the picture was drawn into the printed file.
        assertTrue("black dots: " + dark, dark > 100);
        // The bottom-right corner stays white, so the label's background is printed white.
        assertEquals(Color.WHITE, printed.getPixel(printed.getWidth() - 1, printed.getHeight() - 1));
    }
}
