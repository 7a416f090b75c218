package com.quanoza.module_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalritec.MainActivity2;
import com.jalritec.ui.X5WebViewActivity;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.database.MMkvHelper;
import com.lordefen.module_base.widget.InputViewNull;
import com.lordefen.module_network.ApiCallTest;
import com.lordefen.module_network.constrant.U;
import com.lordefen.module_network.standin.ApiServer;
import com.lordefen.module_network.standin.ApiStore;
import com.quanoza.module_login.login.PasswordLoginActivity;
import com.quanoza.module_login.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs of the log-in screens, reached by the route /module_login/Login, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The Robolectric application whose shadow records every activity the screens start, whether
     * started from a screen or from the application.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ApiServer server = ApiServer.start();
    /**
     * Every controller next() builds, kept so closeScreens can destroy them all when the test
     * ends.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** The screens end with the test, so none hears the next test's printer events. */
    @After
    public void closeScreens() {
        screens.forEach(ActivityController::destroy);
    }

    /** Waits for the screen the app starts next. */
    private Intent started() {
        // A one-element array lets the polling lambda hand the Intent back, since a lambda cannot
        // assign a local variable.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the Intent it returns from the queue, so each start is
        // seen by one call only, and the loop keeps polling while it is null.
        ApiCallTest.await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Opens the next screen as the user sees it. */
    private Activity next() throws ClassNotFoundException {
        Intent intent = started();
        // The class named by the Intent's component is loaded by reflection and built with that
        // same Intent, so the screen gets the extras it was started with; setup() takes it through
        // create, start and resume.
        screens.add(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
        // The last controller in the list is the one just added.
        return (Activity) screens.get(screens.size() - 1).get();
    }

    private void assertMainOpens() {
        // Consumes the next started Intent, so a later started() or next() sees the start after
        // it.
        assertEquals(MainActivity2.class.getName(), started().getComponent().getClassName());
    }

    private static void type(Activity screen, int id, String text) {
        ((InputViewNull) screen.findViewById(id)).setInputString(text);
    }

    private static void tap(Activity screen, int id) {
        // performClick returns true only when a click listener ran, so tapping a view with no
        // listener fails the test here.
        assertTrue(screen.findViewById(id).performClick());
    }

    /** Opens the log-in screen by its route and has a code sent to the email. */
    private Activity codeSent(String email) throws ClassNotFoundException {
        // navigation() with no context starts the screen from the application, where the shadow
        // records it for next().
        ARouter.getInstance().build("/module_login/Login").navigation();
        Activity login = next();
        type(login, R.id.ed_email, email);
        tap(login, R.id.tv_obtain);
        // The obtain button turning disabled marks a sent code, so the outbox holds the code once
        // this returns.
        ApiCallTest.await(() -> !login.findViewById(R.id.tv_obtain).isEnabled());
        return login;
    }

    /** Sends a code to the email, types it from the store's outbox and taps Get Started. */
    private Activity logInByCode(String email, String orderNumber) throws ClassNotFoundException {
        Activity login = codeSent(email);
        // The code is read from the same store the server checks it against.
        type(login, R.id.ed_email_code, server.store.outbox.get(email));
        type(login, R.id.input_orderid, orderNumber);
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        tap(login, R.id.tv_get_started);
        return login;
    }

    /** Picks a row of the country dialog and confirms it. */
    private static void pickCountry(int row) {
        // The dialog and its list appear asynchronously, so this waits until the list has more
        // than row children laid out before clicking that row.
        ApiCallTest.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildCount() > row);
        Dialog countries = ShadowDialog.getLatestDialog();
        ((RecyclerView) countries.findViewById(R.id.recyclerView)).getChildAt(row).performClick();
        countries.findViewById(R.id.tv_select_confirm).performClick();
    }

    /** Types the email and password, agrees and taps Log In. */
    private static void logIn(Activity password, String email, String pwd) {
        type(password, R.id.ed_email, email);
        type(password, R.id.ed_passwrod, pwd);
        ((CheckBox) password.findViewById(R.id.cb_agree)).setChecked(true);
        tap(password, R.id.tv_login);
    }

    /** The toast is shown, no screen is started and no token kept. */
    private void assertRefused(String toast) {
        // Polls the latest toast's text, because the refusal may come back from a server call
        // after this returns.
        ApiCallTest.await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        // No Intent queued means the refusal started no screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        // An empty string under Token is what these tests count as not logged in.
        assertEquals("", SPUtils.get().getString("Token"));
    }

    private static void assertLoggedIn(String email) {
        // getUserInfo() is dereferenced directly, so with no user kept this throws rather than
        // failing the comparison.
        assertEquals(email, MMkvHelper.getInstance().getUserInfo().getUser().getEmail());
        assertTrue(SPUtils.get().getString("Token").length() > 0);
    }

    @Test
    public void logInByPassword() throws Exception {
        ARouter.getInstance().build("/module_login/Login").navigation();
        // The password screen is reached from a link on the routed screen, hence two next() calls.
        tap(next(), R.id.tv_passwordlogin);
        logIn(next(), ApiStore.DEMO_EMAIL, ApiStore.DEMO_PASSWORD);
        // the first log in asks for the country
        pickCountry(1);

        assertMainOpens();
        assertLoggedIn(ApiStore.DEMO_EMAIL);
        // Row 1 of the dialog is expected to be United Kingdom; the country is stored by name as a
        // plain string.
        assertEquals("United Kingdom", SPUtils.get().getString("country_bean"));
        // The getInfo request sent after log-in must carry the stored token as a bearer header,
        // proving the kept token is the one used.
        assertTrue(server.lastRequest("shopUser/getInfo").header("Authorization").contains("Bearer " + SPUtils.get().getString("Token")));
    }

    @Test
    public void continueAsAGuest() throws Exception {
        ARouter.getInstance().build("/module_login/Login").navigation();
        tap(next(), R.id.tv_guest_mode);
        pickCountry(2);

        assertMainOpens();
        // A guest picks a country but keeps no user info.
        assertNull(MMkvHelper.getInstance().getUserInfo());
        assertEquals("Canada", SPUtils.get().getString("country_bean"));
    }

    /**
     * Registering is the first log in by an emailed code; the first log in asks for the country; a
     * marketplace order number asks for the warranty. The privacy-policy link opens the web screen.
     */
    @Test
    public void registerByEmailedCode() throws Exception {
        // The email has no account yet, so this first log in by code registers it, and the order
        // number is sent along.
        Activity login = logInByCode("new@example.com", "114-3941689-8772232");
        pickCountry(3);

        assertMainOpens();
        assertLoggedIn("new@example.com");
        assertEquals("Australia", SPUtils.get().getString("country_bean"));
        assertEquals("114-3941689-8772232", ApiCallTest.lastLog(server, "warranty").get("orderNo").getAsString());

        TextView protocol = login.findViewById(R.id.tv_protocol);
        ((Spanned) protocol.getText()).getSpans(0, protocol.length(), ClickableSpan.class)[0].onClick(protocol);
        Intent web = started();
        assertEquals(X5WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The web screen gets the page to show through its url extra.
        assertEquals("https://vendor.example/policies/privacy-policy", web.getStringExtra("url"));
    }

    /** An empty or wrong code and a wrong password are refused; a call that gets no answer shows its error. */
    @Test
    public void wrongCodeOrPasswordIsRefused() throws Exception {
        // A code is sent first, so that only the code itself is wrong in the next steps.
        Activity login = codeSent("refused@example.com");
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        // Kept so assertSame can prove that the tap with an empty code sent no new emailLogin
        // request.
        ApiServer.Request sent = server.lastRequest("emailLogin");
        tap(login, R.id.tv_get_started);
        // With the code field empty the screen refuses by itself, showing the resource hint.
        assertRefused(app.getString(R.string.string_input_code_error_hint));
        assertSame(sent, server.lastRequest("emailLogin"));
        // Appending a digit to the real code gives a wrong code that is not empty, so this time
        // the server does the refusing.
        type(login, R.id.ed_email_code, server.store.outbox.get("refused@example.com") + "0");
        tap(login, R.id.tv_get_started);
        assertRefused("Wrong verification code");

        tap(login, R.id.tv_passwordlogin);
        Activity password = next();
        // The demo email with a password that differs from the demo one.
        logIn(password, ApiStore.DEMO_EMAIL, "abc12346");
        assertRefused("Wrong email or password");

        // The base URL is saved and restored in finally, so a failing assert cannot leave later
        // tests pointing at the closed address.
        String appUrl = U.APP_URL;
        // A URL where nothing answers makes the call fail to connect, which must show the
        // connection error.
        U.APP_URL = ApiCallTest.closedUrl();
        try {
            logIn(password, ApiStore.DEMO_EMAIL, ApiStore.DEMO_PASSWORD);
            assertRefused("Cannot connect to the server");
        } finally {
            U.APP_URL = appUrl;
        }
    }

    @Test
    public void resetForgottenPassword() throws Exception {
        // With a country already stored the test expects no country dialog: the main screen opens
        // straight after the log in by code.
        SPUtils.get().putString("country_bean", "Canada");
        // the account, made by its first log in by an emailed code; later the user is logged out
        Activity login = logInByCode("forgetful@example.com", "");
        assertMainOpens();
        // Logging out clears the local session while the account stays on the server for the reset
        // below.
        MMkvHelper.getInstance().logout();

        // The log-in screen is still alive, so it serves as the context that starts verification.
        IntentUtils.goVerification(login);
        Activity verification = next();
        type(verification, R.id.ed_email, "forgetful@example.com");
        tap(verification, R.id.tv_obtain);
        TextView obtain = verification.findViewById(R.id.tv_obtain);
        // Unlike codeSent, this waits until the button reads the resend string and then expects it
        // enabled again.
        ApiCallTest.await(() -> app.getString(R.string.string_resend).contentEquals(obtain.getText()));
        assertTrue(obtain.isEnabled());
        // The code just emailed for the reset, read from the outbox.
        type(verification, R.id.ed_email_code, server.store.outbox.get("forgetful@example.com"));
        tap(verification, R.id.tv_next);
        Activity reset = next();
        type(reset, R.id.ed_password, "new2pass");
        type(reset, R.id.ed_password_again, "new2pass");
        tap(reset, R.id.tv_confirm);
        Activity password = next();
        // After a reset the app lands on the password log-in screen, where the new password must
        // now work.
        assertEquals(PasswordLoginActivity.class, password.getClass());

        logIn(password, "forgetful@example.com", "new2pass");
        assertMainOpens();
        assertLoggedIn("forgetful@example.com");
    }
}
