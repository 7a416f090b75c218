package com.quanoza.module_shopping.shopcart;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.CartBean;
import com.lordefen.module_base.base_api.res_data.CartListRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.factory.ApiCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages through the cart in pages of 99 rows, and removes or changes cart rows.
 */
public class ShoppingCartRepository extends BaseModel {
    int page = 0;

    public void listCart(boolean isRefresh, ApiCallback<CartListRes> callback) {
        // A refresh restarts at page 1; load-more advances one page, and the view model steps it
        // back if that request fails.
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        ApiUtil.getCartApi()
                .listCart(page, 99, "", "")
                .enqueue(callback);
    }

    public void delCart(List<String> ids, ApiCallback<BaseModel> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        ApiUtil.getCartApi()
                .removeCart(ApiUtil.getParamsJson(params))
                .enqueue(callback);
    }

    public void changeCart(CartBean bean, ApiCallback<BaseModel> callback) {
        ApiUtil.getCartApi()
                .changeCart(ApiUtil.getParamsJson(bean))
                .enqueue(callback);
    }
}
