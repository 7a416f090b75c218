/*
 * Issues the network calls of the forgotten-password flow. Each method only enqueues a request and
 * returns at once, so the outcome reaches the caller only through the given ApiCallback.
 */
package com.quanoza.module_login.forget;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.VerificationUuidBean;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_base.base_api.util.RequestParamsManager;
import com.lordefen.module_network.factory.ApiCallback;

/**
 * The two calls of a forgotten password: email a code, then set the new password with it.
 */
public class ForgetRepository extends BaseModel {

    public void captchaEmail(String email, ApiCallback<VerificationUuidBean> apiCallback) {
        ApiUtil.getPublicApi().captchaEmail(email).enqueue(apiCallback);
    }

    public void resetPwd(String emailCode, String newPassword, String uuid, ApiCallback<BaseModel> apiCallback) {
        // RequestParamsManager and ApiUtil wrap the three values into a JSON body. The body goes
        // to the user API, not the public one used for the email code.
        ApiUtil.getUserApi().resetPwd(ApiUtil.getParamsJson(new RequestParamsManager().resetPwd(emailCode, newPassword, uuid))).enqueue(apiCallback);
    }
}
