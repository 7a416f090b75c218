/*
 * Sends the list, cancel and delete requests for the after-sale list screen, enqueuing each on the
 * API with the caller's callback. It also keeps the list's page number, which the view model reads
 * and steps back.
 */
package com.quanoza.module_shopping.aftersell;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.AfterSellRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.factory.ApiCallback;

public class AfterSellListRepository extends BaseModel {

    /**
     * Package-private so AfterSellListViewModel can step it back after a failed load-more.
     */
    int page = 0;

    public void listAfterSell(boolean isClean,
                              String refundStatus, ApiCallback<AfterSellRes> apiCallback) {
        // isClean restarts at page 1; otherwise the next page is requested. Trace: a refresh sends
        // 1, then two load-mores send 2 and then 3.
        if (isClean) {
            page = 1;
        } else {
            page += 1;
        }
        // Pages hold 10 rows, and the view model's end-of-list test assumes the same size.
        ApiUtil.getAfterSellApi()
                .listAfterSell(page, 10, "", "",refundStatus)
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
}
