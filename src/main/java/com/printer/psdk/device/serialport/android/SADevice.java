/*
 * Opens a serial port at a fixed path and baud rate, keeps its input and output streams, and hands
 * itself to the SAConnectedDevice that open() returns, which reads and writes through those
 * streams. close() releases the input stream, then the output stream, then the port, nulling each
 * field so that a second close does nothing.
 */
package com.printer.psdk.device.serialport.android;

import com.hardware.printer.qirui.SerialPort;
import com.hardware.printer.qirui.SerialPortFinder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class SADevice {
    private final String portPath;
    private final int baudrate;
    private SerialPort mySerialPort;

    private FileInputStream mInputStream;

    private FileOutputStream mOutputStream;

    private SerialPortFinder mSerialPortFinder = new SerialPortFinder();

    public SADevice(String portPath, int baudrate) {
        this.portPath = portPath;
        this.baudrate = baudrate;
    }

    public SAConnectedDevice open() throws IOException {
        mySerialPort = new SerialPort(new File(portPath), baudrate, 0);
        // The casts assume the port gives file streams; any other stream type would throw
        // ClassCastException here.
        mOutputStream = (FileOutputStream) mySerialPort.getOutputStream();
        mInputStream = (FileInputStream) mySerialPort.getInputStream();

        return new SAConnectedDevice(this);
    }

    /**
     * Each resource is checked on its own, so closing before open(), or after a partial open, only
     * touches what exists.
     */
    public void close() throws IOException {
        if (mInputStream != null) {
            mInputStream.close();
            mInputStream = null;
        }
        if (mOutputStream != null) {
            mOutputStream.close();
            mOutputStream = null;
        }
        if (mySerialPort != null) {
            mySerialPort.close();
            mySerialPort = null;
        }
    }

    protected String portPath() {
        return portPath;
    }

    protected SerialPort serialPort() {
        return mySerialPort;
    }

    protected FileOutputStream outputStream() {
        return mOutputStream;
    }

    protected FileInputStream inputStream() {
        return mInputStream;
    }
}
