/*
 * Sends device logs and device operation logs to the public API. Each method turns its bean into
 * JSON parameters with ApiUtil.getParamsJson and enqueues the call, so the result arrives later
 * through the given callback.
 */
package com.lordefen.device.ui.printsetting;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.DeviceLogBean;
import com.lordefen.module_base.base_api.res_data.DeviceOperLogBean;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.factory.ApiCallback;

public class PrintSettingRepository extends BaseModel {



    public void submitDeviceLog(DeviceLogBean deviceLogBean, ApiCallback<BaseModel> res){

        ApiUtil.getPublicApi().submitDeviceLog(ApiUtil.getParamsJson(deviceLogBean)).enqueue(res);
    }

    public void submitDeviceOperLog(DeviceOperLogBean  deviceOperLogBean, ApiCallback<BaseModel> res){

        ApiUtil.getPublicApi().submitDeviceOperLog(ApiUtil.getParamsJson(deviceOperLogBean)).enqueue(res);
    }

}
