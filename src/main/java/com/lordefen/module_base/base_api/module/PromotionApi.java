/*
 * Retrofit interface for promotions. It lists banners by type and print type, fetches an activity
 * and the user's entry, pages through the user's entries and submits a new one from a body the
 * caller builds.
 */
package com.lordefen.module_base.base_api.module;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.PromotionBannerBean;
import com.lordefen.module_base.base_api.res_data.PromotionDetailsRes;
import com.lordefen.module_base.base_api.res_data.PromotionSubmitListRes;
import com.lordefen.module_network.factory.ApiCall;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PromotionApi {

    /**
     * The parameter named PrintType is sent under the lowercase key printType.
     */
    @GET("promotion/banner/list")
    ApiCall<List<PromotionBannerBean>> list(@Query("type") String type, @Query("printType") String PrintType);

    @GET("promotion/activity/{id}")
    ApiCall<PromotionDetailsRes> getPromotion(@Path("id") String id);

    /**
     * Returns a plain BaseModel, whereas getPromotion parses into PromotionDetailsRes.
     */
    @GET("promotion/shopUser/{id}")
    ApiCall<BaseModel> getPromotionDetails(@Path("id") String id);

    /**
     * pageSize comes before pageNum in this signature, and the last argument, named state, is sent
     * under the type key.
     */
    @GET("promotion/shopUser/list")
    ApiCall<PromotionSubmitListRes> getPromotionList(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @Query("promotionId") String promotionId, @Query("type") String state);

    @POST("promotion/shopUser/add")
    ApiCall<BaseModel> addPromotion(@Body RequestBody body);
}
