/*
 * Declares Retrofit endpoints for user accounts: two profile lookups with different response
 * beans, profile update, password reset, two ways of deleting an account, avatar upload and a
 * warranty application. Posts take a RequestBody built by the caller, which Retrofit sends
 * unchanged.
 */
package com.lordefen.module_base.base_api.module;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.UserDataBean;
import com.lordefen.module_base.base_api.res_data.UserInfo;
import com.lordefen.module_network.factory.ApiCall;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * <p> 用户相关的接口
 */
public interface UserApi {

    /**
     * 获得老用户信息
     */
    @GET("shopUser/getInfo")
    ApiCall<UserInfo> getUserInfo();

    /**
     * 获得新用户信息
     */
    @GET("shopUser/v2/getInfo")
    ApiCall<UserDataBean> getNewUserInfo();


    @POST("shopUser/update")
    ApiCall<BaseModel> upUserInfo(@Body RequestBody requestBody);

    @POST("shopUser/resetPwd")
    ApiCall<BaseModel> resetPwd(@Body RequestBody requestBody);


    /**
     * Unlike the shopUser calls, both deletion paths resolve directly under the base URL.
     */
    @POST("deleteByPwd")
    ApiCall<BaseModel> deleteByPwd(@Body RequestBody requestBody);


    @POST("deleteByEmailCode")
    ApiCall<BaseModel> deleteByEmailCode(@Body RequestBody requestBody);


    /**
     * Sends one prebuilt multipart part, so its field name comes from the part and not from the
     * annotation.
     */
    @POST("shopUser/avatar")
    @Multipart
    ApiCall<BaseModel> upAvater(@Part MultipartBody.Part avatar);

    @POST("userPlatformOrder/apply")
    ApiCall<BaseModel> applyWarranty(@Body RequestBody body);

}
