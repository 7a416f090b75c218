/*
 * Robolectric tests that drive the shopping module's screens end to end, from browsing through
 * checkout, coupons, addresses and the service chat. Each test logs in through SettingSession and
 * seeds data by calling the product, cart and coupon APIs directly with SettingSession.call. It
 * then starts activities with the intents the app itself fires, taps views, and waits with
 * ApiCallTest.await for asynchronous answers to reach adapters, LiveData or the server. Each hop
 * between screens reads the next started intent from the calling activity's shadow, which also
 * checks which screen was opened. The helpers read state out of BaseQuickAdapter-backed
 * RecyclerViews, and row forces a layout so that view holders exist. The expected counts, names
 * and prices depend on the catalogue, categories and coupon codes the server holds.
 */
package com.quanoza.module_shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.quanoza.module_shopping.AfterSalesReviewsTrackingTest.tap;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lordefen.device.ui.ocr.OcrJobTest;
import com.lordefen.module_base.base_api.res_data.AddressInfo;
import com.lordefen.module_base.base_api.res_data.CartBean;
import com.lordefen.module_base.base_api.res_data.CartInfo;
import com.lordefen.module_base.base_api.res_data.MyCouponInfo;
import com.lordefen.module_base.base_api.res_data.ProductInfo;
import com.lordefen.module_base.base_api.res_data.ShoppingOrderBean;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.FixDeviceBean;
import com.lordefen.module_base.base_util.FixDeviceBeanUtils;
import com.lordefen.module_base.database.MMkvHelper;
import com.lordefen.module_base.widget.InputViewNull;
import com.lordefen.module_network.ApiCallTest;
import com.lordefen.module_network.standin.ApiServer;
import com.quanoza.module_login.login.EmailLoginActivity;
import com.quanoza.module_shopping.address.AddAddressActivity;
import com.quanoza.module_shopping.address.ShoppingAddressListActivity;
import com.quanoza.module_shopping.coupon.CouponCenterActivity;
import com.quanoza.module_shopping.details.BannerDataBean;
import com.quanoza.module_shopping.details.ShoppingDetailsActivity;
import com.quanoza.module_shopping.order.MyOrdersActivity;
import com.quanoza.module_shopping.placeorder.PlaceOrderActivity;
import com.quanoza.module_shopping.placeorder.PlaceOrderViewModel;
import com.quanoza.module_shopping.recommend.RecommendActivity;
import com.quanoza.module_shopping.search.SearchHistoryUtils;
import com.quanoza.module_shopping.search.SearchProductActivity;
import com.quanoza.module_shopping.search.SearchProductViewModel;
import com.quanoza.module_shopping.service.ServiceActivity;
import com.quanoza.module_shopping.shopcart.ShoppingCartActivity;
import com.quanoza.module_shopping.utils.IntentUtils;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.msg.MessageService;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.welvovio.module_setting.SettingSession;
import com.welvovio.module_shopping.R;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The shop's jobs, each through its screens as the app opens them, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    /**
     * Re-targets the given intent at the screen class with setClass, which changes and returns
     * that same intent object. setup then runs the activity through create, start and resume. A
     * null intent is passed on as null, so Robolectric builds its own default intent.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent == null ? null : intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so two calls in a row see two
     * different starts. If no activity was started, the intent is null and the getComponent call
     * throws before the assertion runs.
     */
    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Casts the view to a RecyclerView whose adapter is a BaseQuickAdapter, and throws
     * ClassCastException for anything else. The waiting lambdas call this again on every check, so
     * they see data set on the adapter after the first read.
     */
    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(View list) {
        return (List<T>) ((BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData();
    }

    /** The view of one row of a list, laid out as on a screen. */
    static View row(View list, int position) {
        // Measures and lays out the list at exactly 1080 by 1920 pixels so the RecyclerView binds
        // holders for the rows that fit. Without this, findViewHolderForAdapterPosition returns
        // null. Positions count any header row, and a row outside the laid-out area gives null, so
        // itemView throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Expects the id to name a TextView somewhere under the given root view.
     */
    private static String text(View header, int id) {
        return ((TextView) header.findViewById(id)).getText().toString();
    }

    /**
     * The product name, prices, banner, coupons and listing picker all live in this header, not in
     * the details activity's own layout.
     */
    private static View header(ShoppingDetailsActivity details) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) details.findViewById(R.id.recycler)).getAdapter()).getHeaderLayout();
    }

    /** Opens a product's details (as the grid does) and waits for them. */
    private static ShoppingDetailsActivity details(String productId) {
        // Passes the product under the "id" extra, as the grid does. A non-empty name in the
        // header means the details answer has been bound.
        ShoppingDetailsActivity details = start(ShoppingDetailsActivity.class, new Intent().putExtra("id", productId));
        ApiCallTest.await(() -> !text(header(details), R.id.tv_item_name).isEmpty());
        return details;
    }

    private static ProductInfo product(int index) {
        // Fetches page 1, with ten rows, synchronously, so the index must be from 0 to 9.
        return SettingSession.call(ApiUtil.getProductApi().listProductAll(1, 10)).getRows().get(index);
    }

    private static void addAddress(String name) {
        // defFlag 1 marks each added address as the default. Only the name varies, and later tests
        // tell addresses apart by it.
        SettingSession.call(ApiUtil.getProductApi().addAddress(ApiUtil.getParamsJson(Map.of("name", name, "phone", "5550100", "email", "buyer@example.com",
                "addressLine1", "1 Main St", "cityLocality", "Springfield", "stateProvince", "IL", "postalCode", "62701", "defFlag", 1))));
    }

    private static Dialog latestDialogWith(int id) {
        // Waits until the latest dialog holds the id, not merely until some dialog exists. An
        // earlier dialog could still be the latest while the wanted one waits on a load.
        ApiCallTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void browseTheShopTab() throws Exception {
        SettingSession.logIn("browse@example.com");
        // a paired D11 printer, kept as the app keeps it
        FixDeviceBeanUtils.addData(new FixDeviceBean("D11 A1B2", "00:11:22:33:44:55"));
        // A bare activity hosts the tab fragment, which is looked up by its ARouter path as the
        // app does.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = (Fragment) ARouter.getInstance().build("/shopping/ShoppingFragment").navigation();
        // commitNow attaches the fragment synchronously, so requireView on the next line already
        // has a view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View page = tab.requireView();
        View grid = page.findViewById(R.id.shopping_recycler_view);
        // The two recommended products follow from the paired D11 printer saved above; the loop
        // below checks that each recommended name starts with D11.
        ApiCallTest.await(() -> rows(grid).size() == 10 && rows(page.findViewById(R.id.rv_recommend)).size() == 2);
        ProductInfo product = ShopJobsTest.<ProductInfo>rows(grid).get(0);
        // The banner's first child is a ViewPager2, and its adapter holds the two banner items.
        assertEquals(2, ((ViewPager2) ((ViewGroup) page.findViewById(R.id.banner_view)).getChildAt(0)).getAdapter().getItemCount());
        for (Object mine : rows(page.findViewById(R.id.rv_recommend))) {
            assertTrue(((ProductInfo) mine).getName().startsWith("D11"));
        }
        // pulled up (the layout calls the tab), the grid appends the next page
        ((OnRefreshLoadMoreListener) tab).onLoadMore(page.findViewById(R.id.smart_refresh_layout));
        // Ten rows before and eleven after means the second page added exactly one product.
        ApiCallTest.await(() -> rows(grid).size() == 11);

        // Adapter position 1 is data index 0, so the product tapped is the one captured from
        // rows(grid).get(0).
        tap(row(grid, 1)); // row 0 is the header
        Intent open = next(host, ShoppingDetailsActivity.class);
        // Opens the details with the id taken from the captured intent, which checks the id the
        // grid actually sent.
        View header = header(details(open.getStringExtra("id")));
        assertEquals(product.getName(), text(header, R.id.tv_item_name));
        // The shown price is "$" followed by the product's shopPrice exactly as returned, with no
        // extra formatting.
        assertEquals("$" + product.getShopPrice(), text(header, R.id.tv_price));

        // a category from the picker (after recommended and all) filters the grid
        tap(page.findViewById(R.id.ll_shopping_cart_scarch));
        // Position 3 in the picker dialog selects the category that leaves three products in the
        // grid and shows "Labels" as the chosen specification.
        row(latestDialogWith(R.id.recyclerView).findViewById(R.id.recyclerView), 3).performClick();
        ApiCallTest.await(() -> rows(grid).size() == 3);
        assertEquals("Labels", text(page, R.id.tv_shopping_specification));

        tap(page.findViewById(R.id.tv_see_more));
        // The recommend screen is started from the intent the tab fired, so it lists the same
        // three products.
        RecommendActivity more = start(RecommendActivity.class, next(host, RecommendActivity.class));
        ApiCallTest.await(() -> rows(more.findViewById(R.id.shopping_recycler_view)).size() == 3);
    }

    @Test
    public void productDetailsShowPicturesVideoSpecsAndMyCoupons() {
        SettingSession.logIn("details@example.com");
        // Redeeming WELCOME gives the account the one coupon that the header's coupon list should
        // show.
        SettingSession.call(ApiUtil.getCouponApi().exchangeCoupon("WELCOME"));
        View header = header(details(product(8).getId()));
        // the video first, then the pictures
        Banner<?, ?> banner = header.findViewById(R.id.banner);
        // Three banner entries: the video first, then two pictures. The entry with viewType 2 at
        // index 0 is the video.
        assertEquals(3, banner.getRealCount());
        assertEquals(2, ((BannerDataBean) banner.getAdapter().getData(0)).viewType);
        assertEquals("d11_tape_side.png", ((BannerDataBean) banner.getAdapter().getData(2)).imageUrl);
        ApiCallTest.await(() -> rows(header.findViewById(R.id.rv_mycoupon)).size() == 1);
        assertEquals("2 dollars off", ShopJobsTest.<MyCouponInfo>rows(header.findViewById(R.id.rv_mycoupon)).get(0).getName());

        // the tape's compatible printers
        header.findViewById(R.id.iv_show_product_details).performClick();
        // The first row of the compatible-printers dialog names the D11.
        assertEquals("D11", text(row(latestDialogWith(R.id.compatible_printers_rv).findViewById(R.id.compatible_printers_rv), 0), R.id.tv_product_name));

        header.findViewById(R.id.rl_listing).performClick();
        // Row 1 of the listing dialog picks the 3 pack, which updates the listing name, the
        // listing price and the main price together.
        row(latestDialogWith(R.id.listing_rv).findViewById(R.id.listing_rv), 1).performClick();
        assertEquals("D11 label tape, 3 pack", text(header, R.id.tv_listing_itemname));
        assertEquals("$12.99", text(header, R.id.tv_listing_price));
        assertEquals("$12.99", text(header, R.id.tv_price)); // the price of the pack now bought
    }

    @Test
    public void searchProductsWithHistory() throws Exception {
        SettingSession.logIn("search@example.com");
        // Starting with an empty intent opens the search screen as a fresh search.
        SearchProductActivity search = start(SearchProductActivity.class, new Intent());
        ((InputViewNull) search.findViewById(R.id.ed_product_search)).setInputString("roll");
        search.findViewById(R.id.iv_search).performClick();
        // Searching "roll" returns two products, and the loop checks that each name contains the
        // term.
        ApiCallTest.await(() -> rows(search.findViewById(R.id.recycler_view)).size() == 2);
        for (Object found : rows(search.findViewById(R.id.recycler_view))) {
            assertTrue(((ProductInfo) found).getName().contains("roll"));
        }

        // Opens a second search screen the way the app does; it must show "roll" as the first
        // history entry, saved by the previous search.
        IntentUtils.goSearchProduct(search);
        SearchProductActivity again = start(SearchProductActivity.class, next(search, SearchProductActivity.class));
        assertEquals("roll", text(row(again.findViewById(R.id.history_recycler_view), 0), R.id.tv_name));
        // a category chip (printers, labels) lists that category's products
        ApiCallTest.await(() -> rows(again.findViewById(R.id.category_recycler_view)).size() == 2);
        // Chip 1 of the two categories lists three products, the third being "Colour label pack".
        row(again.findViewById(R.id.category_recycler_view), 1).performClick();
        ApiCallTest.await(() -> rows(again.findViewById(R.id.recycler_view)).size() == 3);
        assertEquals("Colour label pack", ShopJobsTest.<ProductInfo>rows(again.findViewById(R.id.recycler_view)).get(2).getName());
        // Tapping delete must clear the stored history in SearchHistoryUtils as well as hide the
        // history row.
        tap(again.findViewById(R.id.iv_history_del));
        assertTrue(SearchHistoryUtils.getSearchHistoryList().isEmpty());
        assertEquals(View.GONE, again.findViewById(R.id.rl_history_del).getVisibility());
    }

    @Test
    public void searchPageThatFailedToLoadIsAskedForAgain() throws Exception {
        // The server handle lets the test read the query of the last request to each path.
        ApiServer server = SettingSession.server();
        SettingSession.logIn("searchpages@example.com");
        SearchProductActivity search = start(SearchProductActivity.class, new Intent());
        // ViewModelProvider with the activity as owner returns the activity's own instance, so the
        // test sees the same LiveData as the screen.
        SearchProductViewModel model = new ViewModelProvider(search).get(SearchProductViewModel.class);
        ((InputViewNull) search.findViewById(R.id.ed_product_search)).setInputString("roll");
        search.findViewById(R.id.iv_search).performClick();
        ApiCallTest.await(() -> model.productLiveData.getValue() != null);
        // page 2 gets no answer
        ApiCallTest.withoutServer(() -> search.onLoadMore(null), () -> model.productLiveData.getValue() == null);
        search.onLoadMore(null);
        // Waits for a product/list request that is not page 1, then asserts it asked for page 2.
        // So the failed page was not counted as loaded and was requested again.
        ApiCallTest.await(() -> !"1".equals(server.lastRequest("product/list").query.get("pageNum")));
        assertEquals("2", server.lastRequest("product/list").query.get("pageNum"));
    }

    @Test
    public void addToCartChangeQuantityAndDelete() throws Exception {
        SettingSession.logIn("cart@example.com");
        ProductInfo product = product(0);
        ShoppingDetailsActivity details = details(product.getId());
        // The cart badge on the details screen turning to "1" shows the add reached the server and
        // the count was reloaded.
        details.findViewById(R.id.tv_add_to_cart).performClick();
        ApiCallTest.await(() -> "1".equals(text(details.getWindow().getDecorView(), R.id.tv_cart_number)));

        details.findViewById(R.id.rl_cart).performClick();
        ShoppingCartActivity cart = start(ShoppingCartActivity.class, next(details, ShoppingCartActivity.class));
        View list = cart.findViewById(R.id.recycler);
        ApiCallTest.await(() -> rows(list).size() == 1);
        row(list, 0).findViewById(R.id.iv_add).performClick();
        // Each plus or minus tap is awaited on the row's count, because the change goes through
        // the server before the list updates.
        ApiCallTest.await(() -> ((CartInfo) rows(list).get(0)).getCount() == 2);
        row(list, 0).findViewById(R.id.rl_cart_select).performClick();
        // Ticking the row totals two units: 2 × $39.99 = $79.98.
        assertEquals("Total: $ 79.98", text(cart.getWindow().getDecorView(), R.id.tv_total_price));
        row(list, 0).findViewById(R.id.iv_minus).performClick();
        ApiCallTest.await(() -> ((CartInfo) rows(list).get(0)).getCount() == 1);

        // Delete removes only ticked rows. The server cart is checked too, so an empty list alone
        // does not pass.
        tap(cart.findViewById(R.id.tv_delete)); // the ticked row
        ApiCallTest.await(() -> rows(list).isEmpty());
        assertTrue(SettingSession.call(ApiUtil.getCartApi().listCart(1, 10, null, null)).getRows().isEmpty());
    }

    @Test
    public void placeAnOrderAndSeeItInMyOrders() {
        SettingSession.logIn("order@example.com");
        // The one address added here is the default, so the order screen fills it in.
        addAddress("Ann Buyer");

        ShoppingDetailsActivity details = details(product(0).getId());
        details.findViewById(R.id.tv_buy_now).performClick();
        PlaceOrderActivity place = start(PlaceOrderActivity.class, next(details, PlaceOrderActivity.class));
        View screen = place.getWindow().getDecorView();
        ApiCallTest.await(() -> "Ann Buyer".equals(text(screen, R.id.tv_user_name)) && !text(screen, R.id.tv_place_price).isEmpty());
        // Product 0 costs $39.99. The shown price adds no delivery fee, since the order is over 30
        // dollars.
        assertEquals("$39.99", text(screen, R.id.tv_place_price)); // over 30 dollars: no delivery fee

        place.findViewById(R.id.tv_place_submit).performClick();
        // nobody takes the payment here: the order stays unpaid and my orders open
        ApiCallTest.await(place::isFinishing);
        MyOrdersActivity orders = start(MyOrdersActivity.class, next(place, MyOrdersActivity.class));
        View list = orders.findViewById(R.id.recycler);
        ApiCallTest.await(() -> rows(list).size() == 1);
        ShoppingOrderBean order = (ShoppingOrderBean) rows(list).get(0);
        assertEquals(0, order.getStatus());
        // Status 0 is the unpaid order, and the pay price is in cents: $39.99 gives 3999.
        assertEquals(3999, order.getPayPrice());
    }

    @Test
    public void placeAnOrderShowsTheBucksItEarns() {
        SettingSession.logIn("bucks@example.com");
        addAddress("Ann Buyer");
        ShoppingDetailsActivity details = details(product(4).getId()); // the carry case, $12.00
        details.findViewById(R.id.tv_buy_now).performClick();
        PlaceOrderActivity place = start(PlaceOrderActivity.class, next(details, PlaceOrderActivity.class));
        View screen = place.getWindow().getDecorView();
        ApiCallTest.await(() -> !text(screen, R.id.tv_place_price).isEmpty());
        // The carry case costs $12.00, so at ten bucks per dollar it earns 12 × 10 = 120.
        assertEquals("120", text(screen, R.id.tv_get_bucks_number)); // ten for each dollar of the products
    }

    @Test
    public void placeOrderCouponPageThatFailedToLoadIsAskedForAgain() throws Exception {
        ApiServer server = SettingSession.server();
        SettingSession.logIn("couponpages@example.com");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The view model lives on a bare host, so this tests the coupon load apart from the order
        // screen.
        PlaceOrderViewModel coupons = new ViewModelProvider(host).get(PlaceOrderViewModel.class);
        // page 1 gets no answer
        ApiCallTest.withoutServer(() -> coupons.getUserCouponList(host, false, "1", "", "", "", ""),
                () -> "error:Cannot connect to the server".equals(ShadowToast.getTextOfLatestToast()));
        coupons.getUserCouponList(host, false, "1", "", "", "", "");
        ApiCallTest.await(() -> coupons.shopCouponLiveData.getValue() != null);
        // The retry must still ask for page 1, showing the failed page was not counted as loaded.
        assertEquals("1", server.lastRequest("coupon/shopUser/list").query.get("pageNum"));
    }

    @Test
    public void checkOutTheCartWithACouponAnotherAddressAndPay() throws Exception {
        SettingSession.logIn("checkout@example.com");
        addAddress("Cy Other");
        // Both addresses are marked default, and the later one, Ann Buyer, is the one the order
        // screen shows.
        addAddress("Ann Buyer"); // the default: the last one marked so
        SettingSession.call(ApiUtil.getCouponApi().exchangeCoupon("WELCOME"));
        CartBean item = new CartBean();
        item.setProductId(product(0).getId());
        item.setCount(1);
        // Puts product 0 in the cart through the API, so the cart screen opens with that one row.
        SettingSession.call(ApiUtil.getCartApi().addCart(ApiUtil.getParamsJson(item)));

        ShoppingCartActivity cart = start(ShoppingCartActivity.class, new Intent());
        View list = cart.findViewById(R.id.recycler);
        ApiCallTest.await(() -> rows(list).size() == 1);
        row(list, 0).findViewById(R.id.rl_cart_select).performClick();
        tap(cart.findViewById(R.id.tv_checkout));
        Intent checkout = next(cart, PlaceOrderActivity.class);
        // Checking out from the cart starts the order screen with type 2.
        assertEquals(2, checkout.getIntExtra("type", 0));
        PlaceOrderActivity place = start(PlaceOrderActivity.class, checkout);
        View screen = place.getWindow().getDecorView();
        ApiCallTest.await(() -> "Ann Buyer".equals(text(screen, R.id.tv_user_name)) && "$39.99".equals(text(screen, R.id.tv_place_price)));

        tap(place.findViewById(R.id.rl_address_list));
        Intent pick = next(place, ShoppingAddressListActivity.class);
        ShoppingAddressListActivity addresses = start(ShoppingAddressListActivity.class, pick);
        ApiCallTest.await(() -> rows(addresses.findViewById(R.id.address_list_rv)).size() == 2);
        // Row 0 of the address list is Cy Other, as the name check after the result confirms;
        // choosing a row finishes the list at once.
        row(addresses.findViewById(R.id.address_list_rv), 0).performClick();
        assertTrue(addresses.isFinishing());
        PlaceOrderViewModel placeModel = new ViewModelProvider(place).get(PlaceOrderViewModel.class);
        // Keeps the current price object so the wait below can tell a newly posted value by
        // reference, even if it holds the same numbers.
        Object priceBefore = placeModel.couponPriceLiveData.getValue();
        // Hands the list's result back to the order screen as an activity result, which switches
        // the address and reloads the price and coupons.
        shadowOf(place).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("Cy Other", text(screen, R.id.tv_user_name));

        // the new address's price and my coupons have come (the price first, so it can't land after the coupon's)
        ApiCallTest.await(() -> placeModel.couponPriceLiveData.getValue() != priceBefore && placeModel.shopCouponLiveData.getValue() != null);
        tap(place.findViewById(R.id.rl_coupon));
        Dialog coupons = latestDialogWith(R.id.rv_show_coupon);
        row(coupons.findViewById(R.id.rv_show_coupon), 0).performClick();
        coupons.findViewById(R.id.cb_coupon_confirm).performClick();
        // Picking the first coupon and confirming subtracts $2.00: $39.99 - $2.00 = $37.99.
        ApiCallTest.await(() -> "$37.99".equals(text(screen, R.id.tv_place_price)));
        assertEquals("-$2.00", text(screen, R.id.tv_coupon));

        // Makes the next PaymentSheet end as completed, so the submitted order is paid.
        PaymentSheet.setNextResultForTest(new PaymentSheetResult.Completed());
        tap(place.findViewById(R.id.tv_place_submit));
        ApiCallTest.await(place::isFinishing);
        ShoppingOrderBean order = SettingSession.call(ApiUtil.getProductApi().listOrder(1, 10, null, null, null)).getRows().get(0);
        assertEquals(1, order.getStatus());
        // Status 1 is the paid order, and 3799 cents matches the $37.99 charged after the coupon.
        assertEquals(3799, order.getPayPrice());
    }

    @Test
    public void claimAndRedeemCouponsInTheCouponCenter() throws Exception {
        SettingSession.logIn("coupon@example.com");
        CouponCenterActivity center = start(CouponCenterActivity.class, new Intent());
        View list = center.findViewById(R.id.coupon_recycler_view);
        ApiCallTest.await(() -> !rows(list).isEmpty());
        row(list, 0).findViewById(R.id.tv_claim_now).performClick();
        // Checked through the API, so the claim is counted only once the server lists exactly one
        // coupon for the account.
        ApiCallTest.await(() -> SettingSession.call(ApiUtil.getCouponApi().getMyCouponList(1, 99, "1", "", "", "", "")).getRows().size() == 1);

        // the redeem menu's button shows its picture
        assertNotNull(((ImageView) center.findViewById(com.lordefen.module_base.R.id.ivRight)).getDrawable());
        center.findViewById(com.lordefen.module_base.R.id.ivRight).performClick();
        // The redeem entry sits in a popup window opened by the right-hand menu button, so it is
        // found through the application's latest popup.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_redeem_voucher));
        Dialog exchange = latestDialogWith(R.id.ed_dialog_code);
        ((InputViewNull) exchange.findViewById(R.id.ed_dialog_code)).setInputString("TEN");
        tap(exchange.findViewById(R.id.tv_custom_alert_dialog_ensure));
        // Redeeming TEN brings the account's coupons to two.
        ApiCallTest.await(() -> SettingSession.call(ApiUtil.getCouponApi().getMyCouponList(1, 99, "1", "", "", "", "")).getRows().size() == 2);
    }

    @Test
    public void addEditAndDeleteAnAddress() {
        SettingSession.logIn("address@example.com");
        // The "add" type opens an empty form; the five inputs are paired with the five values by
        // index.
        AddAddressActivity add = start(AddAddressActivity.class, new Intent().putExtra("type", "add"));
        int[] inputs = {R.id.input_sender_name, R.id.input_phone, R.id.input_street, R.id.input_city, R.id.input_zip};
        String[] values = {"Bo Sender", "5550199", "2 Oak Ave", "Austin", "73301"};
        for (int i = 0; i < inputs.length; i++) {
            ((InputViewNull) add.findViewById(inputs[i])).setInputString(values[i]);
        }
        ((EditText) add.findViewById(R.id.input_full_address)).setText("2 Oak Ave, Austin");
        ((TextView) add.findViewById(R.id.tv_state)).setText("TX");
        add.findViewById(com.lordefen.module_base.R.id.ivRight).performClick();
        // Saving finishes the screen once the server accepts the address.
        ApiCallTest.await(add::isFinishing);

        ShoppingAddressListActivity list = start(ShoppingAddressListActivity.class, new Intent());
        View rv = list.findViewById(R.id.address_list_rv);
        ApiCallTest.await(() -> rows(rv).size() == 1);
        AddressInfo saved = (AddressInfo) rows(rv).get(0);
        assertEquals("Bo Sender", saved.getName());
        // The form has no email field, yet the saved address carries the logged-in account's
        // email.
        assertEquals("address@example.com", saved.getEmail()); // the account's email comes in by itself

        // The "change" type with the saved address opens the form filled in; only the name is
        // changed before saving.
        AddAddressActivity edit = start(AddAddressActivity.class, new Intent().putExtra("type", "change").putExtra("address", saved));
        ((InputViewNull) edit.findViewById(R.id.input_sender_name)).setInputString("Bo Renamed");
        edit.findViewById(com.lordefen.module_base.R.id.ivRight).performClick();
        ApiCallTest.await(edit::isFinishing);
        assertEquals("Bo Renamed", SettingSession.call(ApiUtil.getProductApi().getAddressList()).getRows().get(0).getName());

        // Deleting goes through a confirm dialog, and the result is checked on the server's
        // address list.
        row(rv, 0).findViewById(R.id.iv_del).performClick();
        latestDialogWith(R.id.tv_custom_alert_dialog_ensure).findViewById(R.id.tv_custom_alert_dialog_ensure).performClick();
        ApiCallTest.await(() -> SettingSession.call(ApiUtil.getProductApi().getAddressList()).getRows().isEmpty());
    }

    @Test
    public void sendAProductToCustomerService() {
        // logged in on the log-in screen, which makes the customer the chat's user
        SPUtils.get().putString("country_bean", "Canada");
        ARouter.getInstance().build("/module_login/Login").navigation();
        Activity login = start(EmailLoginActivity.class, OcrJobTest.started(EmailLoginActivity.class));
        ((InputViewNull) login.findViewById(com.quanoza.module_login.R.id.ed_email)).setInputString("service@example.com");
        login.findViewById(com.quanoza.module_login.R.id.tv_obtain).performClick();
        // The code button turns disabled once the code has been sent, and the sent code is then
        // read from the server's outbox for this email.
        ApiCallTest.await(() -> !login.findViewById(com.quanoza.module_login.R.id.tv_obtain).isEnabled());
        ((InputViewNull) login.findViewById(com.quanoza.module_login.R.id.ed_email_code)).setInputString(SettingSession.server().store.outbox.get("service@example.com"));
        ((CheckBox) login.findViewById(com.quanoza.module_login.R.id.cb_agree)).setChecked(true);
        login.findViewById(com.quanoza.module_login.R.id.tv_get_started).performClick();
        // Log-in is complete once the user info is stored in MMKV, which the chat uses for its
        // user.
        ApiCallTest.await(() -> MMkvHelper.getInstance().getUserInfo() != null);

        ProductInfo product = product(0);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Opens the service chat with product 0 attached as a card.
        IntentUtils.goSeviceChat(host, 0, product, null, null, null);
        ServiceActivity service = start(ServiceActivity.class, next(host, ServiceActivity.class));
        assertEquals(View.VISIBLE, service.findViewById(R.id.rl_card).getVisibility());
        assertEquals("$" + product.getShopPrice(), text(service.getWindow().getDecorView(), R.id.tv_dialog_content));
        // The chat stays open rather than finishing, because its session started when the app
        // started.
        assertFalse(service.isFinishing()); // the chat started with the app

        service.findViewById(R.id.rl_card).performClick();
        // Tapping the card sends it as a message; the last message must carry the product's name.
        IMMessage card = MessageService.getMessages().get(MessageService.getMessages().size() - 1);
        assertTrue(card.getContent().contains(product.getName()));
        // The message's session id is the logged-in user's id.
        assertEquals(MMkvHelper.getInstance().getUserInfo().getUser().getId(), card.getSessionId());
    }
}
