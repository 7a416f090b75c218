package com.quanoza.module_shopping;

import static com.welvovio.module_setting.SettingSession.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lordefen.module_base.base_api.module.ProductApi;
import com.lordefen.module_base.base_api.res_data.AddressInfo;
import com.lordefen.module_base.base_api.res_data.AfterSellDetailsInfo;
import com.lordefen.module_base.base_api.res_data.AfterSellInfo;
import com.lordefen.module_base.base_api.res_data.ShoppingOrderBean;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.device.ui.image.ImageJobsTest;
import com.lordefen.module_base.widget.InputViewNull;
import com.lordefen.module_network.ApiCallTest;
import com.lordefen.module_network.standin.ApiServer;
import com.quanoza.module_shopping.aftersell.AfterSellActivity;
import com.quanoza.module_shopping.aftersell.AfterSellDetailsActivity;
import com.quanoza.module_shopping.aftersell.AfterSellNextActivity;
import com.quanoza.module_shopping.aftersell.AfterSellOptionsActivity;
import com.quanoza.module_shopping.appraise.AppraiseActivity;
import com.quanoza.module_shopping.appraise.AppraiseHistoryActivity;
import com.quanoza.module_shopping.service.ServiceActivity;
import com.quanoza.module_shopping.trackshipment.TrackShipmentActivity;
import com.quanoza.module_shopping.utils.IntentUtils;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.msg.MessageService;
import com.welvovio.module_setting.SettingSession;
import com.welvovio.module_shopping.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/** After a shop order: after-sale requests, the review promotion and shipment tracking. */
@RunWith(RobolectricTestRunner.class)
public class AfterSalesReviewsTrackingTest {

