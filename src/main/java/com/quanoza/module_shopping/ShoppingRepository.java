/*
 * Sends product, recommendation, cart and category requests through the API interfaces from
 * ApiUtil, enqueuing each call so that its result reaches the caller's ApiCallback. Both paged
 * queries ask for ten items per page and share one page counter, so a refresh of either resets the
 * page that the other's next load-more continues from.
 */
package com.quanoza.module_shopping;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.CartBean;
import com.lordefen.module_base.base_api.res_data.CategoryBean;
import com.lordefen.module_base.base_api.res_data.ProductListsRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_base.base_api.util.RequestParamsManager;
import com.lordefen.module_network.factory.ApiCallback;

import java.util.List;
import java.util.Map;

public class ShoppingRepository extends BaseModel {

    /**
     * Page number of the last paged request, counted from 1 once a request has run; a load-more
     * before any refresh asks for page 1.
     */
    int page = 0;



    public void listProduct(boolean isRefresh, String categoryId,  ApiCallback<ProductListsRes> callback) {

        if (isRefresh) {
            // A refresh restarts at page 1; load-more advances one page, and the view model steps
            // it back if that request fails.
            page = 1;
        } else {
            page = page + 1;
        }

        // Category "0" selects the unfiltered endpoint, and any other id is sent as a filter;
        // categoryId must not be null.
        if(categoryId.equals("0")){
            ApiUtil.getProductApi()
                    .listProductAll(page, 10)
                    .enqueue(callback);
        }else{
            ApiUtil.getProductApi()
                    .listProduct(page, 10, categoryId)
                    .enqueue(callback);
        }
    }

    public void listByDevice(boolean isRefresh, List<String> bindingDevice, ApiCallback<ProductListsRes> callback) {
        if (isRefresh) {
            page = 1;
        } else {
            page = page + 1;
        }



        RequestParamsManager paramsManager = new RequestParamsManager();
        // The body is a map built from page size 10, the page number and the device names, then
        // serialized to JSON.
        Map<String, Object> requestParamsManager = paramsManager.listByDevice(10, page, bindingDevice);
        ApiUtil.getProductApi()
                .listByDevice(ApiUtil.getParamsJson(requestParamsManager))
                .enqueue(callback);
    }

    public void getCartNumber(ApiCallback<String> callback) {
        ApiUtil.getCartApi()
                .getCartNumber()
                .enqueue(callback);
    }

    public void getCategory(String id, ApiCallback<List<CategoryBean>> callback) {
        ApiUtil.getProductApi()
                .getCategory(id)
                .enqueue(callback);
    }


    public void addCart(CartBean bean, ApiCallback<BaseModel> callback) {
        ApiUtil.getCartApi()
                .addCart(ApiUtil.getParamsJson(bean))
                .enqueue(callback);
    }


}
