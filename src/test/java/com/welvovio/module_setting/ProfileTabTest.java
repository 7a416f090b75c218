/*
 * Opens the profile tab the way the app's main screen does, through its ARouter route, and hosts
 * it in a bare AppCompatActivity. The logged-in test creates orders, one unpaid and one shipped
 * with a return request, so each counter badge reads 1. It then taps each row and checks which
 * activity the recorded intent names. The view helper looks views up again on every call, because
 * the tab rebuilds its views. Test order matters: opens pops one started intent per tap, so the
 * taps and checks must stay in step. The logged-out test checks the login label, the hidden order
 * rows and the link to email login.
 */
package com.welvovio.module_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lordefen.module_base.base_api.res_data.UserInfo;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_network.ApiCallTest;
import com.lordefen.module_network.standin.ApiServer;
import com.quanoza.module_login.login.EmailLoginActivity;
import com.quanoza.module_shopping.address.AddAddressActivity;
import com.quanoza.module_shopping.aftersell.AfterSellActivity;
import com.quanoza.module_shopping.order.MyOrdersActivity;
import com.welvovio.module_setting.balance.ShippingBalanceActivity;
import com.welvovio.module_setting.bucks.MyBucksActivity;
import com.welvovio.module_setting.coupon.MyCouponActivity;
import com.welvovio.module_setting.help.HelpActivity;
import com.welvovio.module_setting.setting.NewSettingActivity;
import com.welvovio.module_setting.user.UserActivity;
import com.welvovio.module_setting.version.VersionActivity;
import com.welvovio.module_setting.video.VideoTutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** The profile tab, as MainActivity2 gets it by its route: the user, order counters, version, sub-screens, log in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTabTest {

    /** The tab rebuilds its views when "AppState" is posted, so each look-up takes the current ones. */
    private static View view(Fragment tab, int id) {
        // requireView throws if the fragment has no view yet, which would show the tab was not
        // committed.
        return tab.requireView().findViewById(id);
    }

    private static Fragment open(AppCompatActivity host) {
        // Building by route is how the real host obtains the fragment, so this also checks that
        // the route is registered.
        Fragment tab = (Fragment) ARouter.getInstance().build("/setting/SettingFragment").navigation();
        // commitNow attaches the fragment right away, so its views exist for the first look-up.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    private static void opens(Activity host, Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so each call checks the screen
        // started by the latest tap.
        assertEquals(screen.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileTabShowsTheUserAndOpensEverySubScreen() {
        ApiServer server = SettingSession.server();
        UserInfo user = SettingSession.logIn("profile@example.com");
        // the order rows are for the US only: the region as the log in screen keeps it
        SPUtils.get().putString("country_bean", RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.country)[0]);
        // one order waits for payment; another, paid and shipped, has a return asked for
        SettingSession.placeOrder(null);
        // A second order is placed and marked paid, so it can be shipped next.
        server.store.paid(SettingSession.placeOrder(null));
        // The first row of this listing is taken as the paid order to ship.
        String shipped = SettingSession.call(ApiUtil.getProductApi().listOrder(1, 10, null, null, "1")).getRows().get(0).getId();
        server.store.ship(shipped, "ups");
        SettingSession.call(ApiUtil.getAfterSellApi().refundApply(ApiUtil.getParamsJson(Map.of("orderId", shipped, "type", 0, "applyReason", "Too small"))));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = open(host);
        // the server's version (1.2.0) differs from the installed 1.0.0: the badge shows
        ApiCallTest.await(() -> view(tab, R.id.iv_setting_version).getVisibility() == View.VISIBLE);
        assertEquals(user.getUser().getNickName(), ((TextView) view(tab, R.id.tv_user_name)).getText().toString());
        assertEquals("profile@example.com", ((TextView) view(tab, R.id.tv_user_email)).getText().toString());
        ApiCallTest.await(() -> "0".contentEquals(((TextView) view(tab, R.id.tv_my_bucks_number)).getText()));
        assertEquals(View.VISIBLE, view(tab, R.id.ll_order).getVisibility());
        ApiCallTest.await(() -> view(tab, R.id.tv_order_returns_number).getVisibility() == View.VISIBLE);
        // Each of the three counters counts exactly one of the orders set up above.
        for (int badge : new int[]{R.id.tv_unpaid_number, R.id.tv_order_shipped_number, R.id.tv_order_returns_number}) {
            assertEquals("1", WalletTest.text(view(tab, badge)));
        }

        // rows and screens are matched by index, so both arrays must stay the same length and in
        // the same order.
        int[] rows = {R.id.rl_user_info, R.id.rl_version, R.id.rl_wallet, R.id.rl_help, R.id.rl_video_tutorial,
                R.id.rl_my_coupon, R.id.rl_my_bucks, R.id.iv_user_setting, R.id.rl_address, R.id.cl_order_returns};
        Class<?>[] screens = {UserActivity.class, VersionActivity.class, ShippingBalanceActivity.class, HelpActivity.class,
                VideoTutorialActivity.class, MyCouponActivity.class, MyBucksActivity.class, NewSettingActivity.class,
                AddAddressActivity.class, AfterSellActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // performClick returns true only when a click listener is attached, so an unwired row
            // fails here.
            assertTrue(view(tab, rows[i]).performClick());
            opens(host, screens[i]);
        }
        // all orders, unpaid, shipped: the order list opens on that tab
        int[] orderRows = {R.id.cl_order_allorder, R.id.cl_order_unpaid, R.id.cl_order_shipped};
        // The tab numbers skip 2, so the shipped row opens the fourth tab, not the third.
        int[] orderTabs = {0, 1, 3};
        for (int i = 0; i < orderRows.length; i++) {
            assertTrue(view(tab, orderRows[i]).performClick());
            Intent orders = shadowOf(host).getNextStartedActivity();
            assertEquals(MyOrdersActivity.class.getName(), orders.getComponent().getClassName());
            assertEquals(orderTabs[i], orders.getIntExtra("startIntent", -1));
        }
    }

    @Test
    public void profileTabOffersToLogInWhenNobodyIs() {
        // The server is set up, but no one logs in, so the tab sees a signed-out state.
        SettingSession.server();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = open(host);
        assertEquals(host.getString(R.string.string_login_in), WalletTest.text(view(tab, R.id.tv_user_name)));
        // isShown is false for a hidden view or for any view under a hidden parent.
        assertFalse(view(tab, R.id.cl_order_unpaid).isShown()); // no region chosen: not the US, no order rows
        view(tab, R.id.rl_user_info).performClick();
        opens(host, EmailLoginActivity.class);
    }
}
