/*
 * Issues the two network calls behind password login; each is enqueued asynchronously and the
 * caller's ApiCallback receives the result. passwordLogin sends the user name and the
 * already-encrypted password as a JSON body built by RequestParamsManager, while getUserInfo sends
 * no parameters.
 */
package com.quanoza.module_login.login;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.TokenInfo;
import com.lordefen.module_base.base_api.res_data.UserInfo;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_base.base_api.util.RequestParamsManager;
import com.lordefen.module_network.factory.ApiCallback;

public class PasswordLoginRepository extends BaseModel {
    /**
     * 登录 密码登录
     */
    public void passwordLogin(String userName, String pwd, ApiCallback<TokenInfo> callback) {
        ApiUtil.getLoginApi().login(ApiUtil.getParamsJson(new RequestParamsManager().login(userName, pwd))).enqueue(callback);
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(ApiCallback<UserInfo> callback) {
        ApiUtil.getUserApi().getUserInfo().enqueue(callback);
    }
}
