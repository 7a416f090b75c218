/*
 * Finds an attached USB printer by vendor ID, picks an interface and its bulk endpoints, and moves
 * raw bytes through them, posting events to the caller's Handler. openUsb or openUsbOTA choose the
 * device, interface and endpoints through initCommunication. The device connection itself is
 * opened lazily by the first send_usb or read_usb, which also claims the interface. send_usb cuts
 * data into 512-byte bulk transfers, and read_usb gathers packets until a short one ends the
 * transfer. A BroadcastReceiver that register_USB installs forwards attach and detach events.
 */
package com.printer.psdk.device.usb;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.hardware.usb.UsbRequest;
import android.os.Handler;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;

public class USB {

    public final static String TAG="Port";
    /**
     * These are compared with getVendorId(): VIDQR and VIDMY by openUsb, VIDOTA by openUsbOTA.
     */
    private static final int VIDQR = 0x09C5;
    private static final int VIDOTA = 0x04C5;
    private static final int VIDMY = 0x09C6;

    private UsbEndpoint mUsbEndpointIn;
    private UsbEndpoint mUsbEndpointOut;
    private UsbInterface mUsbInterface;

    private UsbDeviceConnection mUsbDeviceConnection;
    private PendingIntent mPermissionIntent;

    private UsbManager mUsbManager;

    /**
     * The permission PendingIntent carries this action, but mUsbReceiver does not filter for it,
     * so a grant is only seen by a later hasPermission check.
     */
    public static final String ACTION_DEVICE_PERMISSION = "com.application.usbhost.USB_PERMISSION";


    private Handler myHandler;
    private Context context;

    /**
     * Message codes sent with sendEmptyMessage: OPEN from a successful initCommunication, ATTACHED
     * and DETACHED from mUsbReceiver.
     */
    public static final int OPEN = 0;
    public static final int CLOSE = 1;
    public static final int ATTACHED = 2;
    public static final int DETACHED = 3;

    private byte[] receiveData = new byte[64];

    private UsbDevice currentDevice=null;
    /**
     * Set true only when initCommunication succeeds; cleared by a failed init, by closeUsb when a
     * connection existed, and by a detach broadcast.
     */
    private boolean isOpen=false;

    public USB(Context context, Handler handler) {
        myHandler = handler;
        this.context = context;
        mUsbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        mPermissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(ACTION_DEVICE_PERMISSION), PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * currentDevice is set only once an open call has met a matching vendor ID.
     */
    protected String deviceName() {
        return currentDevice.getDeviceName();
    }

    public USBConnectedDevice openUsb() {
        UsbDevice device;
        // Closing first stops endpoints and a connection from an earlier device being reused for
        // the newly chosen one.
        closeUsb();
        HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
        Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
        while (deviceIterator.hasNext()) {
            device = deviceIterator.next();
            // The first matching device whose initialization succeeds is returned; if none
            // succeeds, currentDevice still holds the last match tried and null is returned.
            if (device.getVendorId() == VIDQR||device.getVendorId() == VIDMY) {
                currentDevice = device;
                // requestPermission only starts the request and its answer comes later, so a
                // device without permission fails the check in initCommunication and this call
                // returns null until the user has granted it.
                if (!mUsbManager.hasPermission(currentDevice)) {
                    mUsbManager.requestPermission(currentDevice, mPermissionIntent);//申请usb权限
                }
                if (initCommunication(device,UsbConstants.USB_CLASS_PRINTER)) {
                    return new USBConnectedDevice(this);
                }
            }
        }
        return null;
    }

    /**
     * Same search as openUsb, but it matches VIDOTA and needs a vendor-specific interface class
     * instead of the printer class.
     */
    public USBConnectedDevice openUsbOTA() {
        UsbDevice device;
        closeUsb();
        HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
        Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
        while (deviceIterator.hasNext()) {
            device = deviceIterator.next();
            if (device.getVendorId() == VIDOTA) {
                currentDevice=device;
                if (!mUsbManager.hasPermission(currentDevice)) {
                    mUsbManager.requestPermission(currentDevice, mPermissionIntent);//申请usb权限
                }
                if (initCommunication(device,UsbConstants.USB_CLASS_VENDOR_SPEC)) {
                    return new USBConnectedDevice(this);
                }
            }
        }
        return null;
    }

    /**
     * The endpoints are always cleared, while currentDevice and mUsbInterface are kept; the
     * interface is released only if a connection was opened by send_usb or read_usb.
     */
    public void closeUsb() {
        mUsbEndpointIn = null;
        mUsbEndpointOut = null;
        if (mUsbDeviceConnection != null) {
            mUsbDeviceConnection.releaseInterface(mUsbInterface);
            mUsbDeviceConnection.close();
            mUsbDeviceConnection = null;
            isOpen=false;
        }
    }

    /**
     * Takes the first interface whose class equals mClass, then keeps its bulk OUT and bulk IN
     * endpoints, where a later endpoint of the same direction replaces an earlier one. Success
     * needs both endpoints and a granted permission; it sets isOpen and posts OPEN but does not
     * open the UsbDeviceConnection.
     */
    private boolean initCommunication(UsbDevice device,int mClass) {

        UsbInterface theInterface;
        boolean found = false;
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            theInterface = device.getInterface(i);
            if (mClass == theInterface.getInterfaceClass()) {
                mUsbInterface = theInterface;
                found = true;
                break;
            }
        }

        if (!found) {
            return false;
        }
        for (int j = 0; j < mUsbInterface.getEndpointCount(); j++) {
            UsbEndpoint usbEndpoint = mUsbInterface.getEndpoint(j);
            usbEndpoint.getDirection();
            if (usbEndpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                if (usbEndpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                    mUsbEndpointOut = usbEndpoint;
                } else if (usbEndpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                    mUsbEndpointIn = usbEndpoint;
                }
            }
        }

        // Both are cleared together, so send_usb and read_usb never see just one direction set.
        if (mUsbEndpointIn == null || mUsbEndpointOut == null) {
            mUsbEndpointIn = null;
            mUsbEndpointOut = null;
            isOpen=false;
            return false;
        }
        // Permission is checked last, so a device without permission still has its endpoints
        // chosen but reports failure.
        if (mUsbManager.hasPermission(currentDevice)) {
            isOpen=true;
            myHandler.sendEmptyMessage(OPEN);
            return true;
        } else {
            isOpen=false;
            return false;
        }

    }
    public boolean isOpened(){
        return isOpen;
    }

