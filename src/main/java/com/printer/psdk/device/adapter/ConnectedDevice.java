/*
 * An abstract printer link that the rest of the code writes command bytes to and reads replies
 * from, whatever the transport. Implementations also report a name and a connection state, and can
 * be disconnected.
 */
package com.printer.psdk.device.adapter;

import com.printer.psdk.device.adapter.types.ConnectionState;

import java.io.IOException;

/**
 * A printer connection over any transport (Bluetooth, USB, serial port, Wi-Fi): bytes go out with
 * write and come back with read.
 */
public abstract class ConnectedDevice {

    public abstract String deviceName();

    public abstract ConnectionState connectionState();

    public abstract void disconnect() throws IOException;

    public abstract void write(byte[] data) throws IOException;

    /**
     * The bytes the printer has sent, or an empty array when nothing came within the options'
     * timeout.
     */
    public abstract byte[] read(ReadOptions options) throws IOException;
}
