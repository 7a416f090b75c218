/*
 * Retrofit interface that lists the user's own coupons, lists coupons that can still be taken,
 * redeems a coupon by code and takes one by id.
 */
package com.lordefen.module_base.base_api.module;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.CouponListRes;
import com.lordefen.module_base.base_api.res_data.MyCouponListRes;
import com.lordefen.module_network.factory.ApiCall;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CouponApi {

    /**
     * Query keys follow the annotations, not the parameter names. The third through seventh
     * arguments are sent as status, type, discountType, beginTime and endTime, in that order.
     */
    @GET("coupon/shopUser/list")
    ApiCall<MyCouponListRes> getMyCouponList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("status") String beginTime, @Query("type") String endTime, @Query("discountType") String type, @Query("beginTime") String timeRange, @Query("endTime") String status);

    /**
     * Here the third argument is sent under the type key and the fourth under discountType.
     */
    @GET("coupon/canTake/list")
    ApiCall<CouponListRes> getCouponList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("type") String beginTime, @Query("discountType") String endTime);

    /**
     * The exchange code goes into the URL path.
     */
    @POST("coupon/exchange/{code}")
    ApiCall<BaseModel> exchangeCoupon(@Path("code") String id);

    @POST("coupon/canTake/{id}")
    ApiCall<BaseModel> canTake(@Path("id") String id);
}
