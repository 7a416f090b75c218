/*
 * Takes one ESC printer through a whole connection under Robolectric. The test connects through
 * PrinterEvents and checks that the device name reaches the update_device LiveDataBus channel and
 * that the ESC and print-state flags are set. It then changes the printer's lid, paper and battery
 * and reads each status reply off EventBus. It ends by broadcasting an ACL disconnect for the same
 * device, after which the channel holds "power off" and a failed PRINT_CONNECT event arrives.
 */
package com.lordefen.module_base.base_common.print;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.lordefen.module_base.base_common.ReadMark;
import com.lordefen.module_base.base_common.connect.BlueToothUtils;
import com.lordefen.module_base.base_common.connect.MsgEvent;
import com.lordefen.module_base.base_manage.LiveDataBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.printer.BluetoothPrinterRig;
import standin.printer.StandInPrinter;

/**
 * Job: connect to a printer and disconnect; the printer's lid, paper, battery and power replies
 * and the connected/disconnected states reach the app.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectToPrinterTest {

    /**
     * The listener is registered when the test object is built, so no event posted during connect
     * is missed; tearDown must unregister it because EventBus.getDefault is shared by every test.
     */
    private final PrinterEvents events = PrinterEvents.register();

    @After
    public void tearDown() {
        events.unregister();
    }

    @Test
    public void connectsHearsThePrinterAndDisconnects() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The receiver has to be registered before the disconnect broadcast at the end, or that
        // broadcast has nothing to reach.
        BlueToothUtils.getInstance().registerBleConnectReceiver(app);
        BluetoothPrinterRig rig = events.connect("D11 0001", StandInPrinter.Language.ESC);
        // Runs the work queued on the main looper so that values set through it are visible to the
        // asserts below.
        shadowOf(getMainLooper()).idle();
        assertEquals("D11 0001", LiveDataBus.get().with("update_device").getValue());
        assertTrue(BlueToothUtils.getInstance().isConectESC());
        assertTrue(PrintService.getInstance().getPrintStateIsOk());

        rig.printer.openLid();
        assertArrayEquals(new byte[]{-1, 2}, events.reply(ESCService.StatusFLAG));
        rig.printer.closeLid();
        assertArrayEquals(new byte[]{-1, 0}, events.reply(ESCService.StatusFLAG));
        rig.printer.runOutOfPaper();
        assertArrayEquals(new byte[]{-1, 4}, events.reply(ESCService.StatusFLAG));
        // Running out of paper gives two replies, a StatusFLAG one and a PaperErrorFLAG one, and
        // they are read in that order.
        assertArrayEquals(new byte[]{-2, 4}, events.reply(ESCService.PaperErrorFLAG));
        rig.printer.setBattery(15);
        assertArrayEquals(new byte[]{-1, 12}, events.reply(ESCService.StatusFLAG));

        ESCService.getInstance().powerESC();
        // powerESC leaves readMark at OPERATE_BATVOL, and the ReceiveFLAG reply that follows
        // carries the 15 set above as its second byte.
        assertEquals(ReadMark.OPERATE_BATVOL, ESCService.readMark);
        assertArrayEquals(new byte[]{0x50, 15}, events.reply(ESCService.ReceiveFLAG));

        // switched off: the link drops and the system reports the device gone
        rig.printer.switchOff();
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, rig.device));
        shadowOf(getMainLooper()).idle();
        assertEquals("power off", LiveDataBus.get().with("update_device").getValue());
        assertEquals(MsgEvent.MsgCode.FAIL, events.next(MsgEvent.MsgType.PRINT_CONNECT).getData().getCode());
        assertFalse(BlueToothUtils.getInstance().isConectESC());
    }
}
