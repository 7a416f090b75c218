/*
 * Exercises the shipping-label screens under Robolectric with the real Application and manifest.
 * The dashboard fragment is obtained through its ARouter path and attached to a bare
 * FragmentActivity; each click's started Intent is then checked by class name and, where the next
 * screen matters, rebuilt with that Intent by follow(). After every step the main looper runs a
 * virtual second, so posted work finishes before views are read. Lists are measured and laid out
 * at a fixed 1080 by 1920 size so RecyclerView creates rows that can be read or clicked, and
 * texts() flattens a view tree into its TextView strings in depth-first order.
 */
package com.quanoza.module_shipping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lordefen.module_base.constant.RouterActivityPath;
import com.quanoza.module_shipping.address.AddShipAddressActivity;
import com.quanoza.module_shipping.create.CreateShipmentActivity;
import com.quanoza.module_shipping.logistics.ChooseLogisticsActivity;
import com.quanoza.module_shipping.orderDetails.OrderDetailActivity;
import com.quanoza.module_shipping.preset.AddPresetActivity;
import com.quanoza.module_shipping.preset.PresetListActivity;
import com.quanoza.module_shipping.shipping.OrderAllActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The shipping-label jobs, from the dashboard fragment's route (/shipping/ShippingFragment) through
 * the screens it opens, under the real Application and manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class ShippingJobsTest {

    @Test
    public void shippingDashboard() {
        View root = openDashboard();
        // The dashboard shows four orders with no server involved in this test.
        assertEquals(4, list(root, R.id.order_rv).getAdapter().getItemCount());
        assertTrue(texts(root).contains(root.getContext().getString(R.string.string_shipping_wallet_balance)));

        root.findViewById(R.id.cl_balance).performClick();
        // Screens of another module are only checked by the class name in the started Intent,
        // never built.
        assertRouted("com.welvovio.module_setting.balance.ShippingBalanceActivity");
        root.findViewById(R.id.tv_go_recharge).performClick();
        assertRouted("com.welvovio.module_setting.recharge.WalletRechargeActivity");
        root.findViewById(R.id.ll_create_shipping_label).performClick();
        assertEquals(CreateShipmentActivity.class.getName(), nextStarted().getComponent().getClassName());
        root.findViewById(R.id.tv_view_all).performClick();
        assertEquals(OrderAllActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void createShipment() {
        Activity create = openCreateShipment();
        assertTrue(texts(create.getWindow().getDecorView()).contains(create.getString(R.string.string_create_shipment)));

        create.findViewById(R.id.rl_form).performClick();
        // One address screen serves both ends of the shipment; the type extra, from or to, tells
        // it which.
        assertEquals("from", follow(AddShipAddressActivity.class).getIntent().getStringExtra("type"));
        create.findViewById(R.id.rl_to).performClick();
        assertEquals("to", follow(AddShipAddressActivity.class).getIntent().getStringExtra("type"));
        create.findViewById(R.id.tv_preset).performClick();
        // follow() asserts the preset list was the started screen and builds it.
        follow(PresetListActivity.class);
        create.findViewById(R.id.tv_next).performClick();
        follow(ChooseLogisticsActivity.class);
    }

    @Test
    public void enterSenderOrReceiverAddress() {
        Activity create = openCreateShipment();
        create.findViewById(R.id.rl_form).performClick();
        TextView sender = follow(AddShipAddressActivity.class).findViewById(R.id.tv_type);
        // The address screen's label follows the type extra: from shows string_form, to shows
        // string_to.
        assertEquals(create.getString(R.string.string_form), sender.getText().toString());
        create.findViewById(R.id.rl_to).performClick();
        TextView receiver = follow(AddShipAddressActivity.class).findViewById(R.id.tv_type);
        assertEquals(create.getString(R.string.string_to), receiver.getText().toString());
    }

    @Test
    public void chooseCarrierThenBuyOrRecharge() {
        openCreateShipment().findViewById(R.id.tv_next).performClick();
        Activity choose = follow(ChooseLogisticsActivity.class);
        RecyclerView carriers = list(choose.getWindow().getDecorView(), R.id.logistics_rv);
        assertEquals(4, carriers.getAdapter().getItemCount());

        View all = choose.findViewById(R.id.tv_all);
        View byTime = choose.findViewById(R.id.ll_time);
        // Tapping All and then By time leaves both selected, so the filter and the sort keep
        // separate selections, while Recommend and By price stay unselected.
        all.performClick();
        byTime.performClick();
        assertTrue(all.isSelected() && byTime.isSelected());
        assertFalse(choose.findViewById(R.id.tv_recommend).isSelected() || choose.findViewById(R.id.ll_price).isSelected());
        // Within the sort choices, picking By price clears By time.
        choose.findViewById(R.id.ll_price).performClick();
        assertFalse(byTime.isSelected());

        // The test expects buying from the first carrier row to route to the wallet recharge
        // screen rather than finish a purchase.
        carriers.getChildAt(0).findViewById(R.id.tv_buy_lable).performClick();
        assertRouted("com.welvovio.module_setting.recharge.WalletRechargeActivity");
    }

    @Test
    public void packagePresets() {
        openCreateShipment().findViewById(R.id.tv_preset).performClick();
        Activity list = follow(PresetListActivity.class);
        String title = list.getString(R.string.string_package_template);
        assertTrue(texts(list.getWindow().getDecorView()).contains(title));

        // Nothing opens the add screen yet; it shows its layout without a view model.
        Activity add = Robolectric.buildActivity(AddPresetActivity.class).setup().get();
        // Data binding tags the root it inflates with the layout's name, so this tag shows the add
        // screen's layout was set.
        ViewGroup content = add.findViewById(android.R.id.content);
        assertEquals("layout/activity_add_preset_0", content.getChildAt(0).getTag());
    }

    @Test
    public void shippingOrdersByStatusAndDetails() {
        View dashboard = openDashboard();
        dashboard.findViewById(R.id.tv_view_all).performClick();
        Activity orders = follow(OrderAllActivity.class);
        List<String> statuses = new ArrayList<>();
        // The expected tab titles, in the order the screen must show them.
        for (int status : new int[] {R.string.string_shipping_order_awaiting, R.string.string_shipping_order_shipped,
                R.string.string_shipping_order_transit, R.string.string_shipping_order_delivered}) {
            statuses.add(orders.getString(status));
        }
        // The tab list's texts must equal exactly these four strings in order, so an extra,
        // missing or reordered tab fails.
        assertEquals(statuses, texts(list(orders.getWindow().getDecorView(), R.id.order_top_rv)));
        RecyclerView rows = list(orders.getWindow().getDecorView(), R.id.order_rv);
        for (int i = 0; i < 4; i++) {
            List<String> row = texts(rows.getChildAt(i));
            // Rows alternate between two recipient names (even rows one, odd rows the other), and
            // row i shows the i-th status: 0 awaiting, 1 shipped, 2 in transit, 3 delivered.
            assertTrue(row.contains(i % 2 == 0 ? "Gregory" : "Bernard") && row.contains(statuses.get(i)));
        }
        // The fourth row also shows its amount as $30.00.
        assertTrue(texts(rows.getChildAt(3)).contains("$30.00"));

        // Clicking the dashboard's second order row opens that order's details.
        list(dashboard, R.id.order_rv).getChildAt(1).performClick();
        Activity details = follow(OrderDetailActivity.class);
        assertTrue(texts(details.getWindow().getDecorView()).contains(details.getString(R.string.string_shipping_order_details)));
    }

    /** Opens the dashboard by its route, as a fragment in a host activity, and returns its view. */
    private View openDashboard() {
        // On a fragment path navigation() returns a new instance instead of starting anything, so
        // the test must attach it itself.
        Fragment fragment = (Fragment) ARouter.getInstance().build(RouterActivityPath.Shipping.PAGER_SHIPPING_FRAGMENT).navigation();
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow attaches the fragment synchronously, so its view exists once settle() has run.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return fragment.requireView();
    }

    private Activity openCreateShipment() {
        openDashboard().findViewById(R.id.ll_create_shipping_label).performClick();
        return follow(CreateShipmentActivity.class);
    }

    /** A route into the wallet screens of module_setting opens that screen. */
    private static void assertRouted(String screen) {
        assertEquals(screen, nextStarted().getComponent().getClassName());
    }

    private static void settle() {
        // Runs a virtual second of queued and delayed main-looper work; no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static Intent nextStarted() {
        // Settling first lets click handlers that post their startActivity run before the queue is
        // read; the result is null when nothing was started.
        settle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the screen the last click asked for, with the Intent it was asked with. */
    private static Activity follow(Class<? extends Activity> screen) {
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Built with the same Intent, so extras such as type reach the new screen before setup()
        // creates it.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    private static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        // A detached RecyclerView has no size and binds no rows; an exact screen-sized measure and
        // layout makes it create its visible children, so getChildAt and row texts work.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The texts of every TextView under the view. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            // Each TextView adds one entry; groups are walked child by child, so entries come in
            // on-screen tree order.
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
