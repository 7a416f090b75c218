/*
 * Holds one link to a printer. connect runs on the caller's thread, reports progress to the
 * listener as STATE_* codes, and on success wraps the socket's streams in a
 * BluetoothConnectedDevice that it passes to onConnectSuccess. The socket and device fields are
 * volatile because the reader thread calls lost while other threads call disconnect or
 * isConnected. Both lost and disconnect clear the socket field before closing the socket, and each
 * reports a state only when it found a socket there.
 */
package com.printer.psdk.device.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.util.UUID;

/**
 * One classic Bluetooth connection to a printer over the serial port profile.
 */
public class Connection {

    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_PAIRING = 2;
    public static final int STATE_PAIRED = 3;
    public static final int STATE_CONNECTED = 4;
    public static final int STATE_RELEASED = 5;

    /**
     * The serial port profile.
     */
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final BluetoothAdapter adapter;
    private final BluetoothDevice device;
    private final ConnectListener listener;
    private volatile BluetoothSocket socket;
    private volatile BluetoothConnectedDevice connectedDevice;

    Connection(BluetoothAdapter adapter, BluetoothDevice device, ConnectListener listener) {
        this.adapter = adapter;
        this.device = device;
        this.listener = listener;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    /**
     * Opens the connection and blocks until it is up or has failed; both outcomes go to the
     * listener. A null uuid means the serial port profile.
     */
    public void connect(UUID uuid) {
        state(STATE_CONNECTING);
        boolean wasBonded;
        BluetoothSocket newSocket = null;
        try {
            // The bond state before connecting decides whether PAIRING and PAIRED are reported.
            wasBonded = device.getBondState() == BluetoothDevice.BOND_BONDED;
            if (!wasBonded) {
                // the first connection to an unpaired printer pairs it
                state(STATE_PAIRING);
            }
            // A running scan is stopped before the socket connects, because discovery slows
            // Bluetooth connections.
            if (adapter != null && adapter.isDiscovering()) {
                adapter.cancelDiscovery();
            }
            newSocket = device.createRfcommSocketToServiceRecord(uuid == null ? SPP_UUID : uuid);
            // Blocks the calling thread until the link is up or fails; an unpaired device pairs
            // during this call.
            newSocket.connect();
            socket = newSocket;
            connectedDevice = new BluetoothConnectedDevice(this, newSocket.getInputStream(), newSocket.getOutputStream());
        } catch (IOException | SecurityException e) {
            if (newSocket != null) {
                try {
                    newSocket.close();
                } catch (IOException ignored) {
                }
            }
            socket = null;
            state(STATE_DISCONNECTED);
            if (listener != null) {
                listener.onConnectFail(e.getMessage() == null ? "connect failed" : e.getMessage(), e);
            }
            return;
        }
        // PAIRED is reported only when the device was unbonded before the connection and is bonded
        // now.
        if (!wasBonded && device.getBondState() == BluetoothDevice.BOND_BONDED) {
            state(STATE_PAIRED);
        }
        state(STATE_CONNECTED);
        if (listener != null) {
            listener.onConnectSuccess(connectedDevice);
        }
    }

    public boolean isConnected() {
        BluetoothConnectedDevice current = connectedDevice;
        return socket != null && current != null && current.isOpen();
    }

    /**
     * Closes the connection; the listener hears STATE_RELEASED.
     */
    public void disconnect() throws IOException {
        BluetoothSocket current = socket;
        socket = null;
        // Closing the device first means its reader loop ends without calling lost.
        if (connectedDevice != null) {
            connectedDevice.close();
        }
        // RELEASED is reported only when a socket was open, so a second disconnect is silent.
        if (current != null) {
            current.close();
            state(STATE_RELEASED);
        }
    }

    /**
     * Called by the reader when the printer stops answering (switched off or out of range).
     */
    void lost() {
        BluetoothSocket current = socket;
        socket = null;
        // After disconnect the socket is already gone, and then nothing is reported.
        if (current != null) {
            try {
                current.close();
            } catch (IOException ignored) {
            }
            state(STATE_DISCONNECTED);
        }
    }

    private void state(int state) {
        if (listener != null) {
            listener.onConnectionStateChanged(device, state);
        }
    }
}
