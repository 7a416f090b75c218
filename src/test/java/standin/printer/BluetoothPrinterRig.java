/*
 * Wires Robolectric's shadow Bluetooth so that one bonded device leads to a StandInPrinter. The
 * adapter is enabled, the device is named and bonded, and the shadow streams of an RFCOMM socket
 * created for Connection.SPP_UUID are handed to the printer. Tests connect through the returned
 * device and inspect the printer.
 */
package standin.printer;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.printer.psdk.device.bluetooth.Connection;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.IOException;
import java.util.Collections;

/**
 * Puts a stand-in printer behind Robolectric's Bluetooth: a bonded device with the printer's
 * name, whose serial-port socket streams lead to the stand-in.
 */
public final class BluetoothPrinterRig {

    public final BluetoothDevice device;
    public final StandInPrinter printer;

    private BluetoothPrinterRig(BluetoothDevice device, StandInPrinter printer) {
        this.device = device;
        this.printer = printer;
    }

    public static BluetoothPrinterRig switchOn(String name, String address, StandInPrinter.Language language)
            throws IOException {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Enabled first, so code that checks the adapter state goes on to connect.
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        ShadowBluetoothDevice shadowDevice = shadowOf(device);
        shadowDevice.setName(name);
        shadowDevice.setBondState(BluetoothDevice.BOND_BONDED);
        // The device is both marked bonded and placed in the bonded set, for code that looks it up
        // among bonded devices.
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(Connection.SPP_UUID);
        ShadowBluetoothSocket shadowSocket = shadowOf(socket);
        // The printer reads what the app writes (the output sink) and answers through what the app
        // reads (the input feeder).
        StandInPrinter printer = new StandInPrinter(name, language,
                shadowSocket.getOutputStreamSink(), shadowSocket.getInputStreamFeeder());
        printer.switchOn();
        return new BluetoothPrinterRig(device, printer);
    }
}
