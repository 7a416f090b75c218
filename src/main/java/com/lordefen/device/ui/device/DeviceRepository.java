/*
 * Makes two network calls through ApiUtil. One posts a device operation log as JSON; the other
 * fetches promotion banners by category and tag. Both are enqueued asynchronously and report
 * through the ApiCallback they are given.
 */
package com.lordefen.device.ui.device;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.DeviceOperLogBean;
import com.lordefen.module_base.base_api.res_data.PromotionBannerBean;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.factory.ApiCallback;

import java.util.List;

public class DeviceRepository extends BaseModel {

    public void submitDeviceOperLog(DeviceOperLogBean deviceOperLogBean, ApiCallback<BaseModel> callback) {
        ApiUtil.getPublicApi().submitDeviceOperLog(ApiUtil.getParamsJson(deviceOperLogBean)).enqueue(callback);
    }

    public void getBannerList(String category, String tag,ApiCallback<List<PromotionBannerBean>> callback){
        ApiUtil.getPromotionApi().list(category, tag).enqueue(callback);
    }
}
