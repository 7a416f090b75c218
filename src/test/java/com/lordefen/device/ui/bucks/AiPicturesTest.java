/*
 * Opens AIPicturesActivity the way a user would: from the first row of MyBucksActivity, once its
 * function list has loaded from the local ApiServer. The test then drives the screen's two
 * fragments. Text-to-image charges 10 bucks, and its result goes to print settings. Image-to-image
 * first takes a PNG through the crop screen, then charges for a new picture made from a prompt.
 * Each wait idles the main looper inside ApiCallTest.await, so work posted to the main thread runs
 * between checks.
 */
package com.lordefen.device.ui.bucks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lordefen.device.R;
import com.lordefen.device.ui.chooseImg.ChooseOneImgActivity;
import com.lordefen.device.ui.image.ImageJobsTest;
import com.lordefen.device.ui.ocr.CameraImageEditActivity;
import com.lordefen.device.ui.ocr.OcrJobTest;
import com.lordefen.device.ui.printsetting.PrintSettingActivity;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.widget.pictureedit.ui.PictureEditView;
import com.lordefen.module_network.ApiCallTest;
import com.lordefen.module_network.standin.ApiServer;
import com.lordefen.module_network.standin.ApiStore;
import com.welvovio.module_setting.SettingSession;
import com.welvovio.module_setting.bucks.MyBucksActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** Jobs: AI pictures from a text or from an image, paid with bucks by a logged-in user. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiPicturesTest {

    private ApiServer server;
    /**
     * Built fresh in open for each test; page looks its fragments up through this screen.
     */
    private AIPicturesActivity screen;

    @Before
    public void open() {
        server = ApiServer.start();
        SettingSession.logIn(ApiStore.DEMO_EMAIL);
        // opened from its row of the bucks hub, which routes by the function's code
        SPUtils.get().putString("bltNAme", "PD-Q2 0001");
        RecyclerView hub = Robolectric.buildActivity(MyBucksActivity.class).setup().visible().get().findViewById(R.id.recyclerView);
        // the list's empty view fills position 0 until the functions arrive
        ApiCallTest.await(() -> hub.findViewHolderForAdapterPosition(0) != null
                && hub.findViewHolderForAdapterPosition(0).getItemViewType() != BaseQuickAdapter.EMPTY_VIEW);
        // Position 0 is the AI pictures function, and its click starts AIPicturesActivity with the
        // function's price.
        hub.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = OcrJobTest.started(AIPicturesActivity.class);
        // The price is passed as a string extra under point.
        assertEquals("10", opened.getStringExtra("point"));
        screen = Robolectric.buildActivity(AIPicturesActivity.class, opened).setup().visible().get();
    }

    /**
     * Returns the view of the first fragment of the given class on the screen, and fails the test
     * if the screen has none.
     */
    private View page(Class<? extends Fragment> kind) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return f.getView();
            }
        }
        // The class becomes the assertion message, naming the fragment that was missing.
        throw new AssertionError(kind);
    }

    private static int bucks() {
        return SettingSession.call(ApiUtil.getPointsApi().getUserPoints()).getPoint();
    }

    @Test
    public void pictureMadeFromTextIsPrinted() {
        int before = bucks();
        View text = page(TextToImageFragment.class);
        ((TextView) text.findViewById(R.id.et_prompt)).setText("A RED KITE");
        // This spends the bucks and asks the server for a picture; the hint view hides once a
        // picture is shown.
        text.findViewById(R.id.tv_buy_new).performClick();
        ApiCallTest.await(() -> {
            OcrJobTest.idle();
            return text.findViewById(R.id.ll_picture_hint).getVisibility() == View.GONE;
        });
        // Exactly the 10 bucks of the function's price are gone.
        assertEquals(before - 10, bucks());

        // The print button is on the activity's title bar, not inside the fragment.
        screen.findViewById(R.id.ivRight).performClick();
        ChooseFileBean printed = OcrJobTest.started(PrintSettingActivity.class).getParcelableExtra("file_bean");
        assertTrue(new File(printed.getFilePath()).length() > 0);
    }

    @Test
    public void pictureMadeFromAnImageIsShown() throws Exception {
        View image = page(ImageToImageFragment.class);
        image.findViewById(R.id.iv_go_select_image).performClick();
        Intent choose = OcrJobTest.started(ChooseOneImgActivity.class);
        // Type 2 marks the chooser as opened from image-to-image.
        assertEquals(2, choose.getIntExtra("type", 0));

        // the picture picked there goes to the crop screen as the chooser sends it
        File picked = ImageJobsTest.png(new File(RuntimeEnvironment.getApplication().getFilesDir(), "kite.png"));
        // Type 5 routes the cropped picture back to image-to-image, whose image frame then shows.
        Intent crop = new Intent(screen, CameraImageEditActivity.class).putExtra("path", picked.getPath()).putExtra("type", 5);
        CameraImageEditActivity edit = Robolectric.buildActivity(CameraImageEditActivity.class, crop).setup().visible().get();
        PictureEditView preview = edit.findViewById(R.id.picture_edit_view);
        ApiCallTest.await(() -> preview.getBitmap() != null);
        edit.findViewById(R.id.ivRight).performClick();
        ApiCallTest.await(() -> {
            OcrJobTest.idle();
            return image.findViewById(R.id.rl_show_image).getVisibility() == View.VISIBLE;
        });

        // The balance and the last upload are read just before the paid step, so only this request
        // counts.
        int before = bucks();
        Object earlier = server.lastRequest("img2img/upload"); // the stand-in server is shared by the tests
        ((TextView) image.findViewById(R.id.et_prompt)).setText("SKETCH");
        image.findViewById(R.id.tv_buy_new).performClick();
        ApiCallTest.await(() -> {
            OcrJobTest.idle();
            // All three must hold: a new upload reached the server (compared by identity, so any
            // new request object counts), exactly 10 bucks went, and a picture is shown.
            return server.lastRequest("img2img/upload") != earlier && bucks() == before - 10
                    && ((ImageView) image.findViewById(R.id.iv_show_image)).getDrawable() != null;
        });
    }
}
