/*
 * A singleton that owns the Bluetooth adapter and one receiver for scan broadcasts; the receiver
 * forwards found devices and the end of a scan to the current DiscoveryListen. initialize must run
 * before scanning: it stores the application context, picks the adapter and registers the
 * receiver, and later calls are ignored. startDiscovery checks the location permission and
 * restarts any scan already running, while stopDiscovery cancels one. createConnectionClassic
 * passes the adapter to each new Connection, so that connecting can stop a running scan.
 */
package com.printer.psdk.device.bluetooth;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Entry to classic Bluetooth printers: scanning for devices and creating connections.
 * initialize must come first; until then scans do nothing.
 */
public final class Bluetooth {

    private static final Bluetooth INSTANCE = new Bluetooth();

    private Context context;
    private BluetoothAdapter adapter;
    private DiscoveryListen discoveryListener;

    private final BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The listener is read once into a local, so a concurrent setDiscoveryListener cannot
            // swap it between the null check and the call.
            DiscoveryListen listener = discoveryListener;
            if (listener == null) {
                return;
            }
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // The signal strength is Short.MIN_VALUE when the broadcast carries none.
                int rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE);
                listener.onDeviceFound(device, rssi);
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction())) {
                listener.onDiscoveryStop();
            }
        }
    };

    private Bluetooth() {
    }

    public static Bluetooth getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context) {
        // Only the first call does anything, so the receiver is registered just once.
        if (this.context != null) {
            return;
        }
        this.context = context.getApplicationContext();
        BluetoothManager manager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
        // Falls back to the default adapter when the system service is missing; on hardware
        // without Bluetooth, adapter can still end up null.
        adapter = manager != null ? manager.getAdapter() : BluetoothAdapter.getDefaultAdapter();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // API 33 added the overload that takes an export flag; this receiver is registered as
        // exported.
        if (Build.VERSION.SDK_INT >= 33) {
            this.context.registerReceiver(discoveryReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            this.context.registerReceiver(discoveryReceiver, filter);
        }
    }

    public boolean isInitialized() {
        return context != null;
    }

    public boolean isEnabledBluetooth() {
        return adapter != null && adapter.isEnabled();
    }

    public void setDiscoveryListener(DiscoveryListen discoveryListener) {
        this.discoveryListener = discoveryListener;
    }

    public void startDiscovery() {
        if (adapter == null) {
            return;
        }
        DiscoveryListen listener = discoveryListener;
        // Without the fine location permission, no scan is attempted and the listener gets error
        // 0.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (listener != null) {
                listener.onDiscoveryError(0, "Location permission is required to discover devices");
            }
            return;
        }
        // A scan that is already running is cancelled first, so the new scan starts fresh.
        if (adapter.isDiscovering()) {
            adapter.cancelDiscovery();
        }
        // When the adapter refuses to start, the listener gets error 1 and never hears
        // onDiscoveryStart.
        if (!adapter.startDiscovery()) {
            if (listener != null) {
                listener.onDiscoveryError(1, "Bluetooth discovery could not start");
            }
            return;
        }
        if (listener != null) {
            listener.onDiscoveryStart();
        }
    }

    public void stopDiscovery() {
        // Only a running scan is cancelled and reported as stopped.
        if (adapter != null && adapter.isDiscovering()) {
            adapter.cancelDiscovery();
            if (discoveryListener != null) {
                discoveryListener.onDiscoveryStop();
            }
        }
    }

    /**
     * A classic (RFCOMM serial port) connection to the device; Connection.connect opens it.
     */
    public Connection createConnectionClassic(BluetoothDevice device, ConnectListener listener) {
        // A null device is rejected here. The adapter may still be null if initialize never ran,
        // and Connection.connect checks for that.
        if (device == null) {
            throw new IllegalArgumentException("The device is required");
        }
        return new Connection(adapter, device, listener);
    }
}
