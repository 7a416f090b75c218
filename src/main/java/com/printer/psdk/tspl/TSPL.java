/*
 * Static entry point that wraps a connected device in a freshly built Lifecycle and returns a
 * GenericTSPL over it.
 */
package com.printer.psdk.tspl;

import com.printer.psdk.device.adapter.ConnectedDevice;
import com.printer.psdk.frame.father.types.lifecycle.Lifecycle;

public final class TSPL {

    /**
     * Private so the class holds factory methods only and is never instantiated.
     */
    private TSPL() {
    }

    /**
     * A generic TSPL printer on the given connected device.
     */
    public static GenericTSPL generic(ConnectedDevice connectedDevice) {
        return new GenericTSPL(Lifecycle.builder().connectedDevice(connectedDevice).build());
    }
}
