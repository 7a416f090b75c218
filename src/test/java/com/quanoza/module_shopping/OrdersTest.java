/*
 * Tests the shop's order screens against the account's orders on the ApiServer. Each test logs in
 * through SettingSession, places orders with the order helper by calling ProductApi directly, and
 * then opens MyOrdersActivity the way the profile tab does. Rows are always found by order id,
 * since countdown rebinding and deletions shift positions. Actions that ask for confirmation go
 * through a dialog that ensure accepts, and each result is awaited as a status change or a row
 * leaving the list.
 */
package com.quanoza.module_shopping;

import static com.quanoza.module_shopping.AfterSalesReviewsTrackingTest.follow;
import static com.quanoza.module_shopping.AfterSalesReviewsTrackingTest.texts;
import static com.welvovio.module_setting.SettingSession.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lordefen.module_base.base_api.module.ProductApi;
import com.lordefen.module_base.base_api.res_data.ShoppingOrderBean;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.ApiCallTest;
import com.lordefen.module_network.standin.ApiServer;
import com.quanoza.module_shopping.comment.CommentActivity;
import com.quanoza.module_shopping.order.MyOrdersActivity;
import com.quanoza.module_shopping.order.MyOrdersDetailsActivity;
import com.quanoza.module_shopping.order.MySplitOrderDetailsActivity;
import com.quanoza.module_shopping.order.OrderAllFragment;
import com.quanoza.module_shopping.order.OrderItemViewModel;
import com.quanoza.module_shopping.order.OrderPaymentFragment;
import com.quanoza.module_shopping.service.ServiceActivity;
import com.quanoza.module_shopping.utils.CoinUtils;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.msg.MessageService;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.welvovio.module_setting.SettingSession;
import com.welvovio.module_shopping.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** My orders: the lists by status, each order's actions, its details, split orders, reviews and asking about an order. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Test
    public void ordersByStatusCancelDeleteConfirmReceiptAndPayAgain() throws Exception {
        ApiServer server = SettingSession.server();
        SettingSession.logIn("orders@example.com");
        // The three orders are placed in this sequence, and the payment tab is expected to list
        // the two unpaid ones in that same sequence.
        String unpaid = order(1).get(0).getId();
        String again = order(1).get(0).getId();
        ShoppingOrderBean shipped = order(1).get(0);
        // The store marks the third order's trade paid and ships it, so the order can take a
        // receipt confirmation.
        server.store.paid(shipped.getTradeId());
        server.store.ship(shipped.getId(), "ups");

        // the profile tab's unpaid entry opens the list on its second tab: the orders awaiting payment
        MyOrdersActivity orders = myOrders(1);
        // The pager opens on tab 1, and the payment fragment's list is read below.
        assertEquals(1, ((ViewPager) orders.findViewById(R.id.view_pager)).getCurrentItem());
        RecyclerView awaiting = list(orders, OrderPaymentFragment.class);
        ApiCallTest.await(() -> ids(awaiting).equals(List.of(unpaid, again)));

        RecyclerView all = list(orders, OrderAllFragment.class);
        // The all tab holds all three orders before any action.
        ApiCallTest.await(() -> ids(all).size() == 3);
        tap(all, unpaid, R.id.tv_cancel_order);
        ensure();
        // status returns -1 while the row is missing, so the wait keeps polling rather than
        // failing. After the cancel, the order's status reads 4.
        ApiCallTest.await(() -> status(all, unpaid) == 4);
        tap(all, unpaid, R.id.iv_del);
        ensure();
        // Deleting removes the row, which is why later taps look rows up by id.
        ApiCallTest.await(() -> !ids(all).contains(unpaid));

        tap(all, shipped.getId(), R.id.tv_confirm_receipt);
        ensure();
        // Confirming receipt moves the shipped order to status 3.
        ApiCallTest.await(() -> status(all, shipped.getId()) == 3);

        // The next PaymentSheet result is preset to Completed before the tap, so the payment flow
        // ends at once and the order reaches status 1.
        PaymentSheet.setNextResultForTest(new PaymentSheetResult.Completed());
        tap(all, again, R.id.tv_pay_now);
        ApiCallTest.await(() -> status(all, again) == 1);
    }

    @Test
    public void orderPageThatFailedToLoadIsAskedForAgain() throws Exception {
        ApiServer server = SettingSession.server();
        SettingSession.logIn("orderpages@example.com");
        MyOrdersActivity orders = myOrders(0);
        OrderAllFragment all = (OrderAllFragment) orders.getSupportFragmentManager().getFragments().stream()
                .filter(OrderAllFragment.class::isInstance).findFirst().get();
        // The model is fetched with the fragment as owner, so it is the same instance the fragment
        // posts its pages to.
        OrderItemViewModel model = new ViewModelProvider(all).get(OrderItemViewModel.class);
        ApiCallTest.await(() -> model.orderLiveData.getValue() != null);
        // page 2 gets no answer
        ApiCallTest.withoutServer(() -> all.onLoadMore(null), () -> model.orderLiveData.getValue() == null);
        // The failed load left null in the live data; this second load more must request page 2
        // again.
        all.onLoadMore(null);
        // Waiting for any page other than 1 before asserting 2 catches both cases: a missing retry
        // ends in a timeout, and a skip to page 3 fails the assert.
        ApiCallTest.await(() -> !"1".equals(server.lastRequest("order/shopUser/list").query.get("pageNum")));
        assertEquals("2", server.lastRequest("order/shopUser/list").query.get("pageNum"));
    }

    @Test
    public void orderDetailsSplitOrderDetailsAndAskingAboutAnOrder() throws Exception {
        SettingSession.logIn("orderdetails@example.com");
        // One single-product order plus a trade of two products gives three orders in all, as
        // awaited below.
        ShoppingOrderBean single = order(1).get(0);
        List<ShoppingOrderBean> split = order(2);
        MyOrdersActivity orders = myOrders(0);
        RecyclerView all = list(orders, OrderAllFragment.class);
        ApiCallTest.await(() -> ids(all).size() == 3);

        tap(all, single.getId(), 0);
        Activity details = follow(orders, MyOrdersDetailsActivity.class);
        RecyclerView lines = details.findViewById(R.id.recycler);
        // The details list holds one product line, and the row after it is the footer with price
        // and order number.
        ApiCallTest.await(() -> ((BaseQuickAdapter<?, ?>) lines.getAdapter()).getData().size() == 1);
        assertTrue(texts(ShopJobsTest.row(lines, 0)).contains(single.getProductName()));
        View footer = ShopJobsTest.row(lines, 1);
        // The expected price goes through the same CoinUtils cents-to-dollars conversion as the
        // footer text.
        assertEquals(CoinUtils.CentsToDollars(single.getPayPrice() + ""), ((TextView) footer.findViewById(R.id.tv_pay_price)).getText().toString());
        assertEquals(single.getOrderNo(), ((TextView) footer.findViewById(R.id.tv_order_number)).getText().toString());

        // the order's card goes into the customer-service chat
        AfterSalesReviewsTrackingTest.tap(footer.findViewById(R.id.iv_service));
        Activity chat = follow(details, ServiceActivity.class);
        // Clicking the order card sends a chat message. The newest message holds the product name
        // and the order number on two lines.
        chat.findViewById(R.id.rl_card).performClick();
        List<IMMessage> said = MessageService.getMessages();
        assertEquals("[Order] " + single.getProductName() + "\n" + single.getOrderNo(), said.get(said.size() - 1).getContent());

        // an unpaid order of two products opens as one trade with both
        tap(all, split.get(1).getId(), 0);
        // Tapping the trade's second order opens the split details with both products, and the
        // second row holds that order's product.
        Activity trade = follow(orders, MySplitOrderDetailsActivity.class);
        RecyclerView both = trade.findViewById(R.id.recycler);
        ApiCallTest.await(() -> ((BaseQuickAdapter<?, ?>) both.getAdapter()).getData().size() == 2);
        assertTrue(texts(ShopJobsTest.row(both, 1)).contains(split.get(1).getProductName()));
    }

    @Test
    public void reviewAnOrder() throws Exception {
        SettingSession.logIn("orderreview@example.com");
        String id = order(1).get(0).getId();
        MyOrdersActivity orders = myOrders(0);
        RecyclerView all = list(orders, OrderAllFragment.class);
        ApiCallTest.await(() -> ids(all).size() == 1);

        // The review button passes the order's id as orderId to the review screen.
        tap(all, id, R.id.tv_comment);
        CommentActivity review = follow(orders, CommentActivity.class);
        assertEquals(id, review.getIntent().getStringExtra("orderId"));
        // The commit button is tapped before a photo is attached.
        AfterSalesReviewsTrackingTest.tap(review.findViewById(R.id.iv_commit));
        AfterSalesReviewsTrackingTest.attachPhoto(review);
    }

    /** Places an order of the first products, one each, to a new address of the account; returns its orders, unpaid. */
    private static List<ShoppingOrderBean> order(int products) {
        // Each request goes through call, which gives back its data, so the orders exist before
        // any screen opens.
        ProductApi api = ApiUtil.getProductApi();
        String address = AfterSalesReviewsTrackingTest.address().getId();
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = 0; i < products; i++) {
            // The first products of a first page of ten are taken, one each. Asking for more than
            // that page holds fails on get(i).
            items.add(Map.of("productId", call(api.listProductAll(1, 10)).getRows().get(i).getId(), "count", 1));
        }
        // The whole order goes to the new address, and its trade id is what ties the placed orders
        // together.
        String trade = call(api.placeOrder(ApiUtil.getParamsJson(Map.of("addressId", address, "products", items)))).getTradeId();
        List<ShoppingOrderBean> placed = new ArrayList<>();
        // The account's first 50 orders are filtered by that trade id, so a two-product trade
        // yields two orders.
        for (ShoppingOrderBean o : call(api.listOrder(1, 50, null, null, null)).getRows()) {
            if (trade.equals(o.getTradeId())) {
                placed.add(o);
            }
        }
        return placed;
    }

    /** Opens my orders on a tab, as the profile tab does. */
    private static MyOrdersActivity myOrders(int tab) {
        // The start request goOrderList makes is taken off the queue with getNextStartedActivity,
        // and the screen is built with that intent.
        com.welvovio.module_setting.utlis.IntentUtils.goOrderList(tab);
        return Robolectric.buildActivity(MyOrdersActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    private static RecyclerView list(MyOrdersActivity orders, Class<? extends Fragment> tab) {
        // The first fragment of the tab's class is used. An AssertionError names the class when no
        // such fragment is attached, and requireView throws if the fragment has no view yet.
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.requireView().findViewById(R.id.recycler);
            }
        }
        throw new AssertionError(tab.getName());
    }

    @SuppressWarnings("unchecked")
    private static List<ShoppingOrderBean> shown(RecyclerView list) {
        // The adapter's data is cast unchecked, so a list holding other beans would fail only when
        // an element is read.
        return (List<ShoppingOrderBean>) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static List<String> ids(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        shown(list).forEach(o -> ids.add(o.getId()));
        return ids;
    }

    private static int status(RecyclerView list, String id) {
        // -1 marks an order that is not in the list, so waits on a status keep polling while the
        // row is missing.
        return shown(list).stream().filter(o -> id.equals(o.getId())).findFirst().map(ShoppingOrderBean::getStatus).orElse(-1);
    }

    /**
     * Taps a view of an order's row (0: the row itself) after the pause a tap takes, finding the row
     * afresh: the unpaid orders' countdown rebinds the rows each second.
     */
    private static void tap(RecyclerView list, String id, int viewId) throws InterruptedException {
        // Looper time is advanced by one second and then 600 ms of real time pass, before the row
        // is looked up by id.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(600);
        View row = ShopJobsTest.row(list, ids(list).indexOf(id));
        // performClick returns true only when a click listener ran, so a view without one fails
        // here.
        assertTrue((viewId == 0 ? row : row.findViewById(viewId)).performClick());
    }

    private static void ensure() {
        // Only the newest dialog is clicked, so this must follow a tap that opens a confirmation
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_custom_alert_dialog_ensure).performClick();
    }
}
