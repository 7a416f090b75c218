/*
 * Adapts USB to the ConnectedDevice contract by passing each call to one shared USB instance. The
 * connection state follows USB.isOpened(), and reads are bounded by a 512-byte buffer.
 */
package com.printer.psdk.device.usb;

import com.printer.psdk.device.adapter.ConnectedDevice;
import com.printer.psdk.device.adapter.ReadOptions;
import com.printer.psdk.device.adapter.types.ConnectionState;

import java.io.IOException;

public class USBConnectedDevice extends ConnectedDevice {
    private final USB usb;

    public USBConnectedDevice(USB usb) {
        this.usb = usb;
    }

    @Override
    public String deviceName() {
        return usb.deviceName();
    }

    @Override
    public ConnectionState connectionState() {
        return usb.isOpened()?ConnectionState.CONNECTED:ConnectionState.DISCONNECTED;
    }

    @Override
    public void disconnect() throws IOException {
        usb.closeUsb();
    }

    @Override
    public void write(byte[] data) throws IOException {
        usb.send_usb(data);
    }

    @Override
    public byte[] read(ReadOptions options) throws IOException {
        // read_usb writes into this buffer, so 512 bytes is the most that one call can gather.
        byte[] b_receive = new byte[512];
        int readLength = usb.read_usb(b_receive);
        // The copy keeps only the bytes read, so a failed or empty read gives a zero-length array.
        byte[] result=new byte[readLength];
        //赋值去0
        System.arraycopy(b_receive,0,result,0,readLength);
        return result;
    }
}
