/*
 * Helpers the settings tests use to reach a logged-in state without going through screens. Each
 * helper calls ApiServer.start() and then runs API calls one after another, each to completion,
 * through call. logIn has a fixed order: it requests an emailed code, logs in with the code the
 * server left in its outbox, stores the token in both SPUtils copies, and only then fetches and
 * caches the user info. placeOrder expects an account to be logged in already, because it adds an
 * address and reads back the default one.
 */
package com.welvovio.module_setting;

import static org.junit.Assert.assertNotNull;

import com.lordefen.module_base.base_api.module.ProductApi;
import com.lordefen.module_base.base_api.res_data.TokenInfo;
import com.lordefen.module_base.base_api.res_data.UserInfo;
import com.lordefen.module_base.base_api.res_data.VerificationUuidBean;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_base.base_api.util.RequestParamsManager;
import com.lordefen.module_base.base_common.utils.RSAUtils;
import com.lordefen.module_base.constant.C;
import com.lordefen.module_base.database.MMkvHelper;
import com.lordefen.module_network.ApiCallTest;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCall;
import com.lordefen.module_network.factory.ApiCallback;
import com.lordefen.module_network.standin.ApiServer;
import com.lordefen.module_network.util.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Starts the API stand-in and logs an account in (made on its first emailed-code log in). */
public final class SettingSession {

    public static ApiServer server() {
        return ApiServer.start();
    }

    /**
     * Turns the asynchronous enqueue into a blocking call. The success callback fills a one-slot
     * array, and ApiCallTest.await polls until that slot is set. onError throws AssertionError
     * inside the callback and never fills the slot.
     */
    public static <T> T call(ApiCall<T> call) {
        // An array is used because the anonymous callback can only write through an effectively
        // final local.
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
        // Only the data is returned and the rest of the response is dropped, so a success with
        // null data gives null.
        return got[0].getData();
    }

    public static UserInfo logIn(String email) {
        ApiServer server = server();
        // The uuid links this code request to the log in below, and the code itself is read from
        // server.store.outbox under the same email.
        VerificationUuidBean uuid = call(ApiUtil.getPublicApi().captchaEmail(email));
        TokenInfo token = call(ApiUtil.getLoginApi().emailLogin(ApiUtil.getParamsJson(
                new RequestParamsManager().emailLogin(email, server.store.outbox.get(email), uuid.getUuid()))));
        // the HTTP header reads module_network's SPUtils, which keeps the first test's application;
        // the screens read module_base's, which follows the running one
        SPUtils.get().putString("Token", token.getToken());
        com.lordefen.module_base.base_common.utils.SPUtils.get().putString("Token", token.getToken());
        // Sent only after both Token writes, so the request carries the new token.
        UserInfo userInfo = call(ApiUtil.getUserApi().getUserInfo());
        assertNotNull(userInfo);
        // Cached in MMkvHelper, the same store the tests read later to check deletion and log out.
        MMkvHelper.getInstance().saveUserInfo(userInfo);
        return userInfo;
    }

    /** Logs in with a password as the password log in screen sends it (encrypted with the server's key); the token, or null if refused. */
    public static TokenInfo passwordLogIn(String email, String password) {
        // Called only to start the server, since no outbox code is needed on this route.
        server();
        return call(ApiUtil.getLoginApi().login(ApiUtil.getParamsJson(new RequestParamsManager().login(email,
                RSAUtils.encryptByPublicKey(password, C.RSA_PUBLIC_KEY)))));
    }

    /** Orders the first product to a new address of the account, with the coupon if one is given; unpaid. Returns its trade. */
    public static String placeOrder(String couponId) {
        // Each call waits for the one before it. The address must exist before getAddressDefault
        // can return it, and the product is the first row of page 1 (size 10).
        ProductApi api = ApiUtil.getProductApi();
        call(api.addAddress(ApiUtil.getParamsJson(Map.of("name", "Ann Lee", "email", "ann@example.com", "addressLine1", "1 Main St",
                "postalCode", "62701", "cityLocality", "Springfield", "stateProvince", "IL", "country", "US"))));
        // Map.of builds an immutable map that rejects null values, so it is copied into a HashMap
        // that can take the optional couponId.
        Map<String, Object> order = new HashMap<>(Map.of("addressId", call(api.getAddressDefault()).getId(),
                "products", List.of(Map.of("productId", call(api.listProductAll(1, 10)).getRows().get(0).getId(), "count", 1))));
        if (couponId != null) {
            order.put("couponId", couponId);
        }
        return call(api.placeOrder(ApiUtil.getParamsJson(order))).getTradeId();
    }
}
