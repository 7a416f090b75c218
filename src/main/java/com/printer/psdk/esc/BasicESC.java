/*
 * Base for the ESC printer APIs. Each method turns one printer command into bytes or an argument
 * object and passes it on through the inherited raw or push, returning T so that calls can be
 * chained. The constructor requires the lifecycle's device and wraps it in a
 * KeepStateConnectedDevice with the lifecycle's queue config. As a result, every write from this
 * object is serialized and split into packets as configured.
 */
package com.printer.psdk.esc;

import com.printer.psdk.device.adapter.ConnectedDevice;
import com.printer.psdk.device.adapter.impl.KeepStateConnectedDevice;
import com.printer.psdk.esc.args.EImage;
import com.printer.psdk.esc.args.ELocation;
import com.printer.psdk.esc.args.EPaperType;
import com.printer.psdk.frame.father.PSDK;
import com.printer.psdk.frame.father.args.common.Raw;
import com.printer.psdk.frame.father.command.print.Commander;
import com.printer.psdk.frame.father.types.lifecycle.Lifecycle;
import com.printer.psdk.frame.father.types.printers.ESCPrinter;

/**
 * ESC commands of the small thermal printers. Besides the standard ESC/POS ones (ESC a, ESC J,
 * GS v 0, GS FF) they use the vendor group 10 FF: settings and queries, whose replies arrive
 * through the device's data listener.
 */
public abstract class BasicESC<T extends BasicESC> extends PSDK<T, ESCPrinter> {

    private final Commander commander;
    private final ESCPrinter printer;
    private final ConnectedDevice connectedDevice;

    public BasicESC(Lifecycle lifecycle, ESCPrinter printer) {
        // Failing here means a missing device is caught at construction rather than at the first
        // write.
        if (lifecycle.getConnectedDevice() == null) {
            throw new IllegalArgumentException("The connectedDevice is required");
        }
        this.commander = Commander.make();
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
    public ESCPrinter printer() {
        return printer;
    }

    /**
     * Each int is narrowed to its low byte, so 0xff is stored as -1 and the values 256 and 0 give
     * the same byte.
     */
    private T bytes(int... values) {
        byte[] data = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            data[i] = (byte) values[i];
        }
        return raw(Raw.builder().command(data).build());
    }

    /**
     * Enables the printer for a job: 10 FF FE 01.
     */
    public T enable() {
        return bytes(0x10, 0xff, 0xfe, 0x01);
    }

    /**
     * Twelve zero bytes, which wake a printer that is asleep.
     */
    public T wakeup() {
        // A new byte array already holds only zeros, so no fill is needed.
        return raw(Raw.builder().command(new byte[12]).build());
    }

    public T location(ELocation location) {
        return push(location);
    }

    public T image(EImage<?> image) {
        return push(image);
    }

    /**
     * Feeds to the start of the next label or black mark: GS FF (1D 0C).
     */
    public T position() {
        return bytes(0x1d, 0x0c);
    }

    /**
     * Ends the job: 10 FF FE 45. The printer answers AA when the job is printed.
     */
    public T stopJob() {
        return bytes(0x10, 0xff, 0xfe, 0x45);
    }

    /**
     * Feeds n dot lines: ESC J n.
     */
    public T lineDot(int dots) {
        // dots is narrowed to one byte, so values above 255 wrap: 300 feeds 44 dots.
        return bytes(0x1b, 0x4a, dots);
    }

    /**
     * Bluetooth MAC address query: 10 FF 30 12.
     */
    public T mac() {
        return bytes(0x10, 0xff, 0x30, 0x12);
    }

    /**
     * Model query: 10 FF 20 F0.
     */
    public T model() {
        return bytes(0x10, 0xff, 0x20, 0xf0);
    }

    /**
     * Firmware version query: 10 FF 20 F1.
     */
    public T printerVersion() {
        return bytes(0x10, 0xff, 0x20, 0xf1);
    }

    /**
     * Serial number query: 10 FF 20 F2.
     */
    public T sn() {
        return bytes(0x10, 0xff, 0x20, 0xf2);
    }

    /**
     * Status query: 10 FF 40. The reply is one byte of flags: 2 lid open, 4 no paper, 8 low
     * battery, 16 overheated.
     */
    public T state() {
        // The flags can combine: a reply of 6 means the lid is open and there is no paper.
        return bytes(0x10, 0xff, 0x40);
    }

    /**
     * Information query: 10 FF 70. The reply is text fields split by '|', ending with version,
     * serial number and battery level.
     */
    public T info() {
        return bytes(0x10, 0xff, 0x70);
    }

    /**
     * Battery query: 10 FF 50 F1. The reply is two bytes, the level in the second.
     */
    public T batteryVolume() {
        return bytes(0x10, 0xff, 0x50, 0xf1);
    }

    /**
     * Print density: 10 FF 10 00 n.
     */
    public T thickness(int density) {
        // density is narrowed to a byte like the other arguments, so a density of 3 sends 10 FF 10
        // 00 03.
        return bytes(0x10, 0xff, 0x10, 0x00, density);
    }

    public T paperType(EPaperType paperType) {
        return push(paperType);
    }

    /**
     * Paper tag query: 10 FF 90 01. The reply is text: model|width|height|colour[|type].
     */
    public T getNfcPaper() {
        return bytes(0x10, 0xff, 0x90, 0x01);
    }

    /**
     * Remaining paper length query: 10 FF 90 02. The reply is the length, high byte first.
     */
    public T getNfcRestLength() {
        // A reply of 01 2C reads as 300.
        return bytes(0x10, 0xff, 0x90, 0x02);
    }

    /**
     * Used paper length query: 10 FF 90 03. The reply is the length, high byte first.
     */
    public T getNfcUsedLength() {
        // Read the same way as the remaining length: 00 64 is 100.
        return bytes(0x10, 0xff, 0x90, 0x03);
    }
}
