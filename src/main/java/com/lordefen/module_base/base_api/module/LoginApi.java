/*
 * Retrofit interface for password login and email login, which both return TokenInfo from a body
 * the caller builds, plus a logout POST with no body.
 */
package com.lordefen.module_base.base_api.module;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.TokenInfo;
import com.lordefen.module_network.factory.ApiCall;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginApi {
	@POST("login")
	ApiCall<TokenInfo> login(@Body RequestBody body);

	@POST("emailLogin")
	ApiCall<TokenInfo> emailLogin(@Body RequestBody body);

	@POST("logout")
	ApiCall<BaseModel> logout();
}
