/*
 * Sends the order list, cancel, repeat payment, delete and confirm receipt requests through
 * ApiUtil's product API, each enqueued asynchronously with the caller's ApiCallback. Only the list
 * call keeps state: the page counter below, shared by every listOrder call on this instance.
 */
package com.quanoza.module_shopping.order;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.OrderAgainPayRes;
import com.lordefen.module_base.base_api.res_data.ShoppingOrderRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_base.base_api.util.RequestParamsManager;
import com.lordefen.module_network.factory.ApiCallback;

public class OrderItemRepository extends BaseModel {

    /**
     * Starts at 0, so a load-more before any refresh requests page 1.
     */
    int page = 0;

    /**
     * Refresh resets to page 1, otherwise the counter moves forward before the request; the view
     * model steps it back if that request fails. Pages hold 10 orders.
     */
    public void listOrder(boolean isReferush, String statusTag, ApiCallback<ShoppingOrderRes> callback) {
        if (isReferush) {
            page = 1;
        } else {
            page++;
        }
        ApiUtil.getProductApi().listOrder(page, 10, "", "", statusTag).enqueue(callback);
    }

    public void cancelOrder(String orderno, String typeCode, String reason, ApiCallback<BaseModel> callback) {
        // Unlike the other calls, which send only the order number, the cancel body is built by
        // RequestParamsManager and serialised by ApiUtil.getParamsJson.
        ApiUtil.getProductApi().cancelOrder(ApiUtil.getParamsJson(new RequestParamsManager().cancelOrder(orderno, typeCode, reason))).enqueue(callback);
    }

    public void againPay(String orderNo, ApiCallback<OrderAgainPayRes> callback) {
        ApiUtil.getProductApi().againPay(orderNo).enqueue(callback);
    }

    public void delectOrder(String orderNo, ApiCallback<BaseModel> callback) {
        ApiUtil.getProductApi().delectOrder(orderNo).enqueue(callback);
    }

    public void confirmReceipt(String orderNo, ApiCallback<BaseModel> callback) {
        ApiUtil.getProductApi().confirmReceipt(orderNo).enqueue(callback);
    }

}
