/*
 * Entry point for ESC printing: generic wraps a connected device in a Lifecycle with the default
 * queue settings and returns a GenericESC working on it.
 */
package com.printer.psdk.esc;

import com.printer.psdk.device.adapter.ConnectedDevice;
import com.printer.psdk.frame.father.types.lifecycle.Lifecycle;

public final class ESC {

    private ESC() {
    }

    /**
     * A generic ESC printer on the given connected device.
     */
    public static GenericESC generic(ConnectedDevice connectedDevice) {
        return new GenericESC(Lifecycle.builder().connectedDevice(connectedDevice).build());
    }
}
