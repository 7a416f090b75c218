/*
 * Thin network layer for address edits: each method builds a request through
 * ApiUtil.getProductApi(), enqueues it, and leaves all result handling to the caller's
 * ApiCallback. Add and change send the AddressInfo as JSON built by ApiUtil.getParamsJson.
 */
package com.quanoza.module_shopping.address;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.AddressInfo;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.factory.ApiCallback;

import java.util.List;

public class AddAddressRepository extends BaseModel {

    public void addAddress(AddressInfo addressInfo, ApiCallback<BaseModel> apiCallback) {
        ApiUtil.getProductApi().addAddress(ApiUtil.getParamsJson(addressInfo)).enqueue(apiCallback);
    }

    public void changeAddress(AddressInfo ai, ApiCallback<BaseModel> changeAddress) {
        ApiUtil.getProductApi().changeAddress(ApiUtil.getParamsJson(ai)).enqueue(changeAddress);
    }

    /**
     * Fetches state names for a country code, such as the "USA" the form requests.
     */
    public void getStateAddressList(String countrycode, ApiCallback<List<String>> getLStateList) {
        ApiUtil.getProductApi().getStateList(countrycode).enqueue(getLStateList);
    }

    public void delectAddress(String id, ApiCallback<BaseModel> delectAddress) {
        ApiUtil.getProductApi().delddAddress(id).enqueue(delectAddress);
    }
}