    /**
     * 注册监听
     */
    public void register_USB() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);//添加接收设备插拔广播事件
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);//添加接收设备插拔广播事件
        // Pair each call with unregister_USB on the same Context so that the receiver is removed.
        this.context.registerReceiver(mUsbReceiver, filter);//开始监听
    }

    /**
     * 取消监听
     */
    public void unregister_USB() {
        if (mUsbReceiver != null) {
            this.context.unregisterReceiver(mUsbReceiver);
            // Nulling the field makes a repeated unregister_USB a no-op.
            mUsbReceiver = null;
        }
    }

    private BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                myHandler.sendEmptyMessage(ATTACHED);

            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                // A detach only clears the flag; the connection and endpoints stay until closeUsb.
                isOpen=false;
                myHandler.sendEmptyMessage(DETACHED);
            }
        }
    };

    /**
     * @param data
     * @return 1  成功 0失败
     */
    public int send_usb(byte[] data) {//写入数据
        // Example with 1100 bytes: size_512 = 1100 % 512 = 76 and usb_time = (1100 + 511) / 512 =
        // 3, so two 512-byte chunks at offsets 0 and 512 are sent, then 76 bytes from offset 1024.
        // At exactly 1024 bytes size_512 is 0, so both chunks take the full 512-byte branch.
        int usb_size = data.length;
        int size_512 = usb_size % 512;
        int usb_time = (usb_size + 512 - 1) / 512;//计算数据需要切分包的数量
        byte[] usb_bytes_512 = null;

        if (currentDevice != null) {
            // This is where the connection is first opened after initCommunication; claimInterface
            // with force true lets the platform detach a kernel driver bound to that interface.
            if (mUsbDeviceConnection == null) {
                mPermissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(ACTION_DEVICE_PERMISSION), PendingIntent.FLAG_IMMUTABLE);
                mUsbManager.requestPermission(currentDevice, mPermissionIntent);
                // openDevice returns null without permission, and the send then fails.
                mUsbDeviceConnection = mUsbManager.openDevice(currentDevice);
                if (mUsbDeviceConnection == null) {
                    return 0;
                }
                Log.d(TAG, "send_usb " + " claimInterface ret: " + mUsbDeviceConnection.claimInterface(mUsbInterface, true));
            }
            if (mUsbEndpointOut != null)//如果usb出口端不为空
            {
                if (usb_time == 1) {//包长不超过512不用切包
                    // bulkTransfer returns the number of bytes moved or a negative value, and it
                    // waits up to 1500 ms; only -1 is taken as failure.
                    int i = mUsbDeviceConnection.bulkTransfer(mUsbEndpointOut, data, data.length, 1500);
                    Log.e(TAG, String.valueOf(i));
                    if (i == -1) {
                        return 0;
                    }
                } else {//包长大于512需要切包
                    int usb_bytes_size = 0;
                    for (int i = 0; i < usb_time; i++) {
                        // Only the final pass of a length that is not a multiple of 512 takes the
                        // shorter remainder chunk.
                        if (size_512 != 0 && i == usb_time - 1) {
                            usb_bytes_512 = new byte[size_512];
                            for (int j = 0; j < size_512; j++) {
                                usb_bytes_512[j] = data[usb_bytes_size + j];
                            }
                            int k = mUsbDeviceConnection.bulkTransfer(mUsbEndpointOut, usb_bytes_512, size_512, 1500);
                            Log.e(TAG,String.valueOf(k));
                            usb_bytes_size = 0;
                            if (k == -1) {
                                return 0;
                            }
                        } else {
                            usb_bytes_512 = new byte[512];
                            for (int j = 0; j < 512; j++) {
                                usb_bytes_512[j] = data[usb_bytes_size + j];
                            }
                            int k = mUsbDeviceConnection.bulkTransfer(mUsbEndpointOut, usb_bytes_512, 512, 1500);
                            Log.e(TAG,String.valueOf(k));
                            usb_bytes_size += 512;
                            if (k == -1) {
                                return 0;
                            }
                        }

                    }
                }
            } else {
                Log.e(TAG, "mUsbEndpointOut == null需先获得usb权限");
            }
            return 1;
        } else {
            Log.e(TAG, "未检测到打印机设备");
            return 0;
        }
    }

    /**
     * @param receiverdata 接收USB返回数据
     * @return int  读取到的字节数，失败返回0
     */
    public int read_usb(byte[] receiverdata) {//读USB
        // Packets are copied one after another into receiverdata at offset total_len, so the
        // caller's array must hold the whole reply. Example with a 64-byte max packet: reads of
        // 64, 64 and 10 bytes give 138, and the 10-byte packet ends the loop.
        int total_len = 0;
        if (currentDevice == null || mUsbEndpointIn == null) {
            return 0;
        }
        if (mUsbDeviceConnection == null) {
            mPermissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(ACTION_DEVICE_PERMISSION), PendingIntent.FLAG_IMMUTABLE);
            mUsbManager.requestPermission(currentDevice, mPermissionIntent);
            mUsbDeviceConnection = mUsbManager.openDevice(currentDevice);
            if (mUsbDeviceConnection == null) {
                return 0;
            }
            mUsbDeviceConnection.claimInterface(mUsbInterface, true);
        }
        // Returns 0 above if no in endpoint has been found, as after closeUsb().
        int MaxPacketSize = mUsbEndpointIn.getMaxPacketSize();
        boolean transfer_over = true;
        while (transfer_over) {
            ByteBuffer byteBuffer = ByteBuffer.allocate(MaxPacketSize);
            UsbRequest usbRequest = new UsbRequest();
            usbRequest.initialize(mUsbDeviceConnection, mUsbEndpointIn);
            usbRequest.queue(byteBuffer, MaxPacketSize);
            // requestWait blocks until some queued request finishes; if the one returned is not
            // this request, the call returns 0 and drops the bytes gathered so far.
            int readOperationID = mUsbDeviceConnection.requestWait() != usbRequest ? 0 : 1;
            if (readOperationID == 1) {//如果获取成功

                byte[] abyte0 = byteBuffer.array();
                // Length is the number of bytes actually transferred, taken from the buffer position.
                int i = byteBuffer.position();//读取有数据的位数

                // A packet shorter than the maximum, including a zero-length one, marks the end of
                // the transfer, so a reply that fills every packet keeps the loop waiting for one
                // more.
                if (i < MaxPacketSize)    //退出循环条件
                    transfer_over = false;
                for (int k = 0; k < i; k++) {
                    receiverdata[total_len + k] = abyte0[k];
                }
                total_len += i;
            } else {
                return 0;
            }

        }
        return total_len;
    }

}
