package com.printer.psdk.wifi;

import com.printer.psdk.device.adapter.ConnectedDevice;
import com.printer.psdk.frame.father.types.lifecycle.Lifecycle;

public final class WIFI {

    /**
     * Get a generic wifi adapter for the given connected device.
     */
    public static GenericWIFI generic(ConnectedDevice connectionDevice) {
        // Only the connected device is set here; every other Lifecycle field keeps its builder
        // default.
        return generic(Lifecycle.builder().connectedDevice(connectionDevice).build());
    }

    public static GenericWIFI generic(Lifecycle lifecycle) {
        return new GenericWIFI(lifecycle);
    }

}
