/*
 * Background reader for printer replies: with() binds a device, listen() sets the action, and
 * start() launches one daemon thread that polls the device with listening reads. Calling start()
 * before listen() throws, and each call to start() launches another thread.
 */
package com.printer.psdk.frame.father.listener;

import com.printer.psdk.device.adapter.ConnectedDevice;
import com.printer.psdk.device.adapter.ReadOptions;
import com.printer.psdk.device.adapter.types.ConnectionState;

/**
 * Reads from a connected device on its own thread for as long as the device stays connected, and
 * hands every non-empty block to the action.
 */
public final class DataListener {

    /**
     * Timeout given to every read of the loop.
     */
    private static final long POLL_TIMEOUT = 500;

    private final ConnectedDevice connectedDevice;
    private ListenAction action;

    private DataListener(ConnectedDevice connectedDevice) {
        this.connectedDevice = connectedDevice;
    }

    public static DataListener with(ConnectedDevice connectedDevice) {
        return new DataListener(connectedDevice);
    }

    public DataListener listen(ListenAction action) {
        this.action = action;
        return this;
    }

    public void start() {
        if (action == null) {
            throw new IllegalStateException("No listen action");
        }
        Thread thread = new Thread(this::loop, "psdk-data-listener");
        // Daemon, so the listener never keeps the process alive on its own.
        thread.setDaemon(true);
        thread.start();
    }

    private void loop() {
        ReadOptions options = ReadOptions.builder().timeout(POLL_TIMEOUT).listen(true).build();
        // The state is checked before every read, so the loop ends once the device stops being
        // connected.
        while (connectedDevice.connectionState() == ConnectionState.CONNECTED) {
            byte[] data;
            try {
                data = connectedDevice.read(options);
            } catch (Exception e) {
                // A failing read ends the thread quietly; the action is not told.
                return;
            }
            // Null or empty reads are not passed on.
            if (data != null && data.length > 0) {
                action.action(data);
            }
        }
    }
}
