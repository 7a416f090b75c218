/*
 * Sends two asynchronous points API requests: server verification of a Play purchase and a page of
 * point products. Each builds its call and enqueues it, and the result goes to the ApiCallback
 * given by the view model.
 */
package com.welvovio.module_setting.bucks;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.PointsProductRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_base.base_api.util.RequestParamsManager;
import com.lordefen.module_network.factory.ApiCallback;

import java.util.Map;

public class BuyBucksRepository extends BaseModel {

    /***
     * 应用验证googleplay商品购买
     */
    public void verifyGooglePlay(String packageId, String productId, String purchaseToken, ApiCallback<BaseModel> callback) {
        // payGoole turns the package name, product id and purchase token into a parameter map, and
        // getParamsJson serializes that map as the request body.
        RequestParamsManager requestParamsManager = new RequestParamsManager();
        Map<String, Object> map = requestParamsManager
                .payGoole(packageId, productId, purchaseToken);

        ApiUtil.getPointsApi()
                .verifyGooglePlay(ApiUtil.getParamsJson(map))
                .enqueue(callback);
    }

    /***
     * 获取用户购买积分信息
     */
    public void getPointProduct(int size, int current, ApiCallback<PointsProductRes> callback) {
        // The API takes current before size, so the arguments are swapped relative to this
        // method's (size, current) order.
        ApiUtil.getPointsApi()
                .getPointProduct(current, size)
                .enqueue(callback);
    }
}
