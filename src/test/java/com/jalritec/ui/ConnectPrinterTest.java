/*
 * Connects to a printer end to end from the setup screen. The rig switches on a Bluetooth device
 * with the given name, address and command language. The Bluetooth entry is initialised on this
 * test's Application, since its context is cleared for each test, and a found broadcast fills the
 * device list. Tapping the row starts the connection; the test waits on PrinterEvents for the
 * connect message, then drains the main looper so both screens finish and the printer is saved.
 */
package com.jalritec.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.jalritec.R;
import com.lordefen.module_base.base_common.connect.BlueToothUtils;
import com.lordefen.module_base.base_common.connect.MsgEvent;
import com.lordefen.module_base.base_common.print.PrinterEvents;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.printer.psdk.device.bluetooth.Bluetooth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.printer.BluetoothPrinterRig;
import standin.printer.StandInPrinter;

/**
 * Job: from the printer setup screen, discover a printer, pick it from the list and connect; both
 * screens close and the printer is remembered.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectPrinterTest {

    /**
     * Registered when the test instance is built, before the method runs, so the connect message
     * is already being collected; it is unregistered after each test.
     */
    private final PrinterEvents events = PrinterEvents.register();

    @After
    public void tearDown() {
        events.unregister();
    }

    @Test
    public void printerDiscoveredPickedAndConnected() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front, so the device list can scan without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothPrinterRig rig = BluetoothPrinterRig.switchOn("JD-328_0001", "DC:0D:30:00:00:02", StandInPrinter.Language.TSPL);
        // as the main screen does at start
        Bluetooth.getInstance().initialize(app);

        ActivityController<StartConnActivity> setup = Robolectric.buildActivity(StartConnActivity.class).setup();
        setup.get().findViewById(R.id.connect_text).performClick();
        Intent opened = shadowOf(setup.get()).getNextStartedActivity();
        DeviceListActivity list = Robolectric.buildActivity(DeviceListActivity.class, opened).setup().get();

        // the printer answers the scan
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, rig.device));
        // Drains the receiver's work so the found device is in the adapter before the list is laid
        // out.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.findViewById(R.id.blue_devices_list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.getChildAt(0).findViewById(R.id.blue_main_layout).performClick();

        // events.next takes the next connect message, and SUCCESS must be reported before the
        // screens are expected to close.
        assertEquals(MsgEvent.MsgCode.SUCCESS, events.next(MsgEvent.MsgType.PRINT_CONNECT).getData().getCode());
        shadowOf(Looper.getMainLooper()).idle();
        // The looper drained above lets both finish calls and the result take effect.
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertTrue(setup.get().isFinishing());
        // The picked device's address and name are what later starts read back as the remembered
        // printer.
        assertEquals("DC:0D:30:00:00:02", SPUtils.get().getString("bltAddress"));
        assertEquals("JD-328_0001", SPUtils.get().getString("bltNAme"));
        assertTrue(BlueToothUtils.getInstance().isConectESC());
    }
}
