/*
 * Wraps the two password requests so the view model never builds API calls itself. Both methods
 * only queue the request and return at once, and the reply or failure reaches the callback they
 * are given. The uuid that captchaEmail's reply carries has to be kept and handed back to
 * resetPwd.
 */
package com.welvovio.module_setting.user;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.VerificationUuidBean;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_base.base_api.util.RequestParamsManager;
import com.lordefen.module_network.factory.ApiCallback;

/**
 * Network calls for changing the password with a code emailed to the account.
 */
public class ChangePasswordRepository extends BaseModel {

    /**
     * The address is the only input, and nothing is posted to the user API until a code has been
     * sent here.
     */
    public void captchaEmail(String email, ApiCallback<VerificationUuidBean> apiCallback) {
        ApiUtil.getPublicApi().captchaEmail(email).enqueue(apiCallback);
    }

    /**
     * The new password arrives already encrypted; the code is matched to its send by the uuid.
     */
    public void resetPwd(String emailCode, String newPassword, String uuid, ApiCallback<BaseModel> apiCallback) {
        // RequestParamsManager packs the three values into one request object, and
        // ApiUtil.getParamsJson turns it into the JSON body before the call is queued.
        ApiUtil.getUserApi().resetPwd(ApiUtil.getParamsJson(new RequestParamsManager().resetPwd(emailCode, newPassword, uuid))).enqueue(apiCallback);
    }
}
