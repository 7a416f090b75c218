/*
 * Robolectric tests that drive the home tab of MainActivity2. Each test first seeds storage: saved
 * printers go through FixDeviceBeanUtils, the remembered printer through the SPUtils keys, and
 * print history through HistoryBeanUtils. It then starts ApiServer and builds the screen through
 * home(). Views found with homeTab are clicked, and the tests check storage, the intents the tab
 * starts and the toasts it shows. Lists are forced through a layout pass by row(), so that their
 * view holders exist. Every test destroys its controller at the end.
 */
package com.lordefen.device.ui.device;

import static com.lordefen.device.ui.device.HomeTabTest.homeTab;
import static com.lordefen.device.ui.device.HomeTabTest.noticeClosed;
import static com.lordefen.device.ui.device.HomeTabTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.jalritec.MainActivity2;
import com.jalritec.ui.GuidanceActivity;
import com.lordefen.device.R;
import com.lordefen.device.data.UnitSizeModel;
import com.lordefen.device.ui.adddevice.QRAddDeviceActivity;
import com.lordefen.device.ui.image.ImageJobsTest;
import com.lordefen.device.ui.ocr.OcrJobTest;
import com.lordefen.device.ui.printhistory.PrintHistoryActivity;
import com.lordefen.device.ui.printsetting.PrintSettingActivity;
import com.lordefen.module_base.base_api.res_data.PromotionBannerBean;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.FixDeviceBean;
import com.lordefen.module_base.base_util.FixDeviceBeanUtils;
import com.lordefen.module_network.ApiCallTest;
import com.lordefen.module_network.standin.ApiServer;
import com.quanoza.module_shopping.appraise.AppraiseActivity;
import com.quanoza.module_shopping.service.ServiceActivity;
import com.stx.xhb.androidx.XBanner;
import com.welvovio.module_setting.SettingSession;
import com.welvovio.module_setting.bucks.MyBucksActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import standin.printer.BluetoothPrinterRig;
import standin.printer.StandInPrinter;

