/*
 * Retrofit interface for after-sale requests. It fetches one record by id, pages through the
 * user's list, applies for a refund, cancels, submits a return and deletes. Each method returns an
 * ApiCall typed to the parsed response, and callers build the request bodies.
 */
package com.lordefen.module_base.base_api.module;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.AfterSellDetailsInfo;
import com.lordefen.module_base.base_api.res_data.AfterSellRes;
import com.lordefen.module_base.base_api.res_data.RefundApplyRes;
import com.lordefen.module_network.factory.ApiCall;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AfterSellApi {

    @GET("afterSale/{id}")
    ApiCall<AfterSellDetailsInfo> getAfterSale(@Path("id") String orderId);

    /**
     * pageNum and pageSize drive paging, and the last argument, named type, is sent under the
     * status query key.
     */
    @GET("afterSale/shopUser/list")
    ApiCall<AfterSellRes> listAfterSell(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("beginTime") String beginTime, @Query("endTime") String endTime, @Query("status") String type);

    @POST("afterSale/apply")
    ApiCall<RefundApplyRes> refundApply(@Body RequestBody body);

    /**
     * Cancel and delete both send DELETE with the id in the path, under different path segments.
     */
    @DELETE("afterSale/apply/cancel/{id}")
    ApiCall<BaseModel> cancel(@Path("id") String id);

    /**
     * The caller builds the body, so its fields and media type are set outside this interface.
     */
    @POST("afterSale/return")
    ApiCall<BaseModel> refundReturn(@Body RequestBody body);

    @DELETE("afterSale/apply/delete/{id}")
    ApiCall<BaseModel> delete(@Path("id") String id);
}
