package com.quanoza.module_shopping.recommend;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.ProductListsRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_base.base_api.util.RequestParamsManager;
import com.lordefen.module_network.factory.ApiCallback;

import java.util.List;

/**
 * Keeps the page cursor across calls; pages are 1-based and hold 10 items each.
 */
public class RecommendRepository extends BaseModel {
    int page = 0;

    public void listByDevice(boolean isRefresh, List<String> devices, ApiCallback<ProductListsRes> apiCallback) {
        // A refresh restarts at page 1; load-more moves on one page, and the view model steps it
        // back if that request fails.
        if (isRefresh) {
            page = 1;
        } else {
            page = page + 1;
        }
        ApiUtil.getProductApi().listByDevice(ApiUtil.getParamsJson(new RequestParamsManager()
                        .listByDevice(10, page, devices)))
                .enqueue(apiCallback);
    }

}
