/*
 * Wraps the product API's address list and delete calls. Each method enqueues the call with the
 * given callback, so results arrive asynchronously through ApiCallback instead of as return
 * values.
 */
package com.quanoza.module_shopping.address;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.AddressLiseRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.factory.ApiCallback;

public class ShoppingAddressListRepository extends BaseModel {
    /**
     * 获取地址列表
     */
    public void getAddressList(ApiCallback<AddressLiseRes> callback){
        ApiUtil.getProductApi().getAddressList().enqueue(callback);
    }

    /**
     * 删除地址
     * @param id
     * @param callback
     */
    public void delectAddress(String id,ApiCallback<BaseModel> callback) {
        ApiUtil.getProductApi().delddAddress(id).enqueue(callback);
    }
}
