/*
 * Buffer for one batch of command bytes. Clauses, text and raw bytes are appended in call order,
 * each optionally followed by CR LF. command() snapshots the buffer and clear() empties it. The
 * byte-writing methods are synchronized, so the data of one push and its line ending always stay
 * together.
 */
package com.printer.psdk.frame.father.command.print;

import com.printer.psdk.frame.father.command.Command;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Collects command bytes in the order they are pushed. Text printers end each line with CR LF.
 */
public final class Commander {

    public static final byte[] NEWLINE = {'\r', '\n'};

    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    private Commander() {
    }

    public static Commander make() {
        return new Commander();
    }

    /**
     * Pushes a clause, ending it with a newline when the clause asks for one.
     */
    public Commander push(CommandClause clause) {
        return push(clause, clause.newline());
    }

    public Commander push(CommandClause clause, boolean newline) {
        // Empty clauses are dropped before the newline decision, so an empty clause never adds a
        // bare CR LF.
        if (clause.isEmpty()) {
            return this;
        }
        return push(clause.binary(), newline);
    }

    public Commander push(String text, boolean newline) {
        // Encoded as US-ASCII, so characters outside ASCII are replaced by '?'; other text needs a
        // clause with its own charset.
        return push(text.getBytes(StandardCharsets.US_ASCII), newline);
    }

    public synchronized Commander push(byte[] data, boolean newline) {
        buffer.write(data, 0, data.length);
        if (newline) {
            newline();
        }
        return this;
    }

    public synchronized Commander newline() {
        buffer.write(NEWLINE, 0, NEWLINE.length);
        return this;
    }

    public synchronized Command command() {
        // A copy of the buffer; later pushes do not change the returned Command.
        return new Command(buffer.toByteArray());
    }

    public synchronized Commander clear() {
        // reset keeps the allocated buffer for the next batch.
        buffer.reset();
        return this;
    }
}
