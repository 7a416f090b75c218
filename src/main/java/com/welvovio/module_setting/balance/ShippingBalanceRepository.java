package com.welvovio.module_setting.balance;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.RechargeRes;
import com.lordefen.module_base.base_api.res_data.ShippingBalanceRes;
import com.lordefen.module_base.base_api.res_data.ShippingRecordRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.factory.ApiCallback;

/**
 * The page counter is kept here, so refresh and load-more must go through listRecord to keep it in
 * step.
 */
public class ShippingBalanceRepository extends BaseModel {
    int page = 0;

    /**
     * 获取钱包信息
     */
    public void getWallet(ApiCallback<ShippingBalanceRes> callback) {
        ApiUtil.getPayApi().getWallet().enqueue(callback);

    }



    public void againPay(String id, ApiCallback<RechargeRes> callback) {
        ApiUtil.getPayApi().againPay(id).enqueue(callback);
    }
    /**
     * A refresh sets the page to 1. Load-more moves one page ahead and requests 10 rows per page.
     * If that request fails, the view model steps the counter back.
     */
    public void listRecord(boolean isRefresh, ApiCallback<ShippingRecordRes> callback) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        ApiUtil.getPayApi().lisrRecord(page, 10,0).enqueue(callback);
    }

}
