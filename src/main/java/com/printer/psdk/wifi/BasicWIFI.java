/*
 * Base for WIFI printer SDKs: it holds one Commander, the printer description and a connected
 * device. Each command method pushes an argument object through the inherited push and returns T
 * for chaining. The constructor rejects a lifecycle without a connected device with
 * IllegalArgumentException. It then wraps the device in a KeepStateConnectedDevice built from the
 * lifecycle's queue configuration, and connectedDevice() returns that wrapper rather than the raw
 * device.
 */
package com.printer.psdk.wifi;

import com.printer.psdk.device.adapter.ConnectedDevice;
import com.printer.psdk.device.adapter.impl.KeepStateConnectedDevice;
import com.printer.psdk.frame.father.PSDK;
import com.printer.psdk.frame.father.command.print.Commander;
import com.printer.psdk.frame.father.types.lifecycle.Lifecycle;
import com.printer.psdk.frame.father.types.printers.WIFIPrinter;
import com.printer.psdk.wifi.args.WGetPassword;
import com.printer.psdk.wifi.args.WGetSSID;
import com.printer.psdk.wifi.args.WSetSSID;
import com.printer.psdk.wifi.args.WState;

public abstract class BasicWIFI<T extends BasicWIFI> extends PSDK<T, WIFIPrinter> {

    private final Commander commander;

    private final Lifecycle lifecycle;

    private final WIFIPrinter printer;

    private final ConnectedDevice connectedDevice;

    public BasicWIFI(Lifecycle lifecycle, WIFIPrinter printer) {
        if(lifecycle.getConnectedDevice()==null){
            throw new IllegalArgumentException("The connectedDevice is required");
        }
        this.commander = Commander.make();
        this.lifecycle = lifecycle;
        this.printer = printer;
        this.connectedDevice = new KeepStateConnectedDevice(lifecycle.getQueueConfig(), lifecycle.getConnectedDevice());
    }

    @Override
    public ConnectedDevice connectedDevice() {
        return connectedDevice;
    }

    @Override
    public Commander commander() {
        return commander;
    }

    @Override
    public WIFIPrinter printer() {
        return printer;
    }

    /**
     * Pushes the caller's argument as given; getSSID, getPassword and state build fresh
     * argument-less objects instead.
     */
    public  T setSSID(WSetSSID setSSID) {
        return push(setSSID);
    }

    public T getSSID() {
        return push(WGetSSID.builder().build());
    }

    public T getPassword() {
        return push(WGetPassword.builder().build());
    }

    public  T state() {
        return push(WState.builder().build());
    }
}
