/*
 * Relays Bluetooth adapter transitions from ACTION_STATE_CHANGED intents to one
 * OnBleStateListener, calling the callback that matches EXTRA_STATE. Other actions are ignored. A
 * listener must be set through setOnBleStateListener before any of the four states arrives,
 * because those branches call it directly.
 */
package com.lordefen.module_base.base_common.connect;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class BleStateReceiver extends BroadcastReceiver {

    private static final String TAG = "BleStateReceiver";
    /**
     * Fallback for a missing EXTRA_STATE. It matches none of the four state constants, so such an
     * intent lands in the unknown-state branch.
     */
    public static int DEFAULT_VALUE_BULUETOOTH = 1000;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, DEFAULT_VALUE_BULUETOOTH);
            switch (blueState) {
                case BluetoothAdapter.STATE_OFF:
                    Log.d(TAG, "====蓝牙已关闭：");
                    onBleStateListener.onStateOff();
                    break;
                case BluetoothAdapter.STATE_ON:
                    Log.d(TAG, "====蓝牙已开启：");
                    onBleStateListener.onStateOn();
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                    Log.d(TAG, "====蓝牙正在关闭：");
                    onBleStateListener.onStateTurningOff();
                    break;
                case BluetoothAdapter.STATE_TURNING_ON:
                    Log.d(TAG, "====蓝牙正在打开：");
                    onBleStateListener.onStateTurningOn();
                    break;
                default:
                    //蓝牙状态未知等其他
                    Log.e("BlueToothError", "====蓝牙状态未知");
                    break;
            }
        }
    }

    public interface OnBleStateListener {
        public void onStateOff();

        public void onStateTurningOff();

        public void onStateOn();

        public void onStateTurningOn();
    }

    public OnBleStateListener onBleStateListener;

    public void setOnBleStateListener(OnBleStateListener onBleStateListener) {
        this.onBleStateListener = onBleStateListener;
    }
}
