/*
 * Holds the finished batch of bytes; binary() hands out a copy each time, while length() reads the
 * size without copying.
 */
package com.printer.psdk.frame.father.command;

/**
 * The finished bytes of everything a Commander collected.
 */
public final class Command {

    private final byte[] binary;

    public Command(byte[] binary) {
        this.binary = binary;
    }

    public byte[] binary() {
        return binary.clone();
    }

    public int length() {
        return binary.length;
    }
}
