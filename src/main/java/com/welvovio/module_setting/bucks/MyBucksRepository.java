/*
 * Sends three asynchronous points API requests: the user's balance, server verification of a Play
 * purchase, and a page of point-priced features. Each method builds its call, enqueues it, and
 * leaves the result to the ApiCallback from MyBucksViewModel.
 */
package com.welvovio.module_setting.bucks;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.MyPointsRes;
import com.lordefen.module_base.base_api.res_data.PointsListRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_base.base_api.util.RequestParamsManager;
import com.lordefen.module_network.factory.ApiCallback;

import java.util.Map;

public class MyBucksRepository extends BaseModel {

    /**
     * 获取用户的积分信息
     */
    public void getPoints(ApiCallback<MyPointsRes> callback) {
        ApiUtil.getPointsApi()
                .getUserPoints()
                .enqueue(callback);
    }

    /***
     * 应用验证googleplay商品购买
     */
    public void verifyGooglePlay(String packageId, String productId, String purchaseToken, ApiCallback<BaseModel> callback) {
        // payGoole builds the map from package name, product id and purchase token, and
        // getParamsJson serializes it as the request body, the same as in BuyBucksRepository.
        RequestParamsManager requestParamsManager = new RequestParamsManager();
        Map<String, Object> map = requestParamsManager
                .payGoole(packageId, productId, purchaseToken);

        ApiUtil.getPointsApi()
                .verifyGooglePlay(ApiUtil.getParamsJson(map))
                .enqueue(callback);
    }

    /**
     * Takes current before size and passes them to the API in that same order.
     */
    public void getPointsList(int current, int size, ApiCallback<PointsListRes> callback) {
        ApiUtil.getPointsApi()
                .getPointsList(current, size)
                .enqueue(callback);
    }
}
