/*
 * The callback interface Connection uses to report state codes, to hand over the connected device
 * on success, and to pass a message and its cause on failure.
 */
package com.printer.psdk.device.bluetooth;

import android.bluetooth.BluetoothDevice;

import com.printer.psdk.device.adapter.ConnectedDevice;

/**
 * Progress of a classic Bluetooth connection. States are the Connection.STATE_* codes. Callbacks
 * come on the thread that runs Connection.connect, or on the reader thread when the link drops.
 */
public interface ConnectListener {

    void onConnectSuccess(ConnectedDevice connectedDevice);

    void onConnectionStateChanged(BluetoothDevice device, int state);

    void onConnectFail(String msg, Throwable throwable);
}
