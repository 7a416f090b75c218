/*
 * Redeems coupon codes through the redeem dialog, then reads the usable, expiring and history tabs
 * from a freshly built coupons screen. The tabs helper makes a new MyCouponActivity each time, so
 * later reads show the server's current state rather than the lists loaded earlier. Using a coupon
 * goes through SettingSession.placeOrder, after which it must leave the usable tab and show up in
 * the history. Because the ApiServer outlives each test, each redemption waits for a request newer
 * than the one it saw before tapping.
 */
package com.welvovio.module_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.module_base.base_api.res_data.MyCouponInfo;
import com.lordefen.module_base.widget.InputViewNull;
import com.lordefen.module_network.ApiCallTest;
import com.lordefen.module_network.standin.ApiServer;
import com.welvovio.module_setting.coupon.MyCouponActivity;
import com.welvovio.module_setting.coupon.MyCouponFragment;
import com.welvovio.module_setting.coupon.RxAdapterCouponItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/** Coupons: redeem codes, then the usable, expiring and history tabs; a coupon used on an order goes to the history. */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {

    @Test
    public void couponsRedeemCodesAndListUsableExpiringAndHistory() throws Exception {
        ApiServer server = SettingSession.server();
        SettingSession.logIn("coupons@example.com");
        MyCouponActivity coupons = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        // NOPE is expected to fail and the other two to succeed; the checks below rely on WELCOME
        // and SOON being redeemed.
        for (String code : new String[]{"NOPE", "WELCOME", "SOON"}) {
            coupons.findViewById(R.id.ivRight).performClick();
            Thread.sleep(600); // taps closer than 500 ms are taken for a double tap
            // The redeem entry sits in the popup window the title bar's right icon opens.
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.tv_redeem_voucher).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((InputViewNull) dialog.findViewById(R.id.ed_dialog_code)).setInputString(code);
            Thread.sleep(600);
            ApiServer.Request earlier = server.lastRequest("coupon/exchange/" + code); // the server outlives each test
            dialog.findViewById(R.id.tv_custom_alert_dialog_ensure).performClick();
            // The identity comparison waits for this tap's own request, not one from an earlier
            // test.
            ApiCallTest.await(() -> server.lastRequest("coupon/exchange/" + code) != earlier);
            // a known code closes the dialog with a notice; an unknown one shows the server's reason in it
            View hint = dialog.findViewById(R.id.tv_hint_code);
            if (code.equals("NOPE")) {
                ApiCallTest.await(() -> hint.getVisibility() == View.VISIBLE && "Unknown coupon code".equals(WalletTest.text(hint)));
                assertTrue(dialog.isShowing());
                dialog.dismiss();
            } else {
                ApiCallTest.await(() -> !dialog.isShowing());
                // A successful redemption is reported by a toast after the dialog closes.
                assertEquals(coupons.getString(R.string.string_exchange_success), ShadowToast.getTextOfLatestToast());
            }
        }

        List<RecyclerView> tabs = tabs();
        // usable: both; expiring within three days: the one valid for two days, counting down
        ApiCallTest.await(() -> tabs.get(0).getAdapter().getItemCount() == 2 && tabs.get(1).findViewHolderForAdapterPosition(0) != null
                && tabs.get(1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_mycoupon_name) != null); // a coupon's row, not the empty view
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the countdown ticks each second
        assertTrue(WalletTest.text(tabs.get(1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_use_now)).endsWith(" left"));
        // Only one coupon falls inside the three-day expiry window.
        assertEquals(1, tabs.get(1).getAdapter().getItemCount());
        assertEquals("1 dollar off", WalletTest.text(tabs.get(1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_mycoupon_name)));
        // history (used or expired): none yet, only the empty view
        View history = tabs.get(2).findViewHolderForAdapterPosition(0).itemView;
        // The history tab's only row is the empty view, which has no name field.
        assertNull(history.findViewById(R.id.tv_mycoupon_name));

        // an order that uses the redeemed two dollars off moves it to the history
        MyCouponInfo welcome = ((RxAdapterCouponItem) tabs.get(0).getAdapter()).getData().stream()
                .filter(c -> "2 dollars off".equals(c.getName())).findFirst().get();
        SettingSession.placeOrder(welcome.getId());
        // A new screen is built because the earlier lists do not reload after the order.
        List<RecyclerView> after = tabs();
        ApiCallTest.await(() -> after.get(0).getAdapter().getItemCount() == 1 && after.get(2).findViewHolderForAdapterPosition(0) != null
                && after.get(2).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_mycoupon_name) != null);
        assertEquals("2 dollars off", WalletTest.text(after.get(2).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_mycoupon_name)));
    }

    /** The coupons screen anew: the lists of its usable, expiring and history tabs. */
    private static List<RecyclerView> tabs() {
        MyCouponActivity screen = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        // The list order follows the fragment manager's order, which the tests take as usable,
        // expiring, history.
        return screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyCouponFragment).map(f -> (RecyclerView) f.requireView().findViewById(R.id.recycler))
                .collect(Collectors.toList());
    }
}
