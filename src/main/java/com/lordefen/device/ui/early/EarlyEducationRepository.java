/*
 * Queues the early education request on the tool API with the given platform and device, and hands
 * the outcome to the caller's ApiCallback. It returns without waiting for the response.
 */
package com.lordefen.device.ui.early;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.EarlyEducationBean;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.factory.ApiCallback;

import java.util.List;

public class EarlyEducationRepository extends BaseModel {
    public void getEarlyEducation(int platform, String device, ApiCallback<List<EarlyEducationBean>> callback) {
        ApiUtil.getToolApi().getEarlyEducation(platform,device).enqueue(callback);
    }
}
