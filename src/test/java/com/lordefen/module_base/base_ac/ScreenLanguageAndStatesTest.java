/*
 * Picks a language on the language screen, restarts the application and its launcher flow, and
 * checks that the next screens use that locale. It then checks a settings screen's orientation,
 * its loading, empty and success states, and its swipe-back from the left edge, and finally the
 * barcode scanner's camera permission handling. shows looks for a resource text among visible
 * views, and swipe sends a down and up pair from near the left edge. answer stands in for the
 * system permission dialog by returning a result for the request intent Robolectric records.
 */
package com.lordefen.module_base.base_ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalritec.ui.LogoActivity;
import com.jalritec.ui.QRActivity;
import com.lordefen.device.ui.ocr.OcrJobTest;
import com.lordefen.device.ui.scan.ScanActivity;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.R;
import com.lordefen.module_network.ApiCallTest;
import com.welvovio.module_setting.language.LanguageActivity;
import com.welvovio.module_setting.setting.NewSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

/** Job: every screen comes in the chosen language, in portrait, with swipe-back, its loading and empty states and its permission requests. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLanguageAndStatesTest {

    /** Whether a text of the screen's resources is on show. */
    private static boolean shows(BaseActivity screen, int text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the search, ignoring case, so a
        // longer visible text counts too.
        screen.getWindow().getDecorView().findViewsWithText(found, screen.getString(text), View.FIND_VIEWS_WITH_TEXT);
        // isShown also requires every parent to be visible, so text inside a hidden state layout
        // does not count.
        return found.stream().anyMatch(View::isShown);
    }

    /** A finger moving right from the left edge by that many dp. */
    private static void swipe(Activity screen, int dp) {
        // Worked: at density 2, 40 dp ends at 84 px and 120 dp at 244 px, both starting from x =
        // 4.
        float end = 4 + dp * screen.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 4, 300, 0));
        // Only down and up, 100 ms apart, with no move events between; the equal y keeps the
        // gesture horizontal.
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, end, 300, 0));
    }

    @Test
    public void screensComeInTheChosenLanguageInPortraitWithTheirStates() throws Exception {
        // Japanese chosen on the language screen; then the app starts anew (a new process) from its launcher
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<LanguageActivity> languages = Robolectric.buildActivity(LanguageActivity.class).setup();
        RecyclerView list = languages.get().findViewById(R.id.recyclerView);
        // The list fills asynchronously, and the holder at position 4 must exist before it can be
        // clicked.
        ApiCallTest.await(() -> list.findViewHolderForAdapterPosition(4) != null);
        // Position 4 is the choice that the later checks see as "ja".
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        languages.destroy();
        // Running the application's onCreate again stands for a fresh process start, before the
        // launcher screen is built.
        app.onCreate();
        ActivityController<LogoActivity> logo = Robolectric.buildActivity(LogoActivity.class).setup();
        // The launcher screen starts its next screen after a delay, and 800 ms of looper time lets
        // that happen.
        shadowOf(app.getMainLooper()).idleFor(Duration.ofMillis(800));
        Intent next = shadowOf(app).getNextStartedActivity();
        logo.destroy();
        // The next screen's class is read from the intent, so the check holds whichever screen the
        // launcher picks.
        ActivityController<? extends Activity> login = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        assertEquals("ja", login.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
        login.destroy();

        ActivityController<NewSettingActivity> controller = Robolectric.buildActivity(NewSettingActivity.class).setup();
        NewSettingActivity screen = controller.get();
        assertEquals("ja", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Portrait is requested by the screen itself, since nothing in the test sets it.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());

        screen.showLoading();
        assertTrue(shows(screen, R.string.base_loading));
        screen.showEmpty();
        // Each state replaces the one before: after showEmpty the loading text is no longer on
        // show.
        assertFalse(shows(screen, R.string.base_loading));
        assertTrue(shows(screen, R.string.base_empty));
        screen.showSuccess();
        assertFalse(shows(screen, R.string.base_empty));
        // Success brings back the screen's own content, here its language entry.
        assertTrue(shows(screen, R.string.string_language));

        // a short swipe from the left edge keeps the screen; a long one goes back
        swipe(screen, 40);
        // 40 dp is too short to go back, while 120 dp finishes the screen.
        assertFalse(screen.isFinishing());
        swipe(screen, 120);
        assertTrue(screen.isFinishing());
        controller.destroy();
    }

    /** The system's permission dialog answers the screen's request. */
    private static void answer(Activity screen, int result) {
        // Robolectric records a permission request as a started-for-result intent that lists the
        // permission names.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Manifest.permission.CAMERA, request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)[0]);
        // RESULT_OK with the names and a result per permission is how the system dialog hands back
        // its answer.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.CAMERA})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result}));
    }

    @Test
    public void cameraStartsOnlyOnceItsPermissionIsGranted() {
        IntentUtils.goBarcodeScan(Robolectric.buildActivity(Activity.class).setup().get(), null);
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, OcrJobTest.started(ScanActivity.class)).setup().get();
        // denied: no camera, a notice that leads to the app's settings
        scan.findViewById(com.lordefen.device.R.id.iv_go_qr_code).performClick();
        answer(scan, PackageManager.PERMISSION_DENIED);
        OcrJobTest.idle();
        // Drains every started intent, and each must lack a component, so permission requests were
        // started but no camera screen.
        for (Intent started; (started = shadowOf(app()).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent()); // only the system's permission request
        }
        TextView notice = ShadowDialog.getLatestDialog().findViewById(R.id.ll_custom_alert_dialog_content);
        assertEquals(scan.getString(R.string.string_no_camera_or_read), notice.getText().toString());

        // granted: the scanner opens
        scan.findViewById(com.lordefen.device.R.id.iv_go_qr_code).performClick();
        // Granted in the shadow before answering, so any later permission check by the screen also
        // sees it.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        answer(scan, PackageManager.PERMISSION_GRANTED);
        // Expects the QR scanner screen to have been started.
        OcrJobTest.started(QRActivity.class);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
