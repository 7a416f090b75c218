/*
 * Sends one device operation log to the server. The bean is turned into JSON parameters by ApiUtil
 * and the call is queued, so the method returns at once and the outcome reaches only the callback.
 */
package com.lordefen.device.ui.adddevice;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.DeviceOperLogBean;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.factory.ApiCallback;

/**
 * Network calls of the add-device screen: it reports each connect attempt to the server.
 */
public class AddDeviceRepository extends BaseModel {

    public void submitDeviceOperLog(DeviceOperLogBean deviceOperLogBean, ApiCallback<BaseModel> callback) {
        ApiUtil.getPublicApi().submitDeviceOperLog(ApiUtil.getParamsJson(deviceOperLogBean)).enqueue(callback);
    }
}
