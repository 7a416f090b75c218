/*
 * Wraps the three network calls of account deletion: sending an email code, deleting by email
 * code, and deleting by encrypted password. Each method builds its request and enqueues it, so the
 * result arrives later through the caller's ApiCallback. The two deletion calls send a JSON body
 * built by RequestParamsManager. Nothing here waits or keeps state.
 */
package com.welvovio.module_setting.delete;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.VerificationUuidBean;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_base.base_api.util.RequestParamsManager;
import com.lordefen.module_network.factory.ApiCallback;

/**
 * 删除账号校验类
 */
public class DelectVerifyRepository extends BaseModel {

    /**
     * 1、邮箱验证码
     */
    public void captchaEmail(String email, ApiCallback<VerificationUuidBean> apiCallback) {
        // The code request goes through the public API, while both deletion calls use the user
        // API.
        ApiUtil.getPublicApi().captchaEmail(email).enqueue(apiCallback);
    }

    /**
     * 2、邮箱验证码删除账号方式
     */
    public void delectAccountEmailCode(String code, String uuid, ApiCallback<BaseModel> apiCallback) {
        ApiUtil.getUserApi().deleteByEmailCode(ApiUtil.getParamsJson(new RequestParamsManager().deleteByEmailCode(code, uuid))).enqueue(apiCallback);
    }

    /**
     * 3、密码删除账号
     */
    public void delectAccountPassword(String pwd, String uuid, ApiCallback<BaseModel> apiCallback) {
        ApiUtil.getUserApi().deleteByPwd(ApiUtil.getParamsJson(new RequestParamsManager().deleteByPwd(pwd, uuid))).enqueue(apiCallback);
    }
}
