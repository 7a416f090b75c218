/*
 * One Robolectric test that walks a single logged-in account through the user screen: rename, a
 * gallery avatar, a camera avatar, a password change and log out. Each step waits on what the
 * screen shows, what MMkvHelper has cached, or what the ApiServer has received. All steps share
 * one UserActivity and one account, so their order matters. The camera step is checked against the
 * avatar the gallery step left, and log out comes last because it clears the cached user the
 * earlier steps read.
 */
package com.welvovio.module_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import com.lordefen.module_base.database.MMkvHelper;
import com.lordefen.module_base.widget.InputViewNull;
import com.lordefen.module_network.ApiCallTest;
import com.lordefen.module_network.standin.ApiServer;
import com.welvovio.module_setting.user.ChangePasswordActivity;
import com.welvovio.module_setting.user.UserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

/** User info: rename, a new avatar from the gallery or the camera (uploaded), a new password to log in with, log out. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    @Test
    public void userInfoRenamesChangesAvatarAndPasswordAndLogsOut() throws Exception {
        ApiServer server = SettingSession.server();
        SettingSession.logIn("user@example.com");
        UserActivity screen = Robolectric.buildActivity(UserActivity.class).setup().get();

        screen.findViewById(R.id.rl_nikename).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.ed_input)).setText("Label Fan");
        rename.findViewById(R.id.tv_custom_ensure).performClick();
        // contentEquals compares the label's CharSequence directly, so the wait ends only once the
        // rename has come back and the label shows it.
        ApiCallTest.await(() -> "Label Fan".contentEquals(((TextView) screen.findViewById(R.id.tv_nikename)).getText()));

        // the gallery hands back a picture, which is compressed and uploaded
        File picture = new File(screen.getCacheDir(), "me.png");
        // 400 by 400 pixels at ARGB_8888 is 640,000 bytes before PNG compression, enough for the
        // compression step to have work to do.
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        // try-with-resources closes the stream, so the file is complete before the screen reads
        // it.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        screen.findViewById(R.id.rl_user_url).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_file).performClick();
        // The picker is started for a result. Its Intent is reused in receiveResult so that the
        // result matches that request.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Delivers RESULT_OK with a file Uri to the picture, as if the gallery had chosen it.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Waits for both the upload request and a non-empty cached avatar, so fromGallery below
        // holds a real value.
        ApiCallTest.await(() -> server.lastRequest("shopUser/avatar") != null
                && !MMkvHelper.getInstance().getUserInfo().getUser().getAvatar().isEmpty());

        // or a camera app takes one, writing it where the screen asked
        Application app = RuntimeEnvironment.getApplication();
        // The CAMERA permission is granted up front, so a permission check in the screen passes
        // without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // An activity is registered with a default-category ACTION_IMAGE_CAPTURE filter, so a
        // query for an image-capture app finds one.
        ComponentName camera = new ComponentName("camera.app", "camera.app.Capture");
        IntentFilter captures = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        captures.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, captures);
        // Saved before the camera step, which is judged only by the avatar moving away from this
        // value.
        String fromGallery = MMkvHelper.getInstance().getUserInfo().getUser().getAvatar();
        screen.findViewById(R.id.rl_user_url).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_picture).performClick();
        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // EXTRA_OUTPUT holds the Uri the screen chose. Writing the gallery picture's bytes there
        // does what a camera app would do before returning.
        try (OutputStream out = app.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(Files.readAllBytes(picture.toPath()));
        }
        // The data is null because, with EXTRA_OUTPUT, the picture is at the Uri and not in the
        // returned Intent.
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
        ApiCallTest.await(() -> !fromGallery.equals(MMkvHelper.getInstance().getUserInfo().getUser().getAvatar()));

        screen.findViewById(R.id.rl_change_password).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
        change.findViewById(R.id.tv_obtain).performClick();
        // Waits on four signs that the code was sent: the outbox entry, the logged request, the
        // form still being open, and the button reading Resend.
        ApiCallTest.await(() -> server.store.outbox.containsKey("user@example.com")
                && server.lastRequest("captchaEmail") != null && !change.isFinishing()
                && "Resend".contentEquals(((TextView) change.findViewById(R.id.tv_obtain)).getText()));
        ((InputViewNull) change.findViewById(R.id.ip_email_code)).setInputString(server.store.outbox.get("user@example.com"));
        ((InputViewNull) change.findViewById(R.id.ed_password)).setInputString("newpass123");
        ((InputViewNull) change.findViewById(R.id.ed_password_again)).setInputString("newpass123");
        change.findViewById(R.id.tv_confirm).performClick();
        ApiCallTest.await(change::isFinishing);
        assertNotNull(SettingSession.passwordLogIn("user@example.com", "newpass123")); // the new password lets the user in

        screen.findViewById(R.id.tv_btn_lgout).performClick();
        // Log out asks for confirmation in a dialog, and only its ensure button goes on.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_custom_alert_dialog_ensure).performClick();
        ApiCallTest.await(() -> MMkvHelper.getInstance().getUserInfo() == null);
        // A cleared cache alone could be local, so this also requires the server to have logged
        // the logout call.
        assertFalse(server.lastRequest("logout") == null);
    }
}