/**
 * Jobs of the home tab beside those of {@link HomeTabTest}: switching and deleting saved printers, adding one by
 * its QR code, the promotion banners, the recent print history and the links the tab offers.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedPrintersAndLinksTest {

    /**
     * Two printer addresses. home() remembers FIRST in most tests, and the history rows in
     * recentPrintsAreListedAndReprinted are split between the two addresses.
     */
    private static final String FIRST = "DC:0D:30:00:00:11";
    private static final String SECOND = "DC:0D:30:00:00:12";

    /** The home screen, with the printer last used (if any) remembered and the permissions the user allowed. */
    private static ActivityController<MainActivity2> home(String name, String address, String... allowed) {
        // Started before the activity is built, so it is already running when setup() creates the
        // screen.
        ApiServer.start();
        // Only the permissions passed are granted. A call with none, as in
        // deletingThePrinterInUseShowsTheNextSavedOne, grants nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(allowed);
        // A null name stands for a first run with no remembered printer, and the address is then
        // ignored.
        if (name != null) {
            // The printer is both added to the saved list and written to the
            // "bltNAme"/"bltAddress" keys, which the tests later read back.
            FixDeviceBeanUtils.upData(new FixDeviceBean(name, address));
            SPUtils.get().putString("bltNAme", name);
            SPUtils.get().putString("bltAddress", address);
        }
        // Robolectric's setup() takes the activity through create, start, resume and visible, so
        // the tab's views exist on return.
        return Robolectric.buildActivity(MainActivity2.class).setup();
    }

    /** A printer saved a while ago. */
    private static void usedBefore(FixDeviceBean printer) {
        // The time stamp is set an hour (3600000 ms) before now, before the printer is stored.
        printer.setLastUpdateTime(System.currentTimeMillis() - 3600000);
        FixDeviceBeanUtils.addData(printer);
    }

    /**
     * Reads the name shown in the tab's printer chooser. Switching printers updates it later, so
     * the tests poll it with until().
     */
    private static String name(MainActivity2 main) {
        return ((TextView) homeTab(main).findViewById(R.id.tv_choose_device_name)).getText().toString();
    }

    /** Row of a list, laid out as on a phone screen. */
    private static View row(RecyclerView list, int position) {
        // ApiCallTest.await repeats the check until it holds. Each attempt drains pending work,
        // then measures the list at an exact 1080 px width with an unspecified height (a spec of
        // 0) and lays it out on 1080 x 4000. A RecyclerView only creates view holders during
        // layout, so without this the lookup below stays null.
        ApiCallTest.await(() -> {
            OcrJobTest.idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
            list.layout(0, 0, 1080, 4000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        // Looked up again, because await only returns once the holder at this position exists.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Deletes a saved printer in the list's edit mode, and confirms; returns the list. */
    private static RecyclerView delete(MainActivity2 main, int position) {
        // Opening the saved-printer list shows a dialog, whose decor view holds the rows.
        homeTab(main).findViewById(R.id.rl_show_device_list).performClick();
        View edit = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView rows = edit.findViewById(R.id.rv_show_device);
        // Waits until position 1 is laid out, which needs at least two saved printers, before edit
        // mode is switched on.
        row(rows, 1);
        // The edit toggle shows the delete icons after a delay, so the next step waits for the
        // icon of the chosen row to become visible.
        edit.findViewById(R.id.cb_device_compile).performClick();
        ApiCallTest.await(() -> row(rows, position).findViewById(R.id.iv_device_del).getVisibility() == View.VISIBLE);
        row(rows, position).findViewById(R.id.iv_device_del).performClick();
        // The delete icon opens a confirmation dialog, now the latest one. Its ensure button
        // performs the deletion.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_custom_alert_dialog_ensure).performClick();
        // The list is returned so the caller can count the rows left.
        return rows;
    }

    /**
     * The tab's feature list uses this adapter. Its header holds the promotion banner and its
     * footer the recent prints.
     */
    private static RxAdapterDeviceOperation features(MainActivity2 main) {
        return (RxAdapterDeviceOperation) ((RecyclerView) homeTab(main).findViewById(R.id.recyclerView)).getAdapter();
    }

    @Test
    public void savedPrintersAreSwitchedAndDeleted() throws Exception {
        // The printer at SECOND is switched on so that switching to it can connect.
        BluetoothPrinterRig.switchOn("D11 0012", SECOND, StandInPrinter.Language.ESC);
        usedBefore(new FixDeviceBean("D11 0012", SECOND));
        // two printers used before; without the scan permission the one used last is not connected by itself
        ActivityController<MainActivity2> screen = home("D11 0011", FIRST, Manifest.permission.BLUETOOTH_CONNECT);
        // Two entries: the one from usedBefore and the one home() saves.
        assertEquals(2, FixDeviceBeanUtils.getDataList().size());

        // switch: the other saved printer is picked from the list
        homeTab(screen.get()).findViewById(R.id.rl_show_device_list).performClick();
        View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Position 1 of the dialog's list holds the other printer, as the name check that follows
        // confirms.
        row(list.findViewById(R.id.rv_show_device), 1).performClick();
        until(() -> "D11 0012".equals(name(screen.get())));
        noticeClosed();
        assertEquals(SECOND, SPUtils.get().getString("bltAddress"));
        List<FixDeviceBean> saved = FixDeviceBeanUtils.getDataList();
        // After the switch, the printer just chosen is first in storage and the other one is no
        // longer bound.
        assertEquals(SECOND, saved.get(0).getAddress());
        assertFalse(saved.get(1).isBinding());

        // delete: in edit mode the printer not connected is removed from the list and from storage
        assertEquals(1, delete(screen.get(), 1).getAdapter().getItemCount());
        saved = FixDeviceBeanUtils.getDataList();
        assertEquals(1, saved.size());
        assertEquals(SECOND, saved.get(0).getAddress());
        // The shown name is unchanged, because the deleted printer was not the connected one.
        assertEquals("D11 0012", name(screen.get()));
        screen.destroy();
    }

    @Test
    public void deletingThePrinterInUseShowsTheNextSavedOne() {
        // The next printer is saved with the second 4-inch size and four false flags. home() is
        // called with no permissions, so nothing connects.
        usedBefore(new FixDeviceBean("JD-268 0001", SECOND, UnitSizeModel.get4inch().get(1), false, false, false, false));
        ActivityController<MainActivity2> screen = home("D11 0011", FIRST);
        // Position 0 is the printer in use, the one home() remembered.
        delete(screen.get(), 0);
        // The remembered address moves to the remaining printer, and the label width follows it,
        // here 75.
        assertEquals(SECOND, SPUtils.get().getString("bltAddress"));
        assertEquals(75, Config.get().getLabelWidth());
        // the tab now offers the features of the other printer's model
        ApiCallTest.await(() -> features(screen.get()).getData().size() == 4
                && features(screen.get()).getData().get(3).getOperation() == 14);
        screen.destroy();
    }

    @Test
    public void printerIsAddedByScanningItsQrCode() throws Exception {
        // A third printer is switched on, speaking TSPL, at an address no other test uses.
        BluetoothPrinterRig.switchOn("JD-268 0013", "DC:0D:30:00:00:13", StandInPrinter.Language.TSPL);
        // No printer is remembered. Location and both Bluetooth permissions are granted so the
        // scanned printer can be found and connected.
        ActivityController<MainActivity2> screen = home(null, null, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        // The add button opens a popup window. Its scan entry starts QRAddDeviceActivity, which is
        // then built with the intent that was started.
        homeTab(screen.get()).findViewById(R.id.iv_add_device).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_add_device_scan).performClick();
        QRAddDeviceActivity scanner = Robolectric.buildActivity(QRAddDeviceActivity.class,
                OcrJobTest.started(QRAddDeviceActivity.class)).setup().get();

        // a code that names no printer is refused
        scanner.onScanResultCallback(new Result("https://example.invalid/x", null, null, BarcodeFormat.QR_CODE));
        assertEquals("The QR code is incorrect", ShadowToast.getTextOfLatestToast());
        assertFalse(scanner.isFinishing());
        // so is a printer's name with no valid address
        ShadowToast.reset();
        // The name is valid but the address has only three of its six groups, so the code is
        // refused the same way.
        scanner.onScanResultCallback(new Result("JD-268 0013?DC:0D:30", null, null, BarcodeFormat.QR_CODE));
        assertEquals("The QR code is incorrect", ShadowToast.getTextOfLatestToast());
        assertFalse(scanner.isFinishing());

        // the printer's code: name?address
        scanner.onScanResultCallback(new Result("JD-268 0013?DC:0D:30:00:00:13", null, null, BarcodeFormat.QR_CODE));
        // A full six-group address is accepted: the scanner finishes with RESULT_OK and the home
        // tab shows the scanned name.
        until(scanner::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        until(() -> "JD-268 0013".equals(name(screen.get())));
        noticeClosed();
        // The scanned printer becomes the first entry in storage.
        assertEquals("DC:0D:30:00:00:13", FixDeviceBeanUtils.getDataList().get(0).getAddress());
        // the label printer's details show the firmware it reported on connecting
        homeTab(screen.get()).findViewById(R.id.rl_choose_device).performClick();
        TextView firmware = ShadowDialog.getLatestDialog().findViewById(R.id.tv_device_version);
        assertEquals("V1.2", firmware.getText().toString());
        screen.destroy();
    }

    @Test
    public void promotionBannerOpensItsPromotion() {
        // A first run: no printer and no permissions.
        ActivityController<MainActivity2> screen = home(null, null);
        // Fetches the same promotion list through the API so the first entry's path parameter can
        // be compared.
        PromotionBannerBean promotion = SettingSession.call(ApiUtil.getPromotionApi().list("1", "")).get(0);
        // The banner is part of the feature adapter's header layout.
        XBanner banner = features(screen.get()).getHeaderLayout().findViewById(R.id.xbanner);
        ApiCallTest.await(() -> banner.getVisibility() == View.VISIBLE);
        // XBanner's first child holds the page views.
        ViewGroup pages = (ViewGroup) banner.getChildAt(0);
        // Laying out row 0 of the feature list also lays out its header, so the banner gets its
        // single page.
        ApiCallTest.await(() -> row((RecyclerView) homeTab(screen.get()).findViewById(R.id.recyclerView), 0) != null
                && pages.getChildCount() == 1);
        pages.getChildAt(0).performClick();
        // A tap on the page starts AppraiseActivity, with the promotion's path parameter as "id".
        assertEquals(promotion.getPathParam(), OcrJobTest.started(AppraiseActivity.class).getStringExtra("id"));
        screen.destroy();
    }

    @Test
    public void recentPrintsAreListedAndReprinted() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        long now = System.currentTimeMillis();
        // Five prints. The first four are on FIRST and "other.png" is on SECOND.
        String[] names = {"a.png", "b.png", "c.png", "d.png", "other.png"};
        for (int i = 0; i < names.length; i++) {
            HistoryBean printed = new HistoryBean();
            printed.setName(names[i]);
            printed.setType("Image");
            // Each entry points to a real PNG written into the app's files directory.
            printed.setPath(ImageJobsTest.png(new File(dir, names[i])).getPath());
            printed.setBleAddress(i < 4 ? FIRST : SECOND);
            // The ages run from ten minutes back (i = 0) to six (i = 4). Among FIRST's prints,
            // d.png at seven minutes back is the newest.
            printed.setLastUpdateTime(now - (10 - i) * 60000L);
            HistoryBeanUtils.addData("HistoryBeanUtils", printed);
        }
        ActivityController<MainActivity2> screen = home("D11 0011", FIRST);
        // the three latest prints of this printer, newest first
        View footer = features(screen.get()).getFooterLayout();
        RecyclerView recent = footer.findViewById(R.id.rv_print_recycler);
        row(recent, 0);
        // Only three of FIRST's four prints are listed, and SECOND's print is left out even though
        // it is the newest.
        assertEquals(3, recent.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            // Newest first: names[3], names[2], names[1], that is d, c and b.
            assertEquals(names[3 - i], ((TextView) row(recent, i).findViewById(R.id.tv_print_history_name)).getText().toString());
        }
        // a tap opens the entry in print settings to print it again; "more" opens the whole history
        row(recent, 1).performClick();
        ChooseFileBean again = OcrJobTest.started(PrintSettingActivity.class).getParcelableExtra("file_bean");
        assertEquals(new File(dir, "c.png").getPath(), again.getFilePath());
        // "more" starts PrintHistoryActivity.
        footer.findViewById(R.id.tv_history_more).performClick();
        OcrJobTest.started(PrintHistoryActivity.class);
        screen.destroy();
    }

    @Test
    public void permissionGuideServiceChatAndAiHubOpen() throws Exception {
        // A JD-268 name is remembered and no permissions are granted.
        ActivityController<MainActivity2> screen = home("JD-268 0001", FIRST);
        View tab = homeTab(screen.get());
        tab.findViewById(R.id.iv_permission_big).performClick();
        // The permission guide is opened with type 2, and the service chat with type 3.
        Intent guide = OcrJobTest.started(GuidanceActivity.class);
        assertEquals(2, guide.getIntExtra("type", 0));
        tab.findViewById(R.id.iv_cart_service).performClick();
        Intent chat = OcrJobTest.started(ServiceActivity.class);
        assertEquals(3, chat.getIntExtra("type", 0));

        // the AI entry of the model's features
        RxAdapterDeviceOperation features = features(screen.get());
        // The model's features arrive asynchronously, so the test waits for four of them.
        ApiCallTest.await(() -> features.getData().size() == 4);
        // Adapter positions count the header rows first, so data index 3 sits after them.
        int ai = features.getHeaderLayoutCount() + 3;
        assertEquals(14, features.getData().get(3).getOperation());
        row((RecyclerView) tab.findViewById(R.id.recyclerView), ai).performClick();
        Intent hub = OcrJobTest.started(MyBucksActivity.class);
        // Tapping the AI entry stores "click_ai" as false. The default of true would otherwise be
        // read.
        assertFalse(SPUtils.get().getBooleanValue("click_ai", true));
        // each screen opens
        for (Intent opened : new Intent[] {guide, hub}) {
            // The activity class is resolved from the intent's component name.
            Class<? extends Activity> target = Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class);
            assertFalse(Robolectric.buildActivity(target, opened).setup().get().isFinishing());
        }
        screen.destroy();
    }
}
