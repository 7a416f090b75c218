/*
 * Shared base of TSPL label languages. Each method appends one command line to the Commander and
 * returns this for chaining, and the batch goes to the printer on write(). Fixed commands go
 * through line() and numeric ones are built with TSPLCommand. Argument objects such as TPage and
 * TImage go through PSDK.push, so their prepends and appends are kept. sversion() is the only
 * method here that writes and reads by itself.
 */
package com.printer.psdk.tspl;

import com.printer.psdk.device.adapter.ConnectedDevice;
import com.printer.psdk.device.adapter.ReadOptions;
import com.printer.psdk.device.adapter.impl.KeepStateConnectedDevice;
import com.printer.psdk.frame.father.PSDK;
import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.print.Commander;
import com.printer.psdk.frame.father.command.single.TSPLCommand;
import com.printer.psdk.frame.father.types.lifecycle.Lifecycle;
import com.printer.psdk.frame.father.types.printers.TSPLPrinter;
import com.printer.psdk.tspl.args.TDirection;
import com.printer.psdk.tspl.args.TImage;
import com.printer.psdk.tspl.args.TPage;
import com.printer.psdk.tspl.args.TStatus;

import java.nio.charset.Charset;

/**
 * TSPL commands of the label printers, one line each. The queries GETBATTERY, GETSN and
 * GETVERSION are the printers' own: battery comes back as two bytes (the level in the second),
 * serial number and version as text.
 */
public abstract class BasicTSPL<T extends BasicTSPL> extends PSDK<T, TSPLPrinter> {

    private final Commander commander;
    private final TSPLPrinter printer;
    private final ConnectedDevice connectedDevice;

    public BasicTSPL(Lifecycle lifecycle, TSPLPrinter printer) {
        // Checked before anything else, so a missing device fails at construction instead of on
        // the first write.
        if (lifecycle.getConnectedDevice() == null) {
            throw new IllegalArgumentException("The connectedDevice is required");
        }
        this.commander = Commander.make();
        this.printer = printer;
        // The given device is wrapped together with the lifecycle's queue config, and every read
        // and write of this class goes through the wrapper.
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
    public TSPLPrinter printer() {
        return printer;
    }

    @SuppressWarnings("unchecked")
    private T line(String text) {
        // A text clause is GBK bytes followed by CR LF, so cls() adds CLS and a line break.
        commander.push(CommandClause.text(text));
        return (T) this;
    }

    public T page(TPage page) {
        return push(page);
    }

    public T direction(TDirection direction) {
        return push(direction);
    }

    /**
     * Gap paper (labels with a 2 mm gap) or continuous paper.
     */
    public T gap(boolean gap) {
        // Only two settings are offered: a 2 mm gap or none, each with a 0 mm offset.
        return line(gap ? "GAP 2 mm,0 mm" : "GAP 0 mm,0 mm");
    }

    /**
     * Cut after every label, or never.
     */
    public T cut(boolean cut) {
        return line(cut ? "SET CUTTER 1" : "SET CUTTER OFF");
    }

    /**
     * Clears the image buffer.
     */
    public T cls() {
        return line("CLS");
    }

    public T image(TImage<?> image) {
        return push(image);
    }

    public T speed(int speed) {
        // Resolves to the private push(CommandClause) because the argument is a clause, not a
        // BasicArg; speed(4) adds SPEED 4.
        return push(TSPLCommand.with("SPEED").append(speed).clause());
    }

    public T density(int density) {
        return push(TSPLCommand.with("DENSITY").append(density).clause());
    }

    /**
     * Prints the buffer as the given number of copies. The printer answers OK when done.
     */
    public T print(int copies) {
        // print(2) adds PRINT 2; it is only collected, so write() must still be called.
        return push(TSPLCommand.with("PRINT").append(copies).clause());
    }

    public T state() {
        // Goes through PSDK.push as a TStatus argument built with its defaults.
        return push(TStatus.builder().build());
    }

    public T batteryVolume() {
        // Only queued; the reply comes after write() and has to be read, through read or a
        // DataListener.
        return line("GETBATTERY");
    }

    public T sn() {
        return line("GETSN");
    }

    /**
     * Asks for the firmware version and waits up to two seconds for it. Whatever else was
     * collected goes out first; an empty string means no answer.
     */
    public String sversion() {
        line("GETVERSION");
        // write() sends the whole batch, including commands pushed earlier, and empties it; a
        // failed write ends the call with an empty string.
        if (!write().isOk()) {
            return "";
        }
        try {
            // One read is made, with the two-second timeout.
            byte[] data = read(ReadOptions.builder().timeout(2000).build());
            // A null read counts as no answer; trim removes any trailing line break or spaces
            // after GBK decoding.
            return data == null ? "" : new String(data, Charset.forName("GBK")).trim();
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressWarnings("unchecked")
    private T push(CommandClause clause) {
        commander.push(clause);
        return (T) this;
    }
}
