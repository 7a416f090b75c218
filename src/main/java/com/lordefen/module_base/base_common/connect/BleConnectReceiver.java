/*
 * Handles three Bluetooth broadcasts in one receiver. ACL connect and disconnect are passed, with
 * the device from EXTRA_DEVICE, to an optional OnBleConnectListener. Adapter state changes are
 * checked only for the off state. On STATE_OFF it posts "power off" on the "update_device" channel
 * of LiveDataBus, so observers learn of it without registering a listener here. Other adapter
 * states and other actions are ignored.
 */
package com.lordefen.module_base.base_common.connect;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lordefen.module_base.base_manage.LiveDataBus;

public class BleConnectReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // An adapter state-change intent carries no device, so this value is used only in the two
        // ACL branches.
        BluetoothDevice bluetoothDevice = intent
                .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        int blueState;
        switch (action) {
            //蓝牙连接成功
            case BluetoothDevice.ACTION_ACL_CONNECTED:
                if (onBleConnectListener != null) {
                    onBleConnectListener.onConnected(bluetoothDevice);
                }
                break;
            //蓝牙连接断开
            case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                if (onBleConnectListener != null) {
                    onBleConnectListener.onDisConnect(bluetoothDevice);
                }
                break;
            //蓝牙开关
            case BluetoothAdapter.ACTION_STATE_CHANGED:
                blueState =
                        intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                Log.d("lily=============", "blueState=" + blueState);
                switch (blueState) {
                    case BluetoothAdapter.STATE_TURNING_ON:
                        break;
                    case BluetoothAdapter.STATE_ON:
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        LiveDataBus.get().with("update_device").setValue("power off");
                        break;
                    default:
                        break;
                }
                break;

            default:
                break;
        }
    }

    public interface OnBleConnectListener {
        public void onConnected(BluetoothDevice device);

        public void onDisConnect(BluetoothDevice device);
    }

    private OnBleConnectListener onBleConnectListener;

    public void setOnBleConnectListener(OnBleConnectListener onBleConnectListener) {
        this.onBleConnectListener = onBleConnectListener;
    }

}
