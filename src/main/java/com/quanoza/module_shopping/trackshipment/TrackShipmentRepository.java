/*
 * Sends a single request to the product API for one logistics id and hands the reply,
 * asynchronously, to the caller's callback.
 */
package com.quanoza.module_shopping.trackshipment;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.TrackShipmentRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.factory.ApiCallback;

public class TrackShipmentRepository extends BaseModel {


    public void getShipment(String logisticsId, ApiCallback<TrackShipmentRes> apiCallback) {
        ApiUtil.getProductApi().getShipment(logisticsId).enqueue(apiCallback);
    }
}
