/*
 * Robolectric tests of three start-up jobs of MainActivity2, each checked through what it leaves
 * behind: a dialog, a started activity or a request recorded by ApiServer. updateOffer builds the
 * screen and polls, through ApiCallTest.await and OcrJobTest.idle, until the latest dialog shows
 * the update text. started drains the application's started-activity queue until an intent
 * matches. Each test sets up the preferences or permissions it needs before building the activity.
 */
package com.jalritec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.TextView;

import com.jalritec.ui.ChooseA4FileActivity;
import com.jalritec.ui.ImageEditActivity;
import com.lordefen.device.ui.ocr.OcrJobTest;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_network.ApiCallTest;
import com.lordefen.module_network.standin.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

/**
 * Jobs of the main screen besides its tabs: the newer-version offer, the Bluetooth switch-on
 * prompt and a file forwarded from another app.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {

    /**
     * Its shadow records started activities and granted permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the main screen and waits for its update offer. */
    private Dialog updateOffer() {
        // The activity is not kept; the dialog is reached through ShadowDialog, which tracks the
        // latest one shown.
        Robolectric.buildActivity(MainActivity2.class).setup();
        Dialog[] offer = new Dialog[1];
        // Polls because the offer appears only after the API call returns; each round runs queued
        // work first.
        ApiCallTest.await(() -> {
            OcrJobTest.idle();
            offer[0] = ShadowDialog.getLatestDialog();
            TextView content = offer[0] == null ? null : offer[0].findViewById(R.id.ll_custom_alert_dialog_content);
            // Matching on the content text keeps any other dialog shown earlier from passing as
            // the offer.
            return content != null && offer[0].isShowing() && app.getString(R.string.string_update_content).equals(content.getText().toString());
        });
        return offer[0];
    }

    /** The first screen started, passing over others (the permission request). */
    private Intent started(Predicate<Intent> wanted) {
        Intent next;
        do {
            // Each call removes one intent from the queue, so skipped intents are gone. The loop
            // returns null once the queue is empty.
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && !wanted.test(next));
        return next;
    }

    @Test
    public void newerVersionOfferedUntilIgnored() {
        ApiServer server = ApiServer.start();
        // The ensure button starts a VIEW intent for the app's store page.
        updateOffer().findViewById(R.id.tv_custom_alert_dialog_ensure).performClick();
        Intent store = started(i -> Intent.ACTION_VIEW.equals(i.getAction()));
        assertEquals("https://play.google.com/store/apps/details?id=com.quanoza", store.getDataString());

        // A second start, cancelled this time.
        updateOffer().findViewById(R.id.tv_custom_alert_dialog_cancel).performClick();
        // Keeps the release-check request from the second start, so it can be compared by
        // identity.
        ApiServer.Request asked = server.lastRequest("appRelease/1.0.0");
        Robolectric.buildActivity(MainActivity2.class).setup();
        OcrJobTest.idle();
        // assertSame means the third start made no new request on that path, so after a cancel the
        // check is no longer asked.
        assertSame(asked, server.lastRequest("appRelease/1.0.0"));
    }

    @Test
    public void bluetoothSwitchOnAskedOncePermitted() {
        // Location and Bluetooth permissions are granted up front, so the first activity started
        // for a result is the enable request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        ActivityController<MainActivity2> main = Robolectric.buildActivity(MainActivity2.class).setup();
        Intent ask = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.getAction());
    }

    @Test
    public void fileFromAnotherAppForwardedByPrinterModel() {
        // Each case holds the stored printer name, the forwarded file's type and the screen class
        // expected to receive it.
        String[][] cases = {
                {"JD-328 01", "Image", ImageEditActivity.class.getName()},
                {"PD-A4 01", "Pdf", ChooseA4FileActivity.class.getName()}};
        for (String[] c : cases) {
            SPUtils.get().putString("bltNAme", c[0]);
            // The extras describe a launch by another app with a file of the given type at a fixed
            // path.
            Intent opened = new Intent(app, MainActivity2.class).putExtra("thirdApp", true)
                    .putExtra("type", c[1]).putExtra("path", "/data/shared/file");
            Robolectric.buildActivity(MainActivity2.class, opened).setup();
            // Only the app's own com.jalritec.ui screens match, so permission requests and other
            // intents are passed over.
            Intent next = started(i -> i.getComponent() != null && i.getComponent().getClassName().startsWith("com.jalritec.ui"));
            assertEquals(c[2], next.getComponent().getClassName());
            // Both screens must receive source "router", whichever one opens.
            assertEquals("router", next.getStringExtra("source"));
        }
    }
}
