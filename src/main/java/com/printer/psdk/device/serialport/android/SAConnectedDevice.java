/*
 * Wraps an opened serial port as a ConnectedDevice, passing each write to the port's output stream
 * and each read to its input stream through the owning SADevice. Disconnecting closes the
 * SADevice, after which its streams are null, so a later write fails with an IOException.
 */
package com.printer.psdk.device.serialport.android;

import com.printer.psdk.device.adapter.ConnectedDevice;
import com.printer.psdk.device.adapter.ReadOptions;
import com.printer.psdk.device.adapter.types.ConnectionState;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class SAConnectedDevice extends ConnectedDevice {
    private final SADevice device;

    public SAConnectedDevice(SADevice device) {
        this.device = device;
    }

    public SADevice device() {
        return device;
    }

    @Override
    public String deviceName() {
        return device.portPath();
    }

    /**
     * The state is reported as CONNECTED without asking the port.
     */
    @Override
    public ConnectionState connectionState() {
        return ConnectionState.CONNECTED;
    }

    @Override
    public void disconnect() throws IOException {
        device.close();
    }

    @Override
    public void write(byte[] data) throws IOException {
        FileOutputStream outputStream = device.outputStream();
        // SADevice.close() nulls the stream, so this check is what a write after disconnect runs
        // into.
        if (outputStream == null) throw new IOException("The device is not opened");
        outputStream.write(data);
    }

    @Override
    public byte[] read(ReadOptions options) throws IOException {
        // 只读取当前可用的字节，没有数据时返回空数组
        FileInputStream inputStream = device.inputStream();
        // available() counts only bytes readable without blocking, so this read never waits for
        // the printer to answer.
        int ava = inputStream.available();
        if (ava>0) {
            byte[] tmp = new byte[ava];
            inputStream.read(tmp, 0, ava);
            return tmp;
        } else {
            return new byte[]{};
        }
    }

}
