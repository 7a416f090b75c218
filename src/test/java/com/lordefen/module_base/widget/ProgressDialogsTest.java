/*
 * Opens UserActivity with a logged-in SettingSession and works its dialogs the way a user would,
 * taking each one from ShadowDialog.getLatestDialog. The nickname row opens a CustomTextProgress
 * input whose cancel and ensure buttons both close it. Confirming a new name then shows a
 * CustomProgress spinner with its message view gone, and the test waits until it closes after the
 * server answers. The log-out button shows a question whose text and cancel button are checked
 * last.
 */
package com.lordefen.module_base.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lordefen.module_base.R;
import com.lordefen.module_network.ApiCallTest;
import com.welvovio.module_setting.SettingSession;
import com.welvovio.module_setting.user.UserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job: the app-wide dialogs CustomProgress and CustomTextProgress, shown and hidden as a screen uses them. */
@RunWith(RobolectricTestRunner.class)
public class ProgressDialogsTest {

    @Test
    public void screensShowAndHideTheAppDialogs() {
        // Both run before buildActivity, because setup takes the activity through create, start
        // and resume in one step.
        SettingSession.server();
        SettingSession.logIn("user@example.com");
        ActivityController<UserActivity> controller = Robolectric.buildActivity(UserActivity.class).setup();
        UserActivity screen = controller.get();

        // the name input: cancel closes it
        screen.findViewById(R.id.rl_nikename).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        assertTrue(input instanceof CustomTextProgress && input.isShowing());
        input.findViewById(R.id.tv_custom_cancel).performClick();
        assertFalse(input.isShowing());

        // a new name: the input closes, the spinner shows (no message) until the server answers
        screen.findViewById(R.id.rl_nikename).performClick();
        input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.ed_input)).setText("Label Fan");
        input.findViewById(R.id.tv_custom_ensure).performClick();
        assertFalse(input.isShowing());
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner instanceof CustomProgress && spinner.isShowing());
        assertEquals(View.GONE, spinner.findViewById(R.id.message).getVisibility());
        // ApiCallTest.await keeps draining the main looper while the answer arrives on another
        // thread, and it fails after ten seconds.
        ApiCallTest.await(() -> !spinner.isShowing());

        // the log-out question: cancel closes it
        screen.findViewById(R.id.tv_btn_lgout).performClick();
        Dialog question = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.string_logout_dialig_hint),
                ((TextView) question.findViewById(R.id.ll_custom_alert_dialog_content)).getText().toString());
        question.findViewById(R.id.tv_custom_alert_dialog_cancel).performClick();
        assertFalse(question.isShowing());
        controller.destroy();
    }
}
