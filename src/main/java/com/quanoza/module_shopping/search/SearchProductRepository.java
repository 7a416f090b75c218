package com.quanoza.module_shopping.search;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.CategoryBean;
import com.lordefen.module_base.base_api.res_data.ProductListsRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.factory.ApiCallback;

import java.util.List;

/**
 * Keeps the page counter shared by both view-model product calls. Pages are 1-based and hold 10
 * items.
 */
public class SearchProductRepository extends BaseModel {
    int page = 0;

    public void listProduct(boolean isRefresh, String sear, ApiCallback<ProductListsRes> callBack) {
        // Refresh resets to page 1; any other call increments the counter. If that request fails,
        // the view model steps the counter back.
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        ApiUtil.getProductApi().listProductSearch(page, 10, sear)
                .enqueue(callBack);

    }



    /**
     * The products of one category, paged on the same counter as the search.
     */
    public void listCategoryProduct(boolean isRefresh, String categoryId, ApiCallback<ProductListsRes> callBack) {
        page = isRefresh ? 1 : page + 1;
        ApiUtil.getProductApi().listProduct(page, 10, categoryId)
                .enqueue(callBack);
    }

    public void getCategory(String sear, ApiCallback<List<CategoryBean>> callBack) {
        ApiUtil.getProductApi().getCategory(sear)
                .enqueue(callBack);

    }

}
