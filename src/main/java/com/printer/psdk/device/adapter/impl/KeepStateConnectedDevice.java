/*
 * Decorates another device. Name, state, disconnect and read pass straight through to it. Write is
 * synchronized, so one caller's data goes out whole before another caller's starts, and it is cut
 * into packets with pauses as the queue config sets. A missing config is replaced by the builder
 * default, which sends data unsplit and without pauses.
 */
package com.printer.psdk.device.adapter.impl;

import com.printer.psdk.device.adapter.ConnectedDevice;
import com.printer.psdk.device.adapter.ReadOptions;
import com.printer.psdk.device.adapter.types.ConnectionState;
import com.printer.psdk.device.adapter.types.QueueConfig;

import java.io.IOException;
import java.util.Arrays;

/**
 * Wraps a device so that writes from several threads go out one whole batch at a time, split into
 * packets as the queue config says, and a closed device fails fast instead of half writing.
 */
public class KeepStateConnectedDevice extends ConnectedDevice {

    private final QueueConfig queueConfig;
    private final ConnectedDevice connectedDevice;

    public KeepStateConnectedDevice(QueueConfig queueConfig, ConnectedDevice connectedDevice) {
        this.queueConfig = queueConfig == null ? QueueConfig.builder().build() : queueConfig;
        this.connectedDevice = connectedDevice;
    }

    @Override
    public String deviceName() {
        return connectedDevice.deviceName();
    }

    @Override
    public ConnectionState connectionState() {
        return connectedDevice.connectionState();
    }

    @Override
    public void disconnect() throws IOException {
        connectedDevice.disconnect();
    }

    @Override
    public synchronized void write(byte[] data) throws IOException {
        // The state is checked once, before anything is sent, so a disconnected device rejects the
        // whole batch; a device that is only CONNECTING passes this check.
        if (connectedDevice.connectionState() == ConnectionState.DISCONNECTED) {
            throw new IOException("The device is disconnected");
        }
        int size = queueConfig.getPacketSize();
        // A packet size of 0 or less, or data no longer than one packet, goes out in a single
        // write.
        if (size <= 0 || data.length <= size) {
            connectedDevice.write(data);
            return;
        }
        // With a packet size of 100 and 250 bytes of data, the packets are bytes 0-99, 100-199 and
        // 200-249.
        for (int from = 0; from < data.length; from += size) {
            connectedDevice.write(Arrays.copyOfRange(data, from, Math.min(from + size, data.length)));
            // The pause falls only between packets and never after the last one.
            if (queueConfig.getInterval() > 0 && from + size < data.length) {
                try {
                    Thread.sleep(queueConfig.getInterval());
                } catch (InterruptedException e) {
                    // The interrupt flag is restored before failing, so callers can still see it;
                    // the packets not yet sent are dropped.
                    Thread.currentThread().interrupt();
                    throw new IOException("Write interrupted", e);
                }
            }
        }
    }

    @Override
    public byte[] read(ReadOptions options) throws IOException {
        return connectedDevice.read(options);
    }
}
