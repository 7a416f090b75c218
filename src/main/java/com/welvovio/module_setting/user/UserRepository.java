/*
 * Network layer for the account screen: each method builds one call on the login or user API and
 * enqueues it with the caller's ApiCallback, returning before any response arrives.
 */
package com.welvovio.module_setting.user;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_base.base_api.util.RequestParamsManager;
import com.lordefen.module_network.factory.ApiCallback;

import okhttp3.MultipartBody;

public class UserRepository extends BaseModel {
    public void logout(ApiCallback<BaseModel> apiCallback) {
        ApiUtil.getLoginApi().logout().enqueue(apiCallback);
    }

    public void changeNikeName(String nikeName ,ApiCallback<BaseModel> apiCallback) {
        RequestParamsManager requestParamsManager = new RequestParamsManager();
        // RequestParamsManager.changeUser builds the parameters for the nickname, and
        // ApiUtil.getParamsJson turns them into the JSON body for upUserInfo.
        ApiUtil.getUserApi().upUserInfo(ApiUtil.getParamsJson(requestParamsManager.changeUser(nikeName))).enqueue(apiCallback);
    }

    public void upAvater(MultipartBody.Part part,ApiCallback<BaseModel> apiCallback) {
        // The multipart part is built by the caller and sent as is.
        ApiUtil.getUserApi().upAvater( part).enqueue(apiCallback);
    }
}
