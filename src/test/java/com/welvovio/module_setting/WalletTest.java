/*
 * Robolectric tests that drive the wallet screens against the ApiServer session that
 * SettingSession sets up and logs in to. Each test starts an activity, follows the intent it
 * started into the next screen, and waits with ApiCallTest.await for answers that arrive
 * asynchronously. PaymentSheet.setNextResultForTest decides how the card sheet ends, and
 * controller.pause().resume() makes the wallet fetch its balance and records again. The text and
 * row helpers are package-visible, so BucksTest uses them too.
 */
package com.welvovio.module_setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.ApiCallTest;
import com.lordefen.module_network.standin.ApiServer;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.welvovio.module_setting.balance.RechargeDetailsActivity;
import com.welvovio.module_setting.balance.ShippingBalanceActivity;
import com.welvovio.module_setting.balance.ShippingBalanceViewModel;
import com.welvovio.module_setting.recharge.WalletRechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The wallet: balance, a recharge the card sheet leaves unpaid, its record and details, paying again from the details or the list; a payment row. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Casts without checking, so passing a view that is not a TextView throws ClassCastException
     * rather than failing an assertion.
     */
    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Waits until the RecyclerView has bound a holder at that adapter position. Position 0 can be
     * an empty view before data arrives, so callers check for a child view as well.
     */
    static View row(Activity screen, int list, int position) {
        RecyclerView rv = screen.findViewById(list);
        ApiCallTest.await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void walletRechargeStaysUnpaidUntilPaidAgainFromItsDetailsOrItsRow() {
        ApiServer server = SettingSession.server();
        SettingSession.logIn("wallet@example.com");
        ActivityController<ShippingBalanceActivity> controller = Robolectric.buildActivity(ShippingBalanceActivity.class).setup();
        ShippingBalanceActivity wallet = controller.get();
        ApiCallTest.await(() -> "$0.00".equals(text(wallet.findViewById(R.id.tv_balance))));

        wallet.findViewById(R.id.tv_go_recharge).performClick();
        WalletRechargeActivity recharge = Robolectric.buildActivity(WalletRechargeActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        recharge.findViewById(R.id.tv_next).performClick(); // the first amount, $50, sent in cents
        // The amount travels in the path in cents: $50 becomes 5000.
        ApiCallTest.await(() -> server.lastRequest("payTrade/recharge/5000") != null);
        recharge.finish();

        // the card sheet ends canceled: the record waits for payment and the balance stays
        controller.pause().resume();
        View record = row(wallet, R.id.recharge_rv, 0);
        // An unpaid recharge shows the continue-recharge label as its type. The test waits for
        // that label because the list reloads asynchronously after resume.
        ApiCallTest.await(() -> wallet.getString(R.string.string_continue_recharge).equals(text(record.findViewById(R.id.tv_recharge_type))));
        assertEquals("+ $50.00", text(record.findViewById(R.id.tv_recharge_number)));
        assertEquals("$0.00", text(wallet.findViewById(R.id.tv_balance)));

        record.performClick();
        RechargeDetailsActivity details = Robolectric.buildActivity(RechargeDetailsActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        ApiCallTest.await(() -> "$ 50.00".equals(text(details.findViewById(R.id.tv_amount))));
        // Set before the tap so that the sheet the tap opens ends as completed.
        PaymentSheet.setNextResultForTest(new PaymentSheetResult.Completed());
        details.findViewById(R.id.tv_status).performClick();
        ApiCallTest.await(() -> details.getString(R.string.string_payment_complete).equals(ShadowToast.getTextOfLatestToast()));

        // Resuming refetches the wallet, so the balance rises only after the payment completed on
        // the details screen.
        controller.pause().resume();
        ApiCallTest.await(() -> "$50.00".equals(text(wallet.findViewById(R.id.tv_balance))));
        ApiCallTest.await(() -> wallet.getString(R.string.string_recharge).equals(text(row(wallet, R.id.recharge_rv, 0).findViewById(R.id.tv_recharge_type))));

        // another recharge left unpaid is paid again from its row in the list
        SettingSession.call(ApiUtil.getPayApi().recharge(2000));
        controller.pause().resume();
        ApiCallTest.await(() -> "+ $20.00".equals(text(row(wallet, R.id.recharge_rv, 0).findViewById(R.id.tv_recharge_number))));
        PaymentSheet.setNextResultForTest(new PaymentSheetResult.Completed());
        row(wallet, R.id.recharge_rv, 0).findViewById(R.id.tv_recharge_type).performClick();
        // The earlier $50 plus this $20 gives the $70.00 balance.
        ApiCallTest.await(() -> "$70.00".equals(text(wallet.findViewById(R.id.tv_balance))));

        // a payment row converts its cents as a recharge row does
        SettingSession.call(ApiUtil.getPointsApi().buyPoints(3799));
        controller.pause().resume();
        ApiCallTest.await(() -> "- $37.99".equals(text(row(wallet, R.id.recharge_rv, 0).findViewById(R.id.tv_recharge_number))));
    }

    @Test
    public void rechargePaidFromItsDetailsShowsCompletedThere() {
        SettingSession.server();
        SettingSession.logIn("paid@example.com");
        // Creates the record before the wallet opens, so the first load already lists it at row 0.
        SettingSession.call(ApiUtil.getPayApi().recharge(2000));
        ShippingBalanceActivity wallet = Robolectric.buildActivity(ShippingBalanceActivity.class).setup().get();
        row(wallet, R.id.recharge_rv, 0).performClick();
        RechargeDetailsActivity details = Robolectric.buildActivity(RechargeDetailsActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        ApiCallTest.await(() -> "$ 20.00".equals(text(details.findViewById(R.id.tv_amount))));
        PaymentSheet.setNextResultForTest(new PaymentSheetResult.Completed());
        details.findViewById(R.id.tv_status).performClick();
        // the paid record is fetched again, so its status no longer offers to pay it
        ApiCallTest.await(() -> details.getString(R.string.string_recharge_completed).equals(text(details.findViewById(R.id.tv_status))));
    }

    @Test
    public void recordPageThatFailedToLoadIsAskedForAgain() throws Exception {
        ApiServer server = SettingSession.server();
        SettingSession.logIn("walletpages@example.com");
        ShippingBalanceActivity wallet = Robolectric.buildActivity(ShippingBalanceActivity.class).setup().get();
        ShippingBalanceViewModel model = new ViewModelProvider(wallet).get(ShippingBalanceViewModel.class);
        // Waits for page 1 to arrive, so that the next load-more asks for page 2.
        ApiCallTest.await(() -> model.projectLiveData.getValue() != null);
        // page 2 gets no answer
        ApiCallTest.withoutServer(() -> wallet.onLoadMore(null), () -> model.projectLiveData.getValue() == null);
        wallet.onLoadMore(null);
        // Waiting for any page number other than 1 skips requests left over from the first load.
        // The assertion then checks that the failed page 2 was asked for again, rather than the
        // count moving on to page 3.
        ApiCallTest.await(() -> !"1".equals(server.lastRequest("payTrade/list").query.get("pageNum")));
        assertEquals("2", server.lastRequest("payTrade/list").query.get("pageNum"));
    }
}
