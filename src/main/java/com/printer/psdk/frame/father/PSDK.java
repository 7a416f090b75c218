/*
 * Common frame of every printer language. A subclass supplies the device, the Commander that
 * buffers bytes and the printer marker. This class turns arguments into clauses, collects them in
 * order and sends the whole batch on write(). Nothing reaches the device until write() is called,
 * while read() goes straight to the device.
 */
package com.printer.psdk.frame.father;

import com.printer.psdk.device.adapter.ConnectedDevice;
import com.printer.psdk.device.adapter.ReadOptions;
import com.printer.psdk.device.adapter.types.WroteReporter;
import com.printer.psdk.frame.father.args.BasicArg;
import com.printer.psdk.frame.father.args.common.Raw;
import com.printer.psdk.frame.father.command.Command;
import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.print.Commander;

import java.io.IOException;

/**
 * Base of every printer language. Commands are collected with push (each builder method returns
 * this, so they chain) and leave for the printer together on write().
 *
 * @param <T> the concrete language class, returned by the chaining methods
 * @param <P> the printer family
 */
public abstract class PSDK<T extends PSDK, P> {

    public abstract ConnectedDevice connectedDevice();

    public abstract Commander commander();

    public abstract P printer();

    /**
     * Adds an argument: first what it prepended while building its clause, then its clause, then
     * what it appended.
     */
    @SuppressWarnings("unchecked")
    public T push(BasicArg<?> arg) {
        // The clause is built first because building it is what lets an argument register its
        // prepends and appends; taking them before this call would miss them.
        CommandClause clause = arg.clause();
        for (BasicArg<?> before : arg.takePrepends()) {
            // The call is recursive, so a prepended argument's own prepends and appends are sent
            // around it as well.
            push(before);
        }
        commander().push(clause);
        for (BasicArg<?> after : arg.takeAppends()) {
            push(after);
        }
        return (T) this;
    }

    public T raw(Raw raw) {
        return push(raw);
    }

    /**
     * Drops the commands collected and not yet written.
     */
    @SuppressWarnings("unchecked")
    public T clear() {
        commander().clear();
        return (T) this;
    }

    /**
     * The commands collected so far.
     */
    public Command command() {
        return commander().command();
    }

    /**
     * Sends the collected commands to the device and starts a new batch. A failure is reported,
     * not thrown.
     */
    public WroteReporter write() {
        // The batch is taken and the buffer emptied before the device write, so the batch is
        // dropped whether or not the write succeeds, and a retry must push the commands again.
        byte[] data = commander().command().binary();
        commander().clear();
        try {
            connectedDevice().write(data);
            return WroteReporter.ok();
        } catch (Exception e) {
            // Any exception, checked or not, becomes a failed report.
            return WroteReporter.fail(e);
        }
    }

    /**
     * Reads straight from the device, independent of the buffered commands; IO failures are thrown
     * here, unlike in write.
     */
    public byte[] read(ReadOptions options) throws IOException {
        return connectedDevice().read(options);
    }
}
