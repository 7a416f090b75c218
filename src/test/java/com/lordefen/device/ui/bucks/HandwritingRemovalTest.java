/*
 * Follows the exam restoration job from its IntentUtils entry, with a cost of 10 bucks. With
 * nobody logged in, the start button only opens the email login. After logging in, it opens the
 * chooser; a generated PNG then goes through the crop screen, and the server's result is charged
 * and shown. The returned image must keep the black square dark and the corner white, and the
 * result screen is then checked through AiPhotoJobsTest.printedAndSaved.
 */
package com.lordefen.device.ui.bucks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;

import com.lordefen.device.R;
import com.lordefen.device.ui.chooseImg.ChooseOneImgActivity;
import com.lordefen.device.ui.image.ImageJobsTest;
import com.lordefen.device.ui.ocr.CameraImageEditActivity;
import com.lordefen.device.ui.ocr.OcrJobTest;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_base.widget.pictureedit.ui.PictureEditView;
import com.lordefen.module_network.ApiCallTest;
import com.lordefen.module_network.standin.ApiServer;
import com.lordefen.module_network.standin.ApiStore;
import com.quanoza.module_login.login.EmailLoginActivity;
import com.welvovio.module_setting.SettingSession;
import com.welvovio.module_setting.utlis.IntentUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** Job: remove the handwriting from a photographed exam sheet, paid with bucks by a logged-in user. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HandwritingRemovalTest {

    /**
     * The balance as the server holds it for the logged-in user.
     */
    private static int bucks() {
        return SettingSession.call(ApiUtil.getPointsApi().getUserPoints()).getPoint();
    }

    @Test
    public void examSheetComesBackWithoutHandwriting() throws Exception {
        ApiServer server = ApiServer.start();
        Bundle cost = new Bundle();
        cost.putString("point", "10");
        IntentUtils.goExamRestoration(cost);
        ExamRestorationActivity start = Robolectric.buildActivity(ExamRestorationActivity.class,
                OcrJobTest.started(ExamRestorationActivity.class)).setup().get();

        // nobody is logged in: the start asks for a log in and goes no further
        start.findViewById(R.id.tv_start_new).performClick();
        // The login screen is the activity the first tap starts.
        OcrJobTest.started(EmailLoginActivity.class);
        // Nothing further was started after the login screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        SettingSession.logIn(ApiStore.DEMO_EMAIL);
        int before = bucks();
        Thread.sleep(600); // past the double-tap guard, which reads the wall clock
        start.findViewById(R.id.tv_start_new).performClick();
        Intent choose = OcrJobTest.started(ChooseOneImgActivity.class);
        // Type 1 marks the chooser as opened for the exam job.
        assertEquals(1, choose.getIntExtra("type", 0));

        // the sheet picked there (a printed black square) goes to the crop screen as the chooser sends it
        File sheet = ImageJobsTest.png(new File(RuntimeEnvironment.getApplication().getFilesDir(), "sheet.png"));
        // Type 4 routes the crop to exam restoration.
        Intent crop = new Intent(start, CameraImageEditActivity.class).putExtra("path", sheet.getPath()).putExtra("type", 4);
        Activity edit = Robolectric.buildActivity(CameraImageEditActivity.class, crop).setup().visible().get();
        PictureEditView preview = edit.findViewById(R.id.picture_edit_view);
        ApiCallTest.await(() -> preview.getBitmap() != null);
        edit.findViewById(R.id.ivRight).performClick();
        // Confirming the crop uploads the sheet and, once the server answers, opens the result
        // screen.
        Intent result = OcrJobTest.started(ExamRestorationResultActivity.class);
        assertEquals(before - 10, bucks());
        // The byte64 extra is read as a file path, and the image is decoded from disk.
        Bitmap cleaned = BitmapFactory.decodeFile(result.getStringExtra("byte64"));
        // The middle pixel stays black and a corner pixel white, so the sheet's printed content
        // survived.
        assertEquals(Color.BLACK, cleaned.getPixel(cleaned.getWidth() / 2, cleaned.getHeight() / 2));
        assertEquals(Color.WHITE, cleaned.getPixel(2, 2));
        AiPhotoJobsTest.printedAndSaved(ExamRestorationResultActivity.class, result);
    }
}
