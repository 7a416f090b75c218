/*
 * An immutable write outcome that can be made only through ok or fail. A success never carries an
 * exception, and a failure carries whatever exception was passed, which may itself be null.
 */
package com.printer.psdk.device.adapter.types;

/**
 * Outcome of a write: ok, or the exception that stopped it.
 */
public final class WroteReporter {

    private final boolean ok;
    private final Exception exception;

    private WroteReporter(boolean ok, Exception exception) {
        this.ok = ok;
        this.exception = exception;
    }

    public static WroteReporter ok() {
        return new WroteReporter(true, null);
    }

    public static WroteReporter fail(Exception exception) {
        return new WroteReporter(false, exception);
    }

    public boolean isOk() {
        return ok;
    }

    public Exception getException() {
        return exception;
    }
}
