/*
 * Runs two paid photo jobs end to end against the local ApiServer with the demo user logged in.
 * Each job starts from an IntentUtils entry carrying a cost of 10 bucks and replays each started
 * intent into the next Robolectric activity. A generated PNG is fed through the crop screen, and
 * the test checks the request the server received and that the balance fell by 10. The shared
 * printedAndSaved then opens the result screen, waits for its picture and checks the Print and
 * Save buttons; HandwritingRemovalTest reuses it. Native graphics mode makes bitmaps really decode
 * and draw.
 */
package com.lordefen.device.ui.bucks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.ui.chooseImg.ChooseOneImgActivity;
import com.lordefen.device.ui.image.ImageJobsTest;
import com.lordefen.device.ui.ocr.CameraImageEditActivity;
import com.lordefen.device.ui.ocr.OcrJobTest;
import com.lordefen.device.ui.printsetting.PrintSettingActivity;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.widget.pictureedit.ui.PictureEditView;
import com.lordefen.module_network.ApiCallTest;
import com.lordefen.module_network.standin.ApiServer;
import com.lordefen.module_network.standin.ApiStore;
import com.welvovio.module_setting.SettingSession;
import com.welvovio.module_setting.utlis.IntentUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Jobs: an anime portrait of a photo and the translation of a photo into a chosen language, paid with bucks, then printed or saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiPhotoJobsTest {

    /**
     * This field and the two after it are set fresh in logIn before each test: the server, the
     * balance read before any job runs, and the Bundle passed as the job's cost.
     */
    private ApiServer server;
    private int before;
    private Bundle cost;

    @Before
    public void logIn() {
        server = ApiServer.start();
        SettingSession.logIn(ApiStore.DEMO_EMAIL);
        // The balance is read after logging in, so each test compares against its own starting
        // point even though the server's store outlasts the test.
        before = bucks();
        cost = new Bundle();
        // The cost travels as a string under point; 10 is the amount both tests expect to be
        // charged.
        cost.putString("point", "10");
    }

    private static int bucks() {
        // Reads the balance through the same points API the app uses, waiting on the call through
        // SettingSession.call.
        return SettingSession.call(ApiUtil.getPointsApi().getUserPoints()).getPoint();
    }

    /** The photo picked in the chooser goes to the crop screen as the chooser sends it, and is taken. */
    private static void pickPhoto(Activity screen, int chooserType, int editorType) throws Exception {
        // The chooser is only checked, never run: its type extra tells which job opened it, 3 for
        // the portrait and 4 for translation.
        assertEquals(chooserType, OcrJobTest.started(ChooseOneImgActivity.class).getIntExtra("type", 0));
        // A PNG written into app storage serves as the picked photo.
        File photo = ImageJobsTest.png(new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png"));
        // editorType tells the crop screen which job continues after its confirm button: 6 for the
        // portrait, 7 for translation.
        Intent crop = new Intent(screen, CameraImageEditActivity.class).putExtra("path", photo.getPath()).putExtra("type", editorType);
        Activity edit = Robolectric.buildActivity(CameraImageEditActivity.class, crop).setup().visible().get();
        PictureEditView preview = edit.findViewById(R.id.picture_edit_view);
        // The confirm click is made only once the editor holds its bitmap.
        ApiCallTest.await(() -> preview.getBitmap() != null);
        edit.findViewById(R.id.ivRight).performClick();
    }

    /** The result screen as the job opens it: Print sends the shown picture to print settings, Save keeps it. */
    static void printedAndSaved(Class<? extends Activity> screen, Intent result) {
        // visible() attaches the window, so the ImageView can receive its drawable.
        Activity shown = Robolectric.buildActivity(screen, result).setup().visible().get();
        ImageView picture = shown.findViewById(R.id.iv_show_resut);
        // Idling inside the poll lets the image load's main-thread work run between checks.
        ApiCallTest.await(() -> {
            OcrJobTest.idle();
            return picture.getDrawable() != null;
        });
        shown.findViewById(R.id.ivRight).performClick();
        ChooseFileBean printed = OcrJobTest.started(PrintSettingActivity.class).getParcelableExtra("file_bean");
        // The picture is written to a file for printing, and a non-empty file shows the shown
        // image reached it.
        assertTrue(new File(printed.getFilePath()).length() > 0);
        shown.findViewById(R.id.ivload).performClick();
        // Save reports success through a toast.
        assertEquals(shown.getString(R.string.string_save_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void photoBecomesAnAnimePortrait() throws Exception {
        // This only starts the screen; the started intent is then built into a real activity.
        IntentUtils.goAnimatedPortrait(cost);
        AnimatedPortraitActivity start = Robolectric.buildActivity(AnimatedPortraitActivity.class,
                OcrJobTest.started(AnimatedPortraitActivity.class)).setup().get();
        start.findViewById(R.id.iv_go_animatedportrait).performClick();
        pickPhoto(start, 3, 6);
        Intent result = OcrJobTest.started(AnimatedPortraitResultActivity.class);
        // The result screen receives the URL of the image the local server returned.
        assertTrue(result.getStringExtra("imageUrl").startsWith("http://127.0.0.1"));
        // The upload's algoType query parameter must be comic.
        assertEquals("comic", server.lastRequest("humanAnimeStyle/upload").query.get("algoType"));
        assertEquals(before - 10, bucks());
        printedAndSaved(AnimatedPortraitResultActivity.class, result);
    }

    @Test
    public void photoIsTranslatedIntoTheChosenLanguage() throws Exception {
        IntentUtils.goImageTranslation(cost);
        ImageTranslationActivity start = Robolectric.buildActivity(ImageTranslationActivity.class,
                OcrJobTest.started(ImageTranslationActivity.class)).setup().get();
        start.findViewById(R.id.rl_target_language).performClick();
        // The language list is opened for a result, so its reply is handed back through
        // receiveResult below.
        Intent pick = shadowOf(start).getNextStartedActivityForResult().intent;
        TranslateLanguageActivity languages = Robolectric.buildActivity(TranslateLanguageActivity.class, pick).setup().get();
        RecyclerView list = languages.findViewById(R.id.rv_language);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        // Position 3 of the list is the Spanish row, as the label check below shows.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Delivers the language screen's result intent to the start screen, as the system would
        // when returning to it.
        shadowOf(start).receiveResult(pick, Activity.RESULT_OK, shadowOf(languages).getResultIntent());
        assertEquals("Spanish(Español)", ((TextView) start.findViewById(R.id.tv_target_language)).getText().toString());

        start.findViewById(R.id.iv_go_image_translation).performClick();
        pickPhoto(start, 4, 7);
        // Lets the crop's result settle on the start screen before its next-step button is
        // pressed.
        OcrJobTest.idle();
        start.findViewById(R.id.iv_next_step).performClick();
        Intent result = OcrJobTest.started(ImageTranslationResultActivity.class);
        assertTrue(new File(result.getStringExtra("imagePath")).length() > 0);
        // The to parameter is the code of the chosen language.
        assertEquals("spa", server.lastRequest("imageTranslation/upload").query.get("to"));
        assertEquals(before - 10, bucks());
        printedAndSaved(ImageTranslationResultActivity.class, result);
    }
}
