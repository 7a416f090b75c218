/*
 * Value carrying one command's bytes and its newline flag; Commander reads both when pushing.
 * Binary clauses choose the flag, and text clauses always ask for a line ending.
 */
package com.printer.psdk.frame.father.command.print;

import java.nio.charset.Charset;

/**
 * The bytes of one command, and whether a line ending should follow them when the command is
 * pushed on its own.
 */
public final class CommandClause {

    private final byte[] binary;
    private final boolean newline;

    private CommandClause(byte[] binary, boolean newline) {
        this.binary = binary;
        this.newline = newline;
    }

    /**
     * The given array is stored without copying, so it must not be changed after the clause is
     * built.
     */
    public static CommandClause binary(byte[] binary, boolean newline) {
        return new CommandClause(binary, newline);
    }

    /**
     * A text command line, encoded in GBK and ended by a newline.
     */
    public static CommandClause text(String text) {
        return text(text, Charset.forName("GBK"));
    }

    public static CommandClause text(String text, Charset charset) {
        return new CommandClause(text.getBytes(charset), true);
    }

    public byte[] binary() {
        // Returns a copy, so changes by the caller do not reach the stored bytes.
        return binary.clone();
    }

    public boolean newline() {
        return newline;
    }

    /**
     * An empty clause (for example an argument whose header is empty) sends nothing, not even a
     * line ending.
     */
    public boolean isEmpty() {
        return binary.length == 0;
    }
}
