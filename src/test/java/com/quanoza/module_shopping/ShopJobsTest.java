package com.quanoza.module_shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lordefen.module_base.base_api.res_data.AddressInfo;
import com.lordefen.module_base.base_api.res_data.CartInfo;
import com.lordefen.module_base.base_api.res_data.ProductInfo;
import com.lordefen.module_base.base_api.res_data.ShoppingOrderBean;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_base.widget.InputViewNull;
import com.lordefen.module_network.ApiCallTest;
import com.quanoza.module_shopping.address.AddAddressActivity;
import com.quanoza.module_shopping.address.ShoppingAddressListActivity;
import com.quanoza.module_shopping.coupon.CouponCenterActivity;
import com.quanoza.module_shopping.details.ShoppingDetailsActivity;
import com.quanoza.module_shopping.order.MyOrdersActivity;
import com.quanoza.module_shopping.placeorder.PlaceOrderActivity;
import com.quanoza.module_shopping.search.SearchProductActivity;
import com.quanoza.module_shopping.service.ServiceActivity;
import com.quanoza.module_shopping.shopcart.ShoppingCartActivity;
import com.quanoza.module_shopping.utils.IntentUtils;
import com.welvovio.module_setting.SettingSession;
import com.welvovio.module_shopping.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The shop's jobs, each through its screens as the app opens them, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent == null ? null : intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(View list) {
        return (List<T>) ((BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData();
    }

    /** The view of one row of a list, laid out as on a screen. */
    static View row(View list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View header, int id) {
        return ((TextView) header.findViewById(id)).getText().toString();
    }

    /** Opens a product's details (as the grid does) and waits for them. */
    private static ShoppingDetailsActivity details(String productId) {
        ShoppingDetailsActivity details = start(ShoppingDetailsActivity.class, new Intent().putExtra("id", productId));
        View header = ((BaseQuickAdapter<?, ?>) ((RecyclerView) details.findViewById(R.id.recycler)).getAdapter()).getHeaderLayout();
        ApiCallTest.await(() -> !text(header, R.id.tv_item_name).isEmpty());
        return details;
    }

    private static ProductInfo firstProduct() {
        return SettingSession.call(ApiUtil.getProductApi().listProductAll(1, 10)).getRows().get(0);
    }

    @Test
    public void browseProductsAndOpenDetails() {
        SettingSession.logIn("browse@example.com");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = (Fragment) ARouter.getInstance().build("/shopping/ShoppingFragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View grid = tab.requireView().findViewById(R.id.shopping_recycler_view);
        ApiCallTest.await(() -> rows(grid).size() == 5);
        ProductInfo product = ShopJobsTest.<ProductInfo>rows(grid).get(0);

        assertTrue(row(grid, 1).performClick()); // row 0 is the header
        Intent open = next(host, ShoppingDetailsActivity.class);
        ShoppingDetailsActivity details = details(open.getStringExtra("id"));
        View header = ((BaseQuickAdapter<?, ?>) ((RecyclerView) details.findViewById(R.id.recycler)).getAdapter()).getHeaderLayout();
        assertEquals(product.getName(), text(header, R.id.tv_item_name));
        assertEquals("$" + product.getShopPrice(), text(header, R.id.tv_price));
    }

    @Test
    public void searchProducts() {
        SettingSession.logIn("search@example.com");
        SearchProductActivity search = start(SearchProductActivity.class, new Intent());
        ((InputViewNull) search.findViewById(R.id.ed_product_search)).setInputString("roll");
        search.findViewById(R.id.iv_search).performClick();
        ApiCallTest.await(() -> rows(search.findViewById(R.id.recycler_view)).size() == 2);
        for (Object found : rows(search.findViewById(R.id.recycler_view))) {
            assertTrue(((ProductInfo) found).getName().contains("roll"));
        }
    }

    @Test
    public void addToCartAndChangeQuantity() {
        SettingSession.logIn("cart@example.com");
        ProductInfo product = firstProduct();
        ShoppingDetailsActivity details = details(product.getId());
        details.findViewById(R.id.tv_add_to_cart).performClick();
        ApiCallTest.await(() -> "1".equals(text(details.getWindow().getDecorView(), R.id.tv_cart_number)));

        details.findViewById(R.id.rl_cart).performClick();
        ShoppingCartActivity cart = start(ShoppingCartActivity.class, next(details, ShoppingCartActivity.class));
        View list = cart.findViewById(R.id.recycler);
        ApiCallTest.await(() -> rows(list).size() == 1);
        row(list, 0).findViewById(R.id.iv_add).performClick();
        ApiCallTest.await(() -> ((CartInfo) rows(list).get(0)).getCount() == 2);
        row(list, 0).findViewById(R.id.rl_cart_select).performClick();
        assertEquals("Total: $ 79.98", text(cart.getWindow().getDecorView(), R.id.tv_total_price));
        row(list, 0).findViewById(R.id.iv_minus).performClick();
        ApiCallTest.await(() -> ((CartInfo) rows(list).get(0)).getCount() == 1);
    }

    @Test
    public void placeAnOrderAndSeeItInMyOrders() {
        SettingSession.logIn("order@example.com");
        AddressInfo address = new AddressInfo();
        address.setName("Ann Buyer");
        address.setPhone("5550100");
        address.setEmail("order@example.com");
        address.setAddressLine1("1 Main St");
        address.setCityLocality("Springfield");
        address.setStateProvince("IL");
        address.setPostalCode("62701");
        address.setDefFlag(1);
        SettingSession.call(ApiUtil.getProductApi().addAddress(ApiUtil.getParamsJson(address)));

        ShoppingDetailsActivity details = details(firstProduct().getId());
        details.findViewById(R.id.tv_buy_now).performClick();
        PlaceOrderActivity place = start(PlaceOrderActivity.class, next(details, PlaceOrderActivity.class));
        View screen = place.getWindow().getDecorView();
        ApiCallTest.await(() -> "Ann Buyer".equals(text(screen, R.id.tv_user_name)) && !text(screen, R.id.tv_place_price).isEmpty());
        assertEquals("$39.99", text(screen, R.id.tv_place_price)); // over 30 dollars: no delivery fee

        place.findViewById(R.id.tv_place_submit).performClick();
        // nobody takes the payment here: the order stays unpaid and my orders open
        ApiCallTest.await(place::isFinishing);
        MyOrdersActivity orders = start(MyOrdersActivity.class, next(place, MyOrdersActivity.class));
        View list = orders.findViewById(R.id.recycler);
        ApiCallTest.await(() -> rows(list).size() == 1);
        ShoppingOrderBean order = (ShoppingOrderBean) rows(list).get(0);
        assertEquals(0, order.getStatus());
        assertEquals(3999, order.getPayPrice());
    }

    @Test
    public void claimACouponInTheCouponCenter() {
        SettingSession.logIn("coupon@example.com");
        CouponCenterActivity center = start(CouponCenterActivity.class, new Intent());
        View list = center.findViewById(R.id.coupon_recycler_view);
        ApiCallTest.await(() -> !rows(list).isEmpty());
        row(list, 0).findViewById(R.id.tv_claim_now).performClick();
        ApiCallTest.await(() -> SettingSession.call(ApiUtil.getCouponApi().getMyCouponList(1, 99, "1", "", "", "", "")).getRows().size() == 1);
    }

    @Test
    public void addAndEditAnAddress() {
        SettingSession.logIn("address@example.com");
        AddAddressActivity add = start(AddAddressActivity.class, new Intent().putExtra("type", "add"));
        int[] inputs = {R.id.input_sender_name, R.id.input_phone, R.id.input_street, R.id.input_city, R.id.input_zip};
        String[] values = {"Bo Sender", "5550199", "2 Oak Ave", "Austin", "73301"};
        for (int i = 0; i < inputs.length; i++) {
            ((InputViewNull) add.findViewById(inputs[i])).setInputString(values[i]);
        }
        ((EditText) add.findViewById(R.id.input_full_address)).setText("2 Oak Ave, Austin");
        ((TextView) add.findViewById(R.id.tv_state)).setText("TX");
        add.findViewById(com.lordefen.module_base.R.id.ivRight).performClick();
        ApiCallTest.await(add::isFinishing);

        ShoppingAddressListActivity list = start(ShoppingAddressListActivity.class, new Intent());
        View rv = list.findViewById(R.id.address_list_rv);
        ApiCallTest.await(() -> rows(rv).size() == 1);
        AddressInfo saved = (AddressInfo) rows(rv).get(0);
        assertEquals("Bo Sender", saved.getName());
        assertEquals("address@example.com", saved.getEmail()); // the account's email comes in by itself

        AddAddressActivity edit = start(AddAddressActivity.class, new Intent().putExtra("type", "change").putExtra("address", saved));
        ((InputViewNull) edit.findViewById(R.id.input_sender_name)).setInputString("Bo Renamed");
        edit.findViewById(com.lordefen.module_base.R.id.ivRight).performClick();
        ApiCallTest.await(edit::isFinishing);
        assertEquals("Bo Renamed", SettingSession.call(ApiUtil.getProductApi().getAddressList()).getRows().get(0).getName());
    }

    @Test
    public void openCustomerServiceAboutAProduct() {
        SettingSession.logIn("service@example.com");
        ProductInfo product = firstProduct();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        IntentUtils.goSeviceChat(host, 0, product, null, null, null);
        ServiceActivity service = start(ServiceActivity.class, next(host, ServiceActivity.class));
        assertEquals(View.VISIBLE, service.findViewById(R.id.rl_card).getVisibility());
        assertEquals("$" + product.getShopPrice(), text(service.getWindow().getDecorView(), R.id.tv_dialog_content));
        assertFalse(service.isFinishing()); // the chat started with the app
    }
}
