/*
 * Reports whether location services and Bluetooth are enabled.
 */
package com.lordefen.module_base.base_util;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;

public class ServiceChecker {
    public static boolean isLocationServiceEnabled(Context context) {
        LocationManager lm = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        // Counts location as on if either the GPS or the network provider is enabled.
        return (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ||

                lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
    public static boolean isBluetoothServiceEnabled(Context context) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on devices without Bluetooth, and this check reports
        // false for them.
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }
}
