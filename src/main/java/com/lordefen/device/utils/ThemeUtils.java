/*
 * Chooses the add-device image for a MAC address: the PD_Q2 variant when DeviceParameterUtils
 * reports that model, otherwise the default image.
 */
package com.lordefen.device.utils;

import com.lordefen.device.R;
import com.lordefen.module_base.base_common.DeviceParameterUtils;

public class ThemeUtils {


    public static int getAddDevicceImg(String mac) {
        if (DeviceParameterUtils.isPD_Q2(mac)) {
            return R.mipmap.ic_device_pdq2_add;
        }
        return R.mipmap.ic_device_add;
    }


}
