/*
 * Makes the network calls for email sign-in. Each method only starts an asynchronous request and
 * hands the result to the given ApiCallback; the class keeps no state of its own.
 */
package com.quanoza.module_login.login;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.TokenInfo;
import com.lordefen.module_base.base_api.res_data.UserInfo;
import com.lordefen.module_base.base_api.res_data.VerificationUuidBean;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_base.base_api.util.RequestParamsManager;
import com.lordefen.module_network.factory.ApiCallback;

public class EmailLoginRepository extends BaseModel {

    public void captchaEmail(String email, ApiCallback<VerificationUuidBean> apiCallback) {
        ApiUtil.getPublicApi().captchaEmail(email).enqueue(apiCallback);
    }

    public void emailLogin(String email, String code, String uuid, ApiCallback<TokenInfo> apiCallback) {
        // RequestParamsManager turns the email, code and uuid into parameters, and ApiUtil turns
        // those into the JSON request body. applyWarranty builds its body the same way from the
        // order id and channel code.
        ApiUtil.getLoginApi().emailLogin(ApiUtil.getParamsJson(new RequestParamsManager().emailLogin(email, code, uuid))).enqueue(apiCallback);
    }

    public void getUserInfo(ApiCallback<UserInfo> apiCallback) {
        ApiUtil.getUserApi().getUserInfo().enqueue(apiCallback);
    }

    public void applyWarranty(String orderId, int warrantyInt, ApiCallback<BaseModel> apiCallback) {
        ApiUtil.getUserApi().applyWarranty(ApiUtil.getParamsJson(new RequestParamsManager().applyWarranty(orderId, warrantyInt))).enqueue(apiCallback);
    }
}
