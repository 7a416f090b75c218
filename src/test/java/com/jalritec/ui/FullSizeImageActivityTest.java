/*
 * Drives the full-size preview through its real launch path. A 400 x 300 black PNG is written to
 * the cache, wrapped in a FileBean and sent through IntentUtils.goFullSizeImage, and Robolectric
 * builds the activity from the intent that call records. The picture arrives after setup, so the
 * test polls the window until the photo view appears and then reads the bitmap it holds.
 */
package com.jalritec.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.jalritec.R;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.FileBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Job: the full-size preview shows a picture as it will print, fitted to the label width in dots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FullSizeImageActivityTest {

    @Test
    public void pictureShownFittedToTheLabel() throws Exception {
        // Strict decoding makes the preview depend on the real PNG bytes written below rather than
        // on placeholder bitmaps.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        Application app = RuntimeEnvironment.getApplication();
        // The label width is stored in millimetres before launch, so the preview scales against
        // it.
        Config.get().setLabelWidth(40);
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLACK);
        File png = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FileBean file = new FileBean();
        file.setFilePath(png.getPath());
        file.setFileType("Image");
        Bundle extras = new Bundle();
        extras.putParcelable("file_bean", file);
        IntentUtils.goFullSizeImage(extras);
        // The helper only records a started intent on the application shadow; building from that
        // intent keeps the extras exactly as the screen receives them.
        FullSizeImageActivity preview = Robolectric.buildActivity(FullSizeImageActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();

        ImageView shown = null;
        // Up to 100 rounds of 100 ms looper time plus 20 ms of real sleep give background work
        // time to finish; if the view never appears, the drawable lookup below fails the test.
        for (int i = 0; i < 100 && shown == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            View root = preview.getWindow().getDecorView();
            // A fixed 1080 x 1920 pass gives the views a size each round, as a device screen
            // would.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            shown = root.findViewById(R.id.photo_view);
        }
        // 40 mm at 8 dots a millimetre, the height in proportion
        Bitmap dots = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        assertEquals(320, dots.getWidth());
        // 300 x 320 / 400 = 240.
        assertEquals(240, dots.getHeight());
    }
}
