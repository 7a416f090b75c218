/*
 * The callback interface Bluetooth uses to report a scan's start, stop and errors, and each found
 * device with its signal strength.
 */
package com.printer.psdk.device.bluetooth;

import android.bluetooth.BluetoothDevice;

/**
 * Progress of a device scan, called on the main thread. Error 0 means the location permission
 * that discovery needs is missing; error 1 means the adapter refused to start.
 */
public interface DiscoveryListen {

    void onDiscoveryStart();

    void onDiscoveryStop();

    void onDiscoveryError(int code, String msg);

    void onDeviceFound(BluetoothDevice device, int rssi);
}
