/*
 * Robolectric tests of the home tab in MainActivity2, run against a Bluetooth printer switched on
 * by BluetoothPrinterRig and the app server started by ApiServer.start. The printer answers on its
 * own threads and the app's timers run in real time, so until alternates sleeping with advancing
 * the main looper. mainScreen enables GPS and grants location and Bluetooth permissions.
 * addFromSearch opens AddDeviceActivity from the tab and taps the single printer found. Connecting
 * rebuilds the tabs, so homeTab looks up the DeviceFragment view again each time. noticeClosed
 * waits until the self-closing "connected" notices are gone, so they cannot reach later tests.
 */
package com.lordefen.device.ui.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalritec.MainActivity2;
import com.lordefen.device.R;
import com.lordefen.device.ui.adddevice.AddDeviceActivity;
import com.lordefen.module_base.base_common.connect.BlueToothUtils;
import com.lordefen.module_base.base_util.FixDeviceBean;
import com.lordefen.module_base.base_util.FixDeviceBeanUtils;
import com.lordefen.module_network.standin.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import standin.printer.BluetoothPrinterRig;
import standin.printer.StandInPrinter;

/**
 * Job: the home tab. A printer found by the search is added and connected (logged to the server);
 * the tab shows its name, the model's features, and in its details the battery, serial number and firmware the
 * printer reports; the printer is renamed and disconnected. An A4 printer added asks for its paper.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /** The printer answers on its own threads and the app's timers run in real time. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        // Makes at most 300 rounds of a 50 ms sleep plus 100 ms of main looper time: about 15 s of
        // real time and 30 s of looper time before the final assertion fails.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The "connected" notices close themselves from another thread seconds on: a later test must not get that. */
    static void noticeClosed() throws InterruptedException {
        String connected = RuntimeEnvironment.getApplication().getString(R.string.string_dialog_connected);
        // Every notice ever seen is kept, even after it closes. The wait therefore ends only once
        // at least one notice has appeared and all of them have closed.
        List<Dialog> notices = new ArrayList<>();
        until(() -> {
            ShadowDialog.getShownDialogs().stream().filter(shown -> !notices.contains(shown)
                    && ShadowView.innerText(shown.getWindow().getDecorView()).contains(connected)).forEach(notices::add);
            // The isEmpty check stops the wait from passing before any notice has been shown.
            return !notices.isEmpty() && notices.stream().noneMatch(Dialog::isShowing);
        });
    }

    /** The home tab's view; connecting rebuilds the tabs, so it is looked up each time. */
    public static View homeTab(MainActivity2 main) {
        // Idling first commits pending fragment transactions, so the tag lookup finds the current
        // fragment.
        shadowOf(Looper.getMainLooper()).idle();
        DeviceFragment home = (DeviceFragment) main.getSupportFragmentManager().findFragmentByTag("0");
        return home.getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The main screen of a user who allowed Bluetooth and location. */
    private static ActivityController<MainActivity2> mainScreen() {
        // The server is started before the screen so that the app's calls made while starting up
        // have somewhere to go.
        ApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // GPS is turned on and the scan and connect permissions are granted, so the search runs
        // without prompts.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        return Robolectric.buildActivity(MainActivity2.class).setup();
    }

    /** Add: the home tab's button opens the search, which lists the printer; a tap connects it. */
    private static void addFromSearch(MainActivity2 main) throws InterruptedException {
        homeTab(main).findViewById(R.id.btn_add_device).performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(AddDeviceActivity.class.getName(), search.getComponent().getClassName());
        ActivityController<AddDeviceActivity> adding = Robolectric.buildActivity(AddDeviceActivity.class, search).setup();
        AddDeviceActivity add = adding.get();
        RecyclerView found = add.findViewById(R.id.recyclerView);
        // The search lists the rig's printer asynchronously, so the test waits for exactly one
        // entry.
        until(() -> found.getAdapter().getItemCount() == 1);
        // A layout pass is needed for the list to create child 0, which the next line taps.
        found.measure(0, 0);
        found.layout(0, 0, 1080, 1920);
        found.getChildAt(0).performClick();
        until(add::isFinishing);
        // The search is destroyed once it finishes, so it does not linger alongside the main
        // screen.
        adding.destroy();
    }

    @Test
    public void printerIsAddedConnectedRenamedAndDisconnected() throws Exception {
        BluetoothPrinterRig rig = BluetoothPrinterRig.switchOn("D11 0001", "DC:0D:30:00:00:01", StandInPrinter.Language.ESC);
        ActivityController<MainActivity2> screen = mainScreen();
        View home = homeTab(screen.get());
        // With no saved printer the tab shows its empty view.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ns_device_null).getVisibility());

        addFromSearch(screen.get());
        // The tab is fetched again on each poll because connecting rebuilds the tabs.
        until(() -> "D11 0001".equals(text(homeTab(screen.get()), R.id.tv_choose_device_name)));
        noticeClosed();
        home = homeTab(screen.get());
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_choose_device).getVisibility());
        // Connecting also saves the printer, once.
        assertEquals(1, FixDeviceBeanUtils.getDataList().size());

        // the connect is logged to the server (then the log is emptied for the tests after this one)
        ApiServer server = ApiServer.start();
        until(() -> {
            synchronized (server.store.logs) {
                return server.store.logs.stream().anyMatch(log -> log.has("failReason")
                        && "BLECONNECT_SUCCESS".equals(log.get("failReason").getAsString()));
            }
        });
        synchronized (server.store.logs) {
            server.store.logs.clear();
        }

        // the D11's features
        RxAdapterDeviceOperation features = (RxAdapterDeviceOperation) ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter();
        List<Integer> operations = new ArrayList<>();
        for (OperationBean operation : features.getData()) {
            operations.add(operation.getOperation());
        }
        // The D11's feature codes, in the order the adapter holds them.
        assertEquals(List.of(2, 1, 6, 7), operations);

        // details: battery, serial number and firmware the printer reported after connecting
        View connected = home;
        // The battery view shows only after the printer reports its state, so waiting here makes
        // sure the sheet has the reported serial and firmware.
        until(() -> connected.findViewById(R.id.batteryView).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.rl_choose_device).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("D11 0001", text(sheet, R.id.iv_dialog_device_name));
        assertEquals("SN20240001", text(sheet, R.id.tv_dialog_serial_number));
        assertEquals("V1.2", text(sheet, R.id.tv_device_version));

        // rename: the tab and the saved printer take the new name
        sheet.findViewById(R.id.iv_dialog_device_rename).performClick();
        View rename = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) rename.findViewById(R.id.ed_size)).setText("Kitchen");
        rename.findViewById(R.id.tv_custom_ensure).performClick();
        // The tab updates in place, without being fetched again.
        assertEquals("Kitchen", text(home, R.id.tv_choose_device_name));
        assertEquals("Kitchen", FixDeviceBeanUtils.getDataList().get(0).getDeviceRename());

        // disconnect: the link drops and the tab offers to connect
        sheet.findViewById(R.id.iv_dialog_device_disconnect).performClick();
        // The link flag drops as soon as disconnect is tapped, before any system broadcast.
        assertFalse(BlueToothUtils.getInstance().isConectESC());
        // The system's ACL disconnect broadcast for the rig's device is what makes the tab switch
        // to its connect prompt.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, rig.device));
        until(() -> connected.findViewById(R.id.rl_choose_null).getVisibility() == View.VISIBLE);
        screen.destroy();
    }

    /** An A4 printer asks for its paper when first added: the sheet shows the paper it was saved with. */
    @Test
    public void a4PrinterAddedAsksForItsPaper() throws Exception {
        BluetoothPrinterRig rig = BluetoothPrinterRig.switchOn("PD-A4 0001", "DC:0D:30:00:00:04", StandInPrinter.Language.ESC);
        ActivityController<MainActivity2> screen = mainScreen();
        addFromSearch(screen.get());
        Predicate<Dialog> paperSheet = shown -> shown.isShowing()
                && shown.getWindow().getDecorView().findViewById(R.id.rg_paper_type) != null;
        until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(paperSheet));
        Dialog paper = ShadowDialog.getShownDialogs().stream().filter(paperSheet).findFirst().get();
        FixDeviceBean saved = FixDeviceBeanUtils.getDataByNameAddress("PD-A4 0001", rig.device.getAddress());
        // The sheet shows the paper size saved with the printer, matched by its inch text.
        assertTrue(text(paper.getWindow().getDecorView(), R.id.tv_paper_size).endsWith(saved.getUnitSizeBean().getInch()));
        // Waits for the connect notices to close before destroying the screen, so a later test
        // does not see them.
        noticeClosed();
        screen.destroy();
    }
}
