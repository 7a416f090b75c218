package com.welvovio.module_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.database.MMkvHelper;
import com.lordefen.module_base.widget.InputViewNull;
import com.lordefen.module_network.ApiCallTest;
import com.lordefen.module_network.standin.ApiServer;
import com.welvovio.module_setting.delete.DelectVerifyActivity;
import com.welvovio.module_setting.delete.DeleteAccountHintActivity;
import com.welvovio.module_setting.setting.NewSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings: the unit, and deleting the account with a code emailed to it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsSetTheUnitAndDeleteTheAccountWithAnEmailedCode() {
        ApiServer server = SettingSession.server();
        SettingSession.logIn("leaving@example.com");
        NewSettingActivity settings = Robolectric.buildActivity(NewSettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_setting_unit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_select_unit_inch).performClick();
        assertEquals("inch", Config.get().getLabelUnit());
        assertEquals(settings.getString(R.string.string_inch), ((TextView) settings.findViewById(R.id.tv_setting_unit)).getText().toString());

        settings.findViewById(R.id.tv_delete_account).performClick();
        Intent hint = shadowOf(settings).getNextStartedActivity();
        DeleteAccountHintActivity notice = Robolectric.buildActivity(DeleteAccountHintActivity.class, hint).setup().get();
        notice.findViewById(R.id.tv_delete_continue).performClick();
        Intent verify = shadowOf(notice).getNextStartedActivity();
        assertEquals(DelectVerifyActivity.class.getName(), verify.getComponent().getClassName());
        DelectVerifyActivity screen = Robolectric.buildActivity(DelectVerifyActivity.class, verify).setup().get();
        screen.findViewById(R.id.tv_get_verity).performClick();
        screen.findViewById(R.id.tv_obtain).performClick();
        ApiCallTest.await(() -> server.lastRequest("captchaEmail") != null && !screen.findViewById(R.id.tv_obtain).isEnabled());
        ((InputViewNull) screen.findViewById(R.id.ip_delect_email_code)).setInputString(server.store.outbox.get("leaving@example.com"));
        screen.findViewById(R.id.tv_delete_continue).performClick();
        ApiCallTest.await(screen::isFinishing);
        assertNull(MMkvHelper.getInstance().getUserInfo());
    }
}
