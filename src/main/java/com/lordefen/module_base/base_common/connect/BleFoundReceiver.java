/*
 * Reacts to two Bluetooth broadcasts. When discovery finishes, it calls onFinish on the optional
 * listener. A pairing request is handled only when the device name equals PrintService's current
 * printer name and the stored bluetoothPinSwitch preference is on, which is the default. In that
 * case it consumes the broadcast and supplies the stored bluetoothPin, or a fixed default PIN,
 * through ClsUtils.setPin.
 */
package com.lordefen.module_base.base_common.connect;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.lordefen.module_base.base_common.print.PrintService;
import com.lordefen.module_base.base_common.utils.SPUtils;

public class BleFoundReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // For the discovery-finished action there is no device, so the value is read only in the
        // pairing branch.
        BluetoothDevice bleDevice = intent
                .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        switch (action) {
            //搜索结束
            case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                Log.d("BlueTooth", "ACTION_DISCOVERY_FINISHED====");
                if (onBleFoundReceiver != null) {
                    onBleFoundReceiver.onFinish();
                }
                break;
            case BluetoothDevice.ACTION_PAIRING_REQUEST:
                Log.d("BlueToothTestActivity", "====pairing request2");
                // Names are compared only when present, so a pairing request from an unnamed
                // device is left to the system.
                if(!TextUtils.isEmpty(bleDevice.getName())) {
                    // 只处理当前打印机的配对请求
                    if(bleDevice.getName().equals(PrintService.getInstance().getPrintName())) {
                        try {

                            boolean b = SPUtils.get().getBooleanValue("bluetoothPinSwitch", true);
                            if(b) {
                                String bluetoothPin = SPUtils.get().getString("bluetoothPin", "0000");
                                Log.e("Device", "setPin()");
                                String name = bleDevice.getName();
                                // Aborts the ordered broadcast before the PIN is set, so
                                // lower-priority receivers do not also handle this request. If
                                // setPin then throws, the exception is logged below, after the
                                // abort has already happened.
                                abortBroadcast();
                                // 使用保存的PIN码自动配对
                                ClsUtils.setPin( bleDevice.getClass(), bleDevice, bluetoothPin);
                            }
                        } catch (Exception e) {
                            Log.e("Device", "setPin() => error =>" + e.getMessage());
                        }
                    }
                }
                break;

            default:
                break;
        }
    }

    public interface OnBleFoundReceiver {
        public void onDiscovery(BluetoothDevice device);

        public void onFinish();
    }

    private OnBleFoundReceiver onBleFoundReceiver;

    public void setOnBleFoundReceiver(OnBleFoundReceiver onBleFoundReceiver) {
        this.onBleFoundReceiver = onBleFoundReceiver;
    }

}
