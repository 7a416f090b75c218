package com.welvovio.module_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.TimeUtil;
import com.lordefen.module_network.ApiCallTest;
import com.lordefen.module_network.standin.ApiServer;
import com.welvovio.module_setting.bucks.BucksDetailsActivity;
import com.welvovio.module_setting.bucks.BucksDetailsViewModel;
import com.welvovio.module_setting.bucks.BuyBucksActivity;
import com.welvovio.module_setting.bucks.MyBucksActivity;
import com.welvovio.module_setting.bucks.PurchaseBean;
import com.welvovio.module_setting.pay.GoogleBillingManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Bucks: the balance, buying a package, retrying a purchase left unverified (on opening, or on a tap after a notice), records by date. */
@RunWith(RobolectricTestRunner.class)
public class BucksTest {

    @Test
    public void bucksShowTheBalanceAndAnUnpaidPurchaseCreditsNothing() {
        ApiServer server = SettingSession.server();
        SettingSession.logIn("buyer@example.com");
        ActivityController<MyBucksActivity> controller = Robolectric.buildActivity(MyBucksActivity.class).setup();
        MyBucksActivity bucks = controller.get();
        ApiCallTest.await(() -> "0".equals(WalletTest.text(bucks.findViewById(R.id.tv_bucks_number))));

        bucks.findViewById(R.id.tv_buy_bucks).performClick();
        BuyBucksActivity buy = Robolectric.buildActivity(BuyBucksActivity.class, shadowOf(bucks).getNextStartedActivity()).setup().get();
        WalletTest.row(buy, R.id.rv_buy_list, 2).performClick();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Google Play's billing service is absent here (BILLING_UNAVAILABLE): no purchase starts, nothing is credited
        assertFalse(GoogleBillingManager.getInstance().isReady());
        assertEquals("", SPUtils.get().getString("buy_points_print"));
        buy.finish();
        int requests = server.requests.size();
        controller.pause().resume();
        ApiCallTest.await(() -> server.requests.size() > requests);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("0", WalletTest.text(bucks.findViewById(R.id.tv_bucks_number)));
    }

    @Test
    public void bucksRetryAnUnverifiedPurchaseAndListRecordsByDate() {
        ApiServer server = SettingSession.server();
        SettingSession.logIn("retry@example.com");
        // a purchase consumed on Google Play whose verification never reached the server, as BuyBucksActivity keeps it
        PurchaseBean purchase = new PurchaseBean();
        purchase.setPackageName("com.jalritec");
        purchase.setProductId("bucks_500");
        purchase.setPurchaseToken("token-500");
        SPUtils.get().putString("buy_points_print", new Gson().toJson(purchase));
        MyBucksActivity first = Robolectric.buildActivity(MyBucksActivity.class).setup().get();
        ApiCallTest.await(() -> server.lastRequest("points/buy/google") != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(SPUtils.get().getString("buy_points_print").isEmpty()); // not paid yet: kept for the next try

        // a package tapped meanwhile retries the kept purchase, after a notice, and buys nothing new
        ApiServer.Request automatic = server.lastRequest("points/buy/google");
        first.findViewById(R.id.tv_buy_bucks).performClick();
        BuyBucksActivity buy = Robolectric.buildActivity(BuyBucksActivity.class, shadowOf(first).getNextStartedActivity()).setup().get();
        WalletTest.row(buy, R.id.rv_buy_list, 1).performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("Last order was abnormal, please try again!", WalletTest.text(notice.findViewById(R.id.ll_custom_alert_dialog_ensure_content)));
        notice.findViewById(R.id.tv_custom_alert_dialog_ensure_ensure).performClick();
        ApiCallTest.await(() -> server.lastRequest("points/buy/google") != automatic);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(SPUtils.get().getString("buy_points_print").isEmpty()); // refused again: still kept
        buy.finish();

        server.store.googlePlayPaid("token-500");
        ActivityController<MyBucksActivity> controller = Robolectric.buildActivity(MyBucksActivity.class).setup();
        MyBucksActivity bucks = controller.get();
        ApiCallTest.await(() -> SPUtils.get().getString("buy_points_print").isEmpty());
        controller.pause().resume();
        ApiCallTest.await(() -> "500".equals(WalletTest.text(bucks.findViewById(R.id.tv_bucks_number))));

        bucks.findViewById(R.id.tv_bucks_number).performClick();
        BucksDetailsActivity details = Robolectric.buildActivity(BucksDetailsActivity.class, shadowOf(bucks).getNextStartedActivity()).setup().get();
        BooleanSupplier recordShown = () -> { // row 0 is the empty view until the records arrive
            View point = WalletTest.row(details, R.id.recycler, 0).findViewById(R.id.tv_point);
            return point != null && "+500".equals(WalletTest.text(point));
        };
        ApiCallTest.await(recordShown);
        // the title bar's Filter shows its whole worded art, not a shrunk one
        ImageView filter = details.findViewById(R.id.ivRight);
        assertTrue(filter.getWidth() >= filter.getDrawable().getIntrinsicWidth() + filter.getPaddingLeft() + filter.getPaddingRight());
        // a range from tomorrow drops the record; today to today brings it back (each step waits
        // for its own answer, so an earlier one can't land after it)
        pickRange(details, 1, 1);
        ApiCallTest.await(() -> WalletTest.row(details, R.id.recycler, 0).findViewById(R.id.tv_point) == null);
        pickRange(details, -2, 0);
        ApiCallTest.await(recordShown);
        String today = TimeUtil.getSimpleTimeFormatS(System.currentTimeMillis(), "yyyy-MM-dd");
        synchronized (server) { // the range is sent widened to whole days
            assertTrue(server.requests.stream().anyMatch(r -> r.path.endsWith("point/list")
                    && (today + " 23:59:59").equals(r.query.get("endTime"))));
        }
    }

    @Test
    public void recordPageThatFailedToLoadIsAskedForAgain() throws Exception {
        ApiServer server = SettingSession.server();
        SettingSession.logIn("bucksrecords@example.com");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BucksDetailsViewModel records = new ViewModelProvider(host).get(BucksDetailsViewModel.class);
        // page 1 gets no answer
        ApiCallTest.withoutServer(() -> records.getListPoints(false, "", "", ""),
                () -> "Cannot connect to the server".equals(ShadowToast.getTextOfLatestToast()));
        records.getListPoints(false, "", "", "");
        ApiCallTest.await(() -> records.pointsLiveData.getValue() != null);
        assertEquals("1", server.lastRequest("point/list").query.get("pageNum"));
    }

    /** Opens the date filter, turns the day wheel by the given rows for the start, then from there for the end, confirms. */
    private static void pickRange(BucksDetailsActivity details, int startRows, int endRows) {
        details.findViewById(R.id.ivRight).performClick();
        ShadowLooper.idleMainLooper();
        for (int box : new int[]{R.id.tv_start_date, R.id.tv_due_date}) {
            details.findViewById(box).performClick();
            int rows = box == R.id.tv_start_date ? startRows : endRows;
            View day = details.findViewById(R.id.day);
            float y = day.getHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            day.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
            day.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 10, y - rows * day.getHeight() / 7f, 0));
            day.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, 10, y - rows * day.getHeight() / 7f, 0));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        details.findViewById(R.id.iv_confirm).performClick();
    }
}