    @Test
    public void askForAfterSalesOnAnOrderAndFollowIt() throws Exception {
        ApiServer server = SettingSession.server();
        SettingSession.logIn("aftersale@example.com");
        ShoppingOrderBean order = paidOrder(server);
        // A blank activity used only as the starting context, so shadowOf(host) records what it
        // starts.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        // a paid order not yet shipped can only be refunded
        IntentUtils.afterSellOptions(host, order);
        Activity options = follow(host, AfterSellOptionsActivity.class);
        // Refund only is the option offered for a paid order that has not shipped.
        tap(options.findViewById(R.id.cl_refund_only));
        Activity request = follow(options, AfterSellNextActivity.class);
        ((EditText) request.findViewById(R.id.ed_description)).setText("Ordered the wrong size");
        tap(request.findViewById(R.id.iv_commit));
        // Fills the request's first photo slot and waits until the upload finishes, so the
        // submitted request carries the photo's address.
        attachPhoto(request);
        tap(request.findViewById(R.id.tv_after_sell_submit));
        // Submitting waits on the server, so the next screen starts later; peek leaves the Intent
        // in the queue for follow() to take.
        ApiCallTest.await(() -> shadowOf(request).peekNextStartedActivity() != null);
        Activity details = follow(request, AfterSellDetailsActivity.class);
        // The details have loaded once the adapter holds three items.
        ApiCallTest.await(() -> data(details, R.id.recyclerView) == 3);
        // The title in the module_base header names the request's type.
        assertTrue(text(details, com.lordefen.module_base.R.id.tvTitle).contains(details.getString(R.string.string_after_refund_only)));
        // the timeline starts with the request submitted (below the header), not refused
        assertEquals(details.getString(R.string.string_application_submitted),
                ((TextView) ShopJobsTest.row(list(details, R.id.recyclerView), 1).findViewById(R.id.tv_dot_name)).getText().toString());

        // undo it from the details, then find it among the after-sale requests
        tap(details.findViewById(com.lordefen.module_base.R.id.tvRight));
        // The custom alert's ensure button confirms the undo.
        ShadowDialog.getLatestDialog().findViewById(com.lordefen.module_base.R.id.tv_custom_alert_dialog_ensure).performClick();
        // The details screen finishes itself once the undo has gone through.
        ApiCallTest.await(details::isFinishing);
        // Started from the host, so follow(host, ...) finds the Intent in the host's queue.
        ARouter.getInstance().build("/shopping/AfterSellActivity").navigation(host);
        Activity lists = follow(host, AfterSellActivity.class);
        RecyclerView rows = list(lists, R.id.recycler);
        // Exactly one request: the one just cancelled.
        ApiCallTest.await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        // a cancelled request can no longer be undone, only deleted
        View row = ShopJobsTest.row(rows, 0);
        assertEquals(View.GONE, row.findViewById(R.id.tv_undo).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_order_del).getVisibility());
        // the request kept the address of the photo sent with it
        AfterSellInfo kept = (AfterSellInfo) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(0);
        // The pattern requires an http address ending in /files/ and a word id, then a semicolon;
        // passing the value as the message shows it if the match fails.
        assertTrue(kept.getApplyPicUrls(), kept.getApplyPicUrls().matches("http.*/files/\\w+;"));
        tap(row.findViewById(R.id.iv_order_del));
        ShadowDialog.getLatestDialog().findViewById(com.lordefen.module_base.R.id.tv_custom_alert_dialog_ensure).performClick();
        // Confirming the delete must empty the list.
        ApiCallTest.await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
    }

    @Test
    public void sendAnItemBackWithItsTrackingAndAskAboutIt() throws Exception {
        ApiServer server = SettingSession.server();
        SettingSession.logIn("return@example.com");
        ShoppingOrderBean order = paidOrder(server);
        // The store marks the order shipped with a carrier code, and the order is read again so
        // its state and tracking come from the server.
        server.store.ship(order.getId(), "ups");
        order = call(ApiUtil.getProductApi().getOrderDetails(order.getId()));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        // a shipped order may be returned for a refund
        IntentUtils.afterSellOptions(host, order);
        Activity options = follow(host, AfterSellOptionsActivity.class);
        tap(options.findViewById(R.id.cl_return_for_refund));
        Activity request = follow(options, AfterSellNextActivity.class);
        ((EditText) request.findViewById(R.id.ed_description)).setText("Arrived broken");
        tap(request.findViewById(R.id.tv_after_sell_submit));
        ApiCallTest.await(() -> shadowOf(request).peekNextStartedActivity() != null);
        // The id of the new request is read from the afterSellInfoId extra of the screen that
        // submit started, and that Intent is consumed here instead of followed.
        String id = shadowOf(request).getNextStartedActivity().getStringExtra("afterSellInfoId");

        // once the shop approves it (a back-office step), its details ask for the parcel's tracking
        server.store.approveAfterSale(id);
        IntentUtils.goAfterSellDetails(host, id);
        Activity details = follow(host, AfterSellDetailsActivity.class);
        // Five items once the request is approved; row 0 is the form that asks for the return
        // parcel's tracking.
        ApiCallTest.await(() -> data(details, R.id.recyclerView) == 5);
        View form = ShopJobsTest.row(list(details, R.id.recyclerView), 0);
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_submit).getVisibility());
        ((InputViewNull) form.findViewById(R.id.input_logisticsNo)).setInputString("1ZRETURN01");
        tap(form.findViewById(R.id.ll_expressage));
        // Picks the second carrier in the dialog; the code the request keeps for it is checked
        // below.
        ShopJobsTest.row(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 1).performClick();
        tap(form.findViewById(R.id.tv_submit));
        // The form switches to its submitted content only after the server accepted the tracking.
        ApiCallTest.await(() -> form.findViewById(R.id.ll_submit_content).getVisibility() == View.VISIBLE);
        // Read back through the API, so the checks cover what the server stored, not what the
        // screen shows.
        AfterSellDetailsInfo sent = call(ApiUtil.getAfterSellApi().getAfterSale(id));
        assertEquals("1ZRETURN01", sent.getReturnLogisticsNo());
        assertEquals("usps", sent.getReturnLogistics().getCarrierCode());

        // ask customer service about it: the request's card goes into the chat
        tap(form.findViewById(R.id.iv_service));
        Activity chat = follow(details, ServiceActivity.class);
        // Clicking the card sends the request's card as a chat message.
        chat.findViewById(R.id.rl_card).performClick();
        List<IMMessage> said = MessageService.getMessages();
        // The card message's second line is the after-sale label, a space, then the order number.
        assertEquals(details.getString(R.string.string_afterSale_num) + " " + order.getOrderNo(),
                said.get(said.size() - 1).getContent().split("\n")[1]);
    }

    @Test
    public void reviewAProductAndSeeTheReviewHistory() throws Exception {
        ApiServer server = SettingSession.server();
        SettingSession.logIn("review@example.com");
        AddressInfo address = address();
        // The first promotion's path parameter is the id the banner's route carries.
        String promotion = call(ApiUtil.getPromotionApi().list("1", null)).get(0).getPathParam();

        // the home tab's promotion banner opens it by its route
        ARouter.getInstance().build("/shopping/AppraiseActivity").withString("id", promotion).navigation();
        // A route with no context starts from the application, so the Intent is queued on the
        // application's shadow.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AppraiseActivity screen = Robolectric.buildActivity(AppraiseActivity.class, opened).setup().get();
        // The screen loads its promotion text from the server; this waits for the expected opening
        // words.
        ApiCallTest.await(() -> text(screen, R.id.tv_appraise_content).startsWith("Write a review"));
        // The first tap on join reveals the form; the same button is tapped again below to submit
        // it.
        tap(screen.findViewById(R.id.tv_go_join));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_submit).getVisibility());
        ((InputViewNull) screen.findViewById(R.id.input_order_number)).setInputString("AMZ-1001");
        tap(screen.findViewById(R.id.rl_address));
        // The address picker is started for a result; the test answers it directly with the
        // address under the addressInfo key instead of opening that screen.
        Intent pickAddress = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pickAddress, Activity.RESULT_OK, new Intent().putExtra("addressInfo", address));

        // one screenshot from the files, compressed and uploaded into the first slot
        attachPhoto(screen);

        tap(screen.findViewById(R.id.tv_go_join));
        // Submitting finishes the screen, which then starts the review history.
        ApiCallTest.await(screen::isFinishing);
        Activity history = follow(screen, AppraiseHistoryActivity.class);
        ApiCallTest.await(() -> data(history, R.id.recyclerView) == 1);
        // The history's only row must show the order number typed above.
        assertTrue(texts(ShopJobsTest.row(list(history, R.id.recyclerView), 0)).contains("AMZ-1001"));
    }

    @Test
    public void trackAShipment() throws Exception {
        ApiServer server = SettingSession.server();
        SettingSession.logIn("track@example.com");
        ShoppingOrderBean order = paidOrder(server);
        server.store.ship(order.getId(), "ups");
        order = call(ApiUtil.getProductApi().getOrderDetails(order.getId()));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        IntentUtils.goTrackShipment(host, order.getLogisticsNo(), order.getLogistics().getTrackingUrl());
        Activity track = follow(host, TrackShipmentActivity.class);
        // Two tracking entries, the second reporting the shipment with its carrier.
        ApiCallTest.await(() -> data(track, R.id.recycler) == 2);
        assertTrue(texts(ShopJobsTest.row(list(track, R.id.recycler), 1)).contains("Shipped with ups"));
        tap(track.findViewById(R.id.tv_go_url));
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The web screen receives the order's tracking URL as its url extra.
        assertEquals(order.getLogistics().getTrackingUrl(), web.getStringExtra("url"));
    }

    /** Picks a PNG from the files for the screen's first photo slot and waits until the slot holds its upload. */
    static void attachPhoto(Activity screen) throws Exception {
        RecyclerView slots = list(screen, R.id.recyclerView);
        ShopJobsTest.row(slots, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_file).performClick();
        // The for-result record holds the request receiveResult needs in order to route the answer
        // back to the screen.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).getNextStartedActivity(); // the same picker, off the list of started screens
        // ImageJobsTest.png writes a PNG to this cache path for the picker to return.
        File photo = ImageJobsTest.png(new File(screen.getCacheDir(), "photo.png"));
        // Answers the picker with a file Uri, as a file chooser would.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The slot's delete icon becoming visible shows the upload finished.
        ApiCallTest.await(() -> ShopJobsTest.row(slots, 0).findViewById(R.id.iv_del).getVisibility() == View.VISIBLE);
    }

    /** An order of the first product to the account's address, paid (the test's own say-so). */
    private static ShoppingOrderBean paidOrder(ApiServer server) {
        ProductApi api = ApiUtil.getProductApi();
        AddressInfo address = address();
        // Takes the first product on the first page of ten.
        String product = call(api.listProductAll(1, 10)).getRows().get(0).getId();
        // The order body is built as JSON by getParamsJson: the address id and a single product
        // with count 1.
        String trade = call(api.placeOrder(ApiUtil.getParamsJson(Map.of("addressId", address.getId(),
                "products", List.of(Map.of("productId", product, "count", 1)))))).getTradeId();
        // No payment screen runs here; the store marks the trade paid directly.
        server.store.paid(trade);
        // The first row of the first page is taken as the order just placed.
        return call(api.listOrder(1, 10, null, null, "1")).getRows().get(0);
    }

    static AddressInfo address() {
        // Adds an address and reads back the default one, relying on the added address being the
        // account's default.
        call(ApiUtil.getProductApi().addAddress(ApiUtil.getParamsJson(Map.of("name", "Ann Lee", "email", "ann@example.com",
                "addressLine1", "1 Main St", "postalCode", "62701", "cityLocality", "Springfield", "stateProvince", "IL", "country", "US"))));
        return call(ApiUtil.getProductApi().getAddressDefault());
    }

    /** Clicks after a pause, as a person would: the screens drop clicks closer than half a second. */
    static void tap(View view) throws InterruptedException {
        // Idling the looper lets posted work finish, but only the real sleep of over half a second
        // gets past the screens' guard against quick repeated clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(600);
        assertTrue(view.performClick());
    }

    static <A extends Activity> A follow(Activity from, Class<A> screen) {
        // getNextStartedActivity removes the Intent it returns, so each follow() takes one start
        // from that screen's queue.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static RecyclerView list(Activity screen, int id) {
        return screen.findViewById(id);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The rows a list shows (its adapter counts an empty-list view as one); none before the screen sets it. */
    static int data(Activity screen, int id) {
        RecyclerView.Adapter<?> adapter = list(screen, id).getAdapter();
        // Counts the adapter's data list rather than its item count, so an empty-list view is not
        // counted; before an adapter is set the result is 0.
        return adapter == null ? 0 : ((BaseQuickAdapter<?, ?>) adapter).getData().size();
    }

    /** The texts of a view and its children, one a line. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            // Each TextView adds its text and a newline, so contains() can match a whole value or
            // a part of one.
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
