/*
 * Stand-in for the vendor serial-port library's SerialPort (com.hardware.printer.qirui), which no
 * registry serves. The real class opens the device node through JNI and sets its line speed; this
 * one opens the node (or any file) for reading and writing as plain file streams and only records
 * the baud rate and flags. Only the members the printer SDK calls.
 */
package com.hardware.printer.qirui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SerialPort {

    private final int baudrate;
    private final int flags;
    private FileInputStream inputStream;
    private FileOutputStream outputStream;

    public SerialPort(File device, int baudrate, int flags) throws SecurityException, IOException {
        if (!device.canRead() || !device.canWrite()) {
            throw new SecurityException("No read/write access to " + device);
        }
        // Baud rate and flags are only stored, and the line speed is never set. The vendor library
        // sets up the port natively with them.
        this.baudrate = baudrate;
        this.flags = flags;
        this.inputStream = new FileInputStream(device);
        this.outputStream = new FileOutputStream(device, true);
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public OutputStream getOutputStream() {
        return outputStream;
    }

    public void close() {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (IOException ignored) {
        }
        inputStream = null;
        outputStream = null;
    }
}
