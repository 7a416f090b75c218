/*
 * Robolectric tests that drive the settings screens by clicking their views and then reading what
 * they show or save, with SettingSession supplying the server and the logged-in accounts. A click
 * does not launch the next screen. Instead, each test takes the next started Intent from the
 * shadow and builds that activity itself with setup(). Steps that go over the network are waited
 * on with ApiCallTest.await, while the language and region steps check SPUtils directly. The first
 * test runs both deletion routes one after the other, and logs the second account in only after
 * the first is gone.
 */
package com.welvovio.module_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lordefen.module_base.base_api.res_data.VerificationUuidBean;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_base.base_api.util.RequestParamsManager;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.utils.RSAUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_manage.LanguageManager;
import com.lordefen.module_base.constant.C;
import com.lordefen.module_base.database.MMkvHelper;
import com.lordefen.module_base.widget.InputViewNull;
import com.lordefen.module_network.ApiCallTest;
import com.lordefen.module_network.standin.ApiServer;
import com.welvovio.module_setting.delete.DelectVerifyActivity;
import com.welvovio.module_setting.delete.DeleteAccountHintActivity;
import com.welvovio.module_setting.language.LanguageActivity;
import com.welvovio.module_setting.setting.NewSettingActivity;
import com.welvovio.module_setting.setting.region.RegionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings: the unit, deleting the account with a code emailed to it or its password, the language and the region. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** From the settings to the deletion notice, on to the form that confirms it. */
    private static DelectVerifyActivity deleteForm(NewSettingActivity settings) {
        // The click only records an Intent. getNextStartedActivity removes it from the queue, so
        // each started screen is read once and in order.
        settings.findViewById(R.id.tv_delete_account).performClick();
        Intent hint = shadowOf(settings).getNextStartedActivity();
        // setup() takes the notice through create, start and resume, so its click listeners exist
        // before the click below.
        DeleteAccountHintActivity notice = Robolectric.buildActivity(DeleteAccountHintActivity.class, hint).setup().get();
        notice.findViewById(R.id.tv_delete_continue).performClick();
        Intent verify = shadowOf(notice).getNextStartedActivity();
        // Checks the target class before building it, so a wrong screen fails here rather than
        // later as a missing view.
        assertEquals(DelectVerifyActivity.class.getName(), verify.getComponent().getClassName());
        return Robolectric.buildActivity(DelectVerifyActivity.class, verify).setup().get();
    }

    @Test
    public void settingsSetTheUnitAndDeleteTheAccountWithAnEmailedCodeOrThePassword() {
        ApiServer server = SettingSession.server();
        SettingSession.logIn("leaving@example.com");
        NewSettingActivity settings = Robolectric.buildActivity(NewSettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_setting_unit).performClick();
        // The unit choice is a dialog with no reference from the activity, so getLatestDialog is
        // used to reach it.
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_select_unit_inch).performClick();
        assertEquals("inch", Config.get().getLabelUnit());
        // Checks the refreshed label as well as the saved Config value, so both the save and the
        // redraw are tested.
        assertEquals(settings.getString(R.string.string_inch), ((TextView) settings.findViewById(R.id.tv_setting_unit)).getText().toString());

        DelectVerifyActivity screen = deleteForm(settings);
        // Selects the code route first; tv_obtain then requests a code for the logged-in email.
        screen.findViewById(R.id.tv_get_verity).performClick();
        screen.findViewById(R.id.tv_obtain).performClick();
        // Waits both for the captchaEmail request to be logged and for tv_obtain to be disabled,
        // so the code is in the outbox before it is read.
        ApiCallTest.await(() -> server.lastRequest("captchaEmail") != null && !screen.findViewById(R.id.tv_obtain).isEnabled());
        ((InputViewNull) screen.findViewById(R.id.ip_delect_email_code)).setInputString(server.store.outbox.get("leaving@example.com"));
        screen.findViewById(R.id.tv_delete_continue).performClick();
        // The form finishing marks the end of the deletion call, and the cleared MMkvHelper user
        // shows the local session was dropped too.
        ApiCallTest.await(screen::isFinishing);
        assertNull(MMkvHelper.getInstance().getUserInfo());

        // an account given a password (the reset call) is deleted with it, the form's first choice
        String email = "leaving-pw@example.com";
        SettingSession.logIn(email);
        // resetPwd needs its own code and uuid. The outbox is read only after this request, so it
        // holds the code for this request rather than the one from logIn.
        VerificationUuidBean uuid = SettingSession.call(ApiUtil.getPublicApi().captchaEmail(email));
        SettingSession.call(ApiUtil.getUserApi().resetPwd(ApiUtil.getParamsJson(new RequestParamsManager().resetPwd(
                server.store.outbox.get(email), RSAUtils.encryptByPublicKey("gone12345", C.RSA_PUBLIC_KEY), uuid.getUuid()))));
        // Kept in order to compare by identity. An older deleteByPwd may already be logged, so
        // assertNotSame, not a null check, proves this form sent a new request.
        ApiServer.Request before = server.lastRequest("deleteByPwd");
        // A new settings screen is built, since the earlier one belonged to the deleted account.
        DelectVerifyActivity form = deleteForm(Robolectric.buildActivity(NewSettingActivity.class).setup().get());
        ((InputViewNull) form.findViewById(R.id.ip_delect_password)).setInputString("gone12345");
        form.findViewById(R.id.tv_delete_continue).performClick();
        ApiCallTest.await(form::isFinishing);
        assertNull(MMkvHelper.getInstance().getUserInfo());
        assertNotSame(before, server.lastRequest("deleteByPwd"));
        assertNull(SettingSession.passwordLogIn(email, "gone12345")); // the account is gone
    }

    @Test
    public void settingsChooseTheLanguageAndTheRegion() {
        // This test needs no server or log in, because only local choices are checked.
        NewSettingActivity settings = Robolectric.buildActivity(NewSettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_setting_language).performClick();
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        // Position 2 of the list; row waits until the RecyclerView has bound that holder.
        WalletTest.row(language, R.id.recyclerView, 2).performClick(); // French
        assertEquals(LanguageManager.LocalKind.fr, LanguageManager.GetInstance(language).getCurLocalKind());
        assertEquals("fr", SPUtils.get().getString("language"));
        assertTrue(language.isFinishing() && settings.isFinishing()); // the settings close to show the new language

        // Rebuilt because choosing the language finished the previous settings screen.
        settings = Robolectric.buildActivity(NewSettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_setting_region).performClick();
        RegionActivity region = Robolectric.buildActivity(RegionActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        View row = WalletTest.row(region, R.id.recyclerView, 1);
        // The name is read from row 1 before the click, so the test follows whatever the list
        // shows rather than a fixed country.
        String country = WalletTest.text(row.findViewById(R.id.tv_country_name));
        row.performClick();
        assertEquals(country, SPUtils.get().getString("country_bean"));
        // A freshly built settings screen must show the saved country, so the choice lasts beyond
        // the screen it was made on.
        assertEquals(country, WalletTest.text(Robolectric.buildActivity(NewSettingActivity.class).setup().get().findViewById(R.id.tv_setting_region)));
    }
}
