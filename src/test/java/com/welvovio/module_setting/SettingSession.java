package com.welvovio.module_setting;

import static org.junit.Assert.assertNotNull;

import com.lordefen.module_base.base_api.res_data.TokenInfo;
import com.lordefen.module_base.base_api.res_data.UserInfo;
import com.lordefen.module_base.base_api.res_data.VerificationUuidBean;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_base.base_api.util.RequestParamsManager;
import com.lordefen.module_base.database.MMkvHelper;
import com.lordefen.module_network.ApiCallTest;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCall;
import com.lordefen.module_network.factory.ApiCallback;
import com.lordefen.module_network.standin.ApiServer;
import com.lordefen.module_network.util.SPUtils;

/** Starts the API stand-in and logs an account in (made on its first emailed-code log in). */
public final class SettingSession {

    public static ApiServer server() {
        return ApiServer.start();
    }

    public static <T> T call(ApiCall<T> call) {
        ApiResponse<T>[] got = new ApiResponse[1];
        call.enqueue(new ApiCallback<T>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<T> response) {
                got[0] = response;
            }

            @Override
            public void onError(Throwable throwable, String errorMessage) {
                throw new AssertionError(errorMessage);
            }
        });
        ApiCallTest.await(() -> got[0] != null);
        return got[0].getData();
    }

    public static UserInfo logIn(String email) {
        ApiServer server = server();
        VerificationUuidBean uuid = call(ApiUtil.getPublicApi().captchaEmail(email));
        TokenInfo token = call(ApiUtil.getLoginApi().emailLogin(ApiUtil.getParamsJson(
                new RequestParamsManager().emailLogin(email, server.store.outbox.get(email), uuid.getUuid()))));
        // the HTTP header reads module_network's SPUtils, which keeps the first test's application;
        // the screens read module_base's, which follows the running one
        SPUtils.get().putString("Token", token.getToken());
        com.lordefen.module_base.base_common.utils.SPUtils.get().putString("Token", token.getToken());
        UserInfo userInfo = call(ApiUtil.getUserApi().getUserInfo());
        assertNotNull(userInfo);
        MMkvHelper.getInstance().saveUserInfo(userInfo);
        return userInfo;
    }
}
