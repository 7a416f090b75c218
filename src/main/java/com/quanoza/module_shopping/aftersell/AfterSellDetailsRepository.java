/*
 * Sends the after-sale requests a single record needs: load its details, cancel it, delete it and
 * submit the return shipment. Each method starts a call on the API returned by
 * ApiUtil.getAfterSellApi(), enqueues it and hands the reply to the caller's callback. Results
 * therefore arrive asynchronously, and nothing is kept in this class.
 */
package com.quanoza.module_shopping.aftersell;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.AfterSellDetailsInfo;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_base.base_api.util.RequestParamsManager;
import com.lordefen.module_network.factory.ApiCallback;

public class AfterSellDetailsRepository extends BaseModel {


    public void getAfterSell(String id,ApiCallback<AfterSellDetailsInfo> apiCallback) {
        ApiUtil.getAfterSellApi()
                .getAfterSale(id)
                .enqueue(apiCallback);
    }

    /**
     * 根据id取消售后单
     */
    public void cancelOrderId(String id,ApiCallback<BaseModel> apiCallback) {
        ApiUtil.getAfterSellApi()
                .cancel(id)
                .enqueue(apiCallback);
    }
    /**
     * 根据id删除售后单
     */
    public void delOrderId(String id,ApiCallback<BaseModel> apiCallback) {
        ApiUtil.getAfterSellApi()
                .delete(id)
                .enqueue(apiCallback);
    }

    /**
     * 售后单物流退货
     */
    public void refundReturn(String id,String expressNo,String expressCode,ApiCallback<BaseModel> apiCallback) {
        // The id, tracking number and carrier code travel together in one request body.
        // RequestParamsManager.refundReturn builds it, and ApiUtil.getParamsJson turns it into the
        // call's parameter.
        ApiUtil.getAfterSellApi()
                .refundReturn(ApiUtil.getParamsJson(new RequestParamsManager()
                        .refundReturn(id,expressNo,expressCode)))
                .enqueue(apiCallback);
    }
}
