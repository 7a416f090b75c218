/*
 * Issues the order detail network requests: fetch an order or a split order, cancel, pay again,
 * delete, and confirm receipt. Each method builds a call on the product API and enqueues it with
 * the caller's callback; the class holds no state.
 */
package com.quanoza.module_shopping.order;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.OrderAgainPayRes;
import com.lordefen.module_base.base_api.res_data.ShoppingOrderBean;
import com.lordefen.module_base.base_api.res_data.ShoppingSplitOrderRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_base.base_api.util.RequestParamsManager;
import com.lordefen.module_network.factory.ApiCallback;

public class MyOrdersDetailsRepository extends BaseModel {
    public void getOrderDetails(String orderNumber, ApiCallback<ShoppingOrderBean> callback){
        ApiUtil.getProductApi().getOrderDetails(orderNumber).enqueue(callback);
    }
    /**
     * Keyed by split number, like againPay and delectOrder, while getOrderDetails, cancelOrder and
     * confirmReceipt take an order number.
     */
    public void getSplitOrderDetails(String SplitNumber, ApiCallback<ShoppingSplitOrderRes> callback){
        ApiUtil.getProductApi().getSplitOrderDetails(SplitNumber).enqueue(callback);
    }
    public void cancelOrder(String orderNumber,String reasonsCancel,String remark,ApiCallback<BaseModel> callback){
        // Cancellation is the only call with a JSON body: RequestParamsManager packs the number,
        // reason and remark, and getParamsJson serializes them.
        ApiUtil.getProductApi().cancelOrder(ApiUtil.getParamsJson(new RequestParamsManager().cancelOrder(orderNumber,reasonsCancel,remark))).enqueue(callback);
    }
    public void againPay(String splitNumber, ApiCallback<OrderAgainPayRes> callback){
        ApiUtil.getProductApi().againPay(splitNumber).enqueue(callback);
    }
    public void delectOrder(String splitNumber,ApiCallback<BaseModel> callback){
        ApiUtil.getProductApi().delectOrder(splitNumber).enqueue(callback);
    }
    public void confirmReceipt(String orderNumber,ApiCallback<BaseModel> callback){
        ApiUtil.getProductApi().confirmReceipt(orderNumber).enqueue(callback);
    }
}
