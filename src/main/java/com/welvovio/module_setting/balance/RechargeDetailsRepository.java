/*
 * Issues the two pay API requests for the recharge details screen. Each method queues its call
 * with enqueue and returns at once, so the result reaches the caller only through the given
 * callback.
 */
package com.welvovio.module_setting.balance;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.RechargeRes;
import com.lordefen.module_base.base_api.res_data.RowsBean;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.factory.ApiCallback;

public class RechargeDetailsRepository extends BaseModel {
    public void getTrade(String id, ApiCallback<RowsBean> callback) {
        ApiUtil.getPayApi().getTrade(id).enqueue(callback);
    }

    public void againPay(String id, ApiCallback<RechargeRes> callback) {
        ApiUtil.getPayApi().againPay(id).enqueue(callback);
    }
}
