/*
 * Sends a recharge request for the given amount through the pay API and passes the asynchronous
 * result to the caller's ApiCallback without changing it.
 */
package com.welvovio.module_setting.recharge;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.RechargeRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.factory.ApiCallback;

public class WalletRechargeRepository extends BaseModel {

    public void recharge(int amount, ApiCallback<RechargeRes> callback) {

        ApiUtil.getPayApi().recharge(amount).enqueue(callback);

    }

}
