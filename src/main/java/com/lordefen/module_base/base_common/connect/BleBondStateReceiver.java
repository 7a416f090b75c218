/*
 * Forwards Bluetooth bond-state broadcasts to a single listener. onReceive takes the device from
 * EXTRA_DEVICE and, based on its bond state, calls onBonding, onBonded or onCancel. The listener
 * sits in a public field set through setOnBleBondStateReceiver. When no listener is set, each
 * state is only logged.
 */
package com.lordefen.module_base.base_common.connect;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class BleBondStateReceiver extends BroadcastReceiver {

    private static final String TAG = "BleBondStateReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {
//监听Ble配对状态
        BluetoothDevice bluetoothDevice = intent
                .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        // Switches on getBondState() read from the device object when the broadcast is handled,
        // not on the bond-state extra carried by the intent.
        switch (bluetoothDevice.getBondState()) {
            case BluetoothDevice.BOND_BONDING:
                // 正在配对
                Log.d(TAG, "====正在配对......"
                        + bluetoothDevice.getName());
                if (onBleBondStateReceiver != null) {
                    onBleBondStateReceiver.onBonding(bluetoothDevice);
                }

                break;
            case BluetoothDevice.BOND_BONDED:
                // 配对结束
                Log.d(TAG, "====完成配对"
                        + bluetoothDevice.getName());
                if (onBleBondStateReceiver != null) {
                    onBleBondStateReceiver.onBonded(bluetoothDevice);
                }

                break;
            case BluetoothDevice.BOND_NONE:
                // 取消配对/未配对
                Log.d(TAG, "====取消配对"
                        + bluetoothDevice.getName());

                if (onBleBondStateReceiver != null) {
                    onBleBondStateReceiver.onCancel(bluetoothDevice);
                }
            default:
                break;
        }
    }

    /**
     * All three callbacks receive the same device that was logged. A receiver registered without a
     * handler gets its callbacks on the main thread.
     */
    public interface OnBleBondStateReceiver {
        public void onBonding(BluetoothDevice device);
        public void onCancel(BluetoothDevice device);
        public void onBonded(BluetoothDevice device);
    }

    public OnBleBondStateReceiver onBleBondStateReceiver;

    public void setOnBleBondStateReceiver(OnBleBondStateReceiver onBleBondStateReceiver) {
        this.onBleBondStateReceiver = onBleBondStateReceiver;
    }

}
