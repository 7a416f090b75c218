package com.lordefen.module_base.base_ac;

import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Message;
import android.widget.TextView;

import com.jalritec.MainActivity2;
import com.lordefen.device.data.UnitSizeModel;
import com.lordefen.module_base.R;
import com.lordefen.module_base.base_common.connect.BlueToothUtils;
import com.lordefen.module_base.base_common.print.ESCService;
import com.lordefen.module_base.base_common.print.PrinterEvents;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.FixDeviceBean;
import com.lordefen.module_base.base_util.FixDeviceBeanUtils;
import com.lordefen.module_network.ApiCallTest;
import com.lordefen.module_network.standin.ApiServer;
import com.welvovio.module_setting.user.UserActivity;
import com.welvovio.module_setting.setting.NewSettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import standin.printer.BluetoothPrinterRig;
import standin.printer.StandInPrinter;

/**
 * Job: every screen pops up the printer's state (connected, lid open, out of paper, low battery,
 * disconnected); the paper and stop notices reach the print screens' channels.
 */
@RunWith(RobolectricTestRunner.class)
public class PrinterStateAlertsTest {

    /**
     * Registered when the test instance is made, before any screen exists, and unregistered first
     * in tearDown.
     */
    private final PrinterEvents events = PrinterEvents.register();
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Only dialogs whose context is one of these screens are counted, so alerts on main never add
     * to the expected two.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private ActivityController<MainActivity2> main;

    /**
     * The alerts and screens end with the test, so none hears the next test's printer events and the
     * alerts' own closing timers find them closed.
     */
    @After
    public void tearDown() {
        events.unregister();
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);
        // Runs the callbacks the dismissals posted before the screens are destroyed.
        ShadowLooper.idleMainLooper();
        screens.forEach(ActivityController::destroy);
        main.destroy();
    }

    /** Waits for the channel to carry the printer's message with these bytes. */
    private static void awaitChannel(String channel, byte[] bytes) {
        ApiCallTest.await(() -> {
            // The channel holds only its latest value, so only the latest Message is matched, and
            // its obj must be a byte array.
            Message message = (Message) LiveDataBus.get().with(channel).getValue();
            return message != null && Arrays.equals(bytes, (byte[]) message.obj);
        });
    }

    /** Waits for that many alerts with that text on this test's screens (the events reach them through the main thread). */
    private List<Dialog> alerts(int count, int text) {
        // Waits for exactly count, so an alert shown once too often also fails, by timing out.
        ApiCallTest.await(() -> open(text).size() == count);
        return open(text);
    }

    private List<Dialog> open(int text) {
        return ShadowDialog.getShownDialogs().stream().filter(d -> {
            TextView content = d.findViewById(R.id.tv_custom_alert_dialog_content);
            if (content == null) {
                // Alerts use one of two content view ids; a dialog with neither is left out.
                content = d.findViewById(R.id.ll_custom_alert_dialog_ensure_content);
            }
            return d.isShowing() && content != null
                    && screens.stream().anyMatch(screen -> screen.get() == ((ContextWrapper) d.getContext()).getBaseContext()) && app.getString(text).contentEquals(content.getText());
        }).collect(Collectors.toList());
    }

    @Test
    public void printerStatesPopUpOnEveryScreen() throws Exception {
        // the main screen passes the paper and stop notices on to the print screens' channels
        ApiServer.start();
        main = Robolectric.buildActivity(MainActivity2.class).setup();
        // the printer as the device list saves it before connecting
        FixDeviceBeanUtils.addData(new FixDeviceBean("PD-A4_0001", "DC:0D:30:00:00:01", UnitSizeModel.get4inch().get(0), false, true, false, false));
        screens.add(Robolectric.buildActivity(NewSettingActivity.class).setup());
        screens.add(Robolectric.buildActivity(UserActivity.class).setup());
        BlueToothUtils.getInstance().registerBleConnectReceiver(app);
        BluetoothPrinterRig rig = events.connect("PD-A4_0001", StandInPrinter.Language.ESC);
        // Two alerts: one on each of the two screens in the list.
        alerts(2, R.string.string_dialog_connected);

        rig.printer.openLid();
        events.reply(ESCService.StatusFLAG);
        List<Dialog> lidOpen = alerts(2, R.string.string_device_state_open);
        // "got it" on one screen closes the other screen's copy too
        lidOpen.get(0).findViewById(R.id.tv_custom_alert_dialog_ensure).performClick();
        // Zero means no lid alert is left on any of the test's screens.
        alerts(0, R.string.string_device_state_open);
        assertFalse(lidOpen.get(1).isShowing());

        rig.printer.closeLid();
        // A state change is reported only when a status reply is sent, so closing the lid and
        // running out of paper each need a reply.
        events.reply(ESCService.StatusFLAG);
        rig.printer.runOutOfPaper();
        events.reply(ESCService.StatusFLAG);
        alerts(2, R.string.string_device_state_paper);
        awaitChannel("paper_error", new byte[]{-2, 4});
        rig.printer.setBattery(10);
        events.reply(ESCService.StatusFLAG);
        alerts(2, R.string.string_device_state_low_battery);
        // the paper alert is not shown twice
        alerts(2, R.string.string_device_state_paper);

        rig.printer.pressStop();
        awaitChannel("StartOrStopFLAG", new byte[]{-3, 2});

        rig.printer.switchOff();
        // The disconnect arrives as the system's ACL broadcast for the rig's device, which reaches
        // the receiver registered above.
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, rig.device));
        alerts(2, R.string.string_dialog_connect_fail);
    }
}
