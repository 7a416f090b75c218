package com.welvovio.module_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lordefen.module_network.ApiCallTest;
import com.lordefen.module_network.standin.ApiServer;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.welvovio.module_setting.features.FeaturesActivity;
import com.welvovio.module_setting.help.HelpActivity;
import com.welvovio.module_setting.setting.feedback.FeedbackActivity;
import com.welvovio.module_setting.version.VersionActivity;
import com.welvovio.module_setting.video.VideoTutorialActivity;
import com.welvovio.module_setting.video.WatchVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Help with the feedback form, the version with its features, the video tutorials. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndAboutTest {

    @Test
    public void helpSendsFeedbackWithAnUploadedImage() throws Exception {
        ApiServer server = SettingSession.server();
        SettingSession.logIn("helped@example.com");
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        help.findViewById(R.id.tv_feedback).performClick();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, shadowOf(help).getNextStartedActivity()).setup().get();
        // The feedback types come from the server; the wait ends when the default one is shown.
        ApiCallTest.await(() -> "Printing problem".equals(WalletTest.text(feedback.findViewById(R.id.tv_feedback_type))));

        File picture = new File(feedback.getCacheDir(), "jam.png");
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // A solid opaque colour at 300x300 gives the upload a real, non-empty image.
        bitmap.eraseColor(0xFFCC3333);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the empty slots have no height here, so the tap on the first goes to the list's listener
        BaseQuickAdapter<?, ?> slots = (BaseQuickAdapter<?, ?>) ((RecyclerView) feedback.findViewById(R.id.recyclerView)).getAdapter();
        // the server is shared by the tests: wait for this upload, not an earlier test's
        ApiServer.Request earlier = server.lastRequest("oss/upload");
        // The listener is called directly with position 0, since a click on a zero-height row
        // would not reach it.
        slots.getOnItemClickListener().onItemClick(slots, feedback.findViewById(R.id.recyclerView), 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_file).performClick();
        Intent pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
        // This answers the file picker as the system would, with the URI of the PNG written above.
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // the upload's progress dialog closes when the server has answered
        ApiCallTest.await(() -> server.lastRequest("oss/upload") != earlier && !ShadowDialog.getLatestDialog().isShowing());
        ((EditText) feedback.findViewById(R.id.ed_description)).setText("The label jams after two prints.");
        feedback.findViewById(R.id.tv_feedback_submit).performClick();
        // The screen finishes only after the feedback has been accepted.
        ApiCallTest.await(feedback::isFinishing);
        JsonObject sent = ApiCallTest.lastLog(server, "feedback");
        assertEquals("helped@example.com", sent.get("email").getAsString());
        // The sent URL must come from the upload, whose file paths contain "/files/".
        assertTrue(sent.get("resourceUrl").getAsString().contains("/files/"));
    }

    @Test
    public void versionShowsTheNewReleaseAndFeaturesAndTutorialsPlay() {
        ApiServer server = SettingSession.server();
        // No one logs in here, so the version check does not need a session.
        VersionActivity version = Robolectric.buildActivity(VersionActivity.class).setup().get();
        ApiCallTest.await(() -> version.findViewById(R.id.tv_update).getVisibility() == View.VISIBLE);
        assertTrue(WalletTest.text(version.findViewById(R.id.tv_new_version)).contains("1.2.0"));
        version.findViewById(R.id.tv_update).performClick();
        // The update button opens an outside view intent instead of an in-app screen.
        assertEquals(Intent.ACTION_VIEW, shadowOf(version).getNextStartedActivity().getAction());
        version.findViewById(R.id.rl_features).performClick();
        FeaturesActivity features = Robolectric.buildActivity(FeaturesActivity.class, shadowOf(version).getNextStartedActivity()).setup().get();
        ApiCallTest.await(() -> features.getString(R.string.setting_features).equals(WalletTest.text(features.findViewById(R.id.tvTitle))));
        assertEquals(features.getString(R.string.setting_features_content), WalletTest.text(features.findViewById(R.id.tv_features)));

        VideoTutorialActivity videos = Robolectric.buildActivity(VideoTutorialActivity.class).setup().get();
        // The empty view has no tv_hint, so this waits for the first real tutorial row.
        ApiCallTest.await(() -> WalletTest.row(videos, R.id.recyclerView, 0).findViewById(R.id.tv_hint) != null); // not the empty view
        WalletTest.row(videos, R.id.recyclerView, 0).performClick();
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals("printer user manual", play.getStringExtra("title"));
        String url = play.getStringExtra("url");
        assertTrue(url.startsWith(server.root() + ApiServer.BASE_PATH));
        // the player is set up with the tutorial: its start button starts that video
        StandardGSYVideoPlayer player = Robolectric.buildActivity(WatchVideoActivity.class, play).setup().get().findViewById(R.id.video_player);
        // A one-slot array lets the lambda record the URL it receives.
        String[] started = new String[1];
        player.setVideoAllCallBack((video, titles) -> started[0] = video);
        // Every clickable child except the back button is tapped, so the start button does not
        // need an id.
        for (int i = 0; i < player.getChildCount(); i++) {
            if (player.getChildAt(i) != player.getBackButton() && player.getChildAt(i).hasOnClickListeners()) {
                player.getChildAt(i).performClick();
            }
        }
        // The URL the player starts must be exactly the one in the intent.
        assertEquals(url, started[0]);
    }
}
