/*
 * A Robolectric test that connects to a StandInPrinter through BluetoothPrinterRig, runs
 * UpdatePrinterTSPL on a built image, and checks that the printer's flash matches that image byte
 * for byte. The connection comes first because the update needs the ConnectedDevice that the
 * listener receives. intoBoot must succeed before startUpdate is called. Progress arrives as
 * Handler messages on the main looper, which the test drains while it waits for the finished code.
 */
package pelratra.psdk.frame.ota.types.tspl;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Message;

import com.printer.psdk.device.adapter.ConnectedDevice;
import com.printer.psdk.device.bluetooth.Bluetooth;
import com.printer.psdk.device.bluetooth.ConnectListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import pelratra.psdk.frame.ota.types.mark.UpgradeMarker;
import standin.printer.BluetoothPrinterRig;
import standin.printer.StandInPrinter;

/**
 * Job: a TSPL printer's firmware update; the printer ends up with the image that was sent.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdatePrinterTSPLTest {

    @Test
    public void printerIsFlashedWithTheImage() throws Exception {
        BluetoothPrinterRig rig = BluetoothPrinterRig.switchOn("BY-C10_0002", "DC:0D:30:00:00:02",
                StandInPrinter.Language.TSPL);
        AtomicReference<ConnectedDevice> device = new AtomicReference<>();
        // The ConnectedDevice is kept in an AtomicReference because the anonymous listener can
        // only write through an effectively final local.
        Bluetooth.getInstance().createConnectionClassic(rig.device, new ConnectListener() {
            @Override public void onConnectSuccess(ConnectedDevice connectedDevice) { device.set(connectedDevice); }
            @Override public void onConnectionStateChanged(android.bluetooth.BluetoothDevice d, int state) { }
            @Override public void onConnectFail(String msg, Throwable throwable) { }
        }).connect(null);

        // an application image for 0x08008000: its reset vector points into it
        byte[] firmware = new byte[2500];
        // Bytes from index 8 onward follow i*7 cut to a byte, so i=40 gives 280, stored as 24. A
        // shifted or dropped block would therefore fail the final comparison.
        for (int i = 8; i < firmware.length; i++) {
            firmware[i] = (byte) (i * 7);
        }
        firmware[4] = 0x01;
        firmware[5] = (byte) 0x81;
        firmware[6] = 0x00;
        firmware[7] = 0x08;
        List<Integer> reports = new ArrayList<>();
        // Records only the message codes. The Handler runs on the main looper, which moves on only
        // when idle() is called.
        Handler handler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                reports.add(msg.what);
            }
        };
        UpdatePrinterTSPL update = new UpdatePrinterTSPL(device.get(), firmware, handler);
        assertTrue(update.intoBoot());
        update.startUpdate();
        // Polls up to 100 times at 100 ms, about 10 seconds, draining the main looper each turn so
        // that posted messages reach the list.
        for (int i = 0; i < 100 && !reports.contains(UpgradeMarker.MSG_OTA_FINISHED_PRINTER.getCode()); i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(reports.contains(UpgradeMarker.MSG_OTA_DATA_START_PRINTER.getCode()));
        assertTrue(reports.contains(UpgradeMarker.MSG_UPDATE_PROGRESS_BAR_PRINTER.getCode()));
        assertTrue(reports.contains(UpgradeMarker.MSG_OTA_FINISHED_PRINTER.getCode()));
        assertArrayEquals(firmware, rig.printer.flashed());
    }
}
