/*
 * Reaches BluetoothDevice bonding and pairing methods through reflection, looking each one up by
 * name on btClass and invoking it on the given device. Every lookup or invocation failure is
 * thrown to the caller.
 */
package com.lordefen.module_base.base_common.connect;

import android.bluetooth.BluetoothDevice;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ClsUtils {
    /**
     * getMethod finds public methods, inherited ones included, and the Boolean result is unboxed
     * as the return value.
     */
    public static boolean createBond(Class btClass, BluetoothDevice btDevice)
            throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        Method createBondMethod = btClass.getMethod("createBond");
        return (Boolean) createBondMethod.invoke(btDevice);
    }

    public static boolean removeBond(Class btClass, BluetoothDevice btDevice)
            throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        Method removeBondMethod = btClass.getMethod("removeBond");
        return (Boolean) removeBondMethod.invoke(btDevice);
    }

    public static boolean setPin(Class btClass, BluetoothDevice btDevice,
                                 String str) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        // getDeclaredMethod searches only the class itself, so btClass must be the class that
        // declares setPin. The PIN is passed as str.getBytes() in the platform default charset.
        Method setPinMethod = btClass.getDeclaredMethod("setPin",
                new Class[]{byte[].class});
        return (Boolean) setPinMethod.invoke(btDevice,
                new Object[]{str.getBytes()});
    }

    public static boolean cancelBondProcess(Class btClass,
                                            BluetoothDevice device) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        Method createBondMethod = btClass.getMethod("cancelBondProcess");
        return (Boolean) createBondMethod.invoke(device);
    }

    public static void setPairingConfirmation(Class<?> btClass,
                                              BluetoothDevice device, boolean isConfirm) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        // Also found with getDeclaredMethod, so btClass must declare it; any result is discarded.
        Method setPairingConfirmation = btClass.getDeclaredMethod(
                "setPairingConfirmation", boolean.class);
        setPairingConfirmation.invoke(device, isConfirm);
    }
}
