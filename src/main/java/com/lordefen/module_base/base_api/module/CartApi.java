/*
 * Retrofit interface for the cart: add, change, remove, list, item count and the details of one
 * entry. Bodies are RequestBody objects that callers build.
 */
package com.lordefen.module_base.base_api.module;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.CartListRes;
import com.lordefen.module_network.factory.ApiCall;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CartApi {

    @POST("cart")
    ApiCall<BaseModel> addCart(@Body RequestBody body);

    /**
     * Overloaded by the POST variant below: a String argument deletes through the path, while a
     * RequestBody argument posts to cart/remove.
     */
    @DELETE("cart/{ids}")
    ApiCall<BaseModel> delectCart(@Path("ids") String id);

    @POST("cart/remove")
    ApiCall<BaseModel> removeCart(@Body RequestBody body);

    /**
     * Same HTTP method and path as removeCart, so both names send an identical request.
     */
    @POST("cart/remove")
    ApiCall<BaseModel> delectCart(@Body RequestBody body);

    @GET("cart/shopUser/list")
    ApiCall<CartListRes> listCart(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("beginTime") String beginTime, @Query("endTime") String endTime);

    @PUT("cart")
    ApiCall<BaseModel> changeCart(@Body RequestBody body);

    /**
     * The response is parsed straight into a String, not into a model object.
     */
    @GET("cart/shopUser/number")
    ApiCall<String> getCartNumber();

    @GET("cart/{id}")
    ApiCall<BaseModel> getCartDetails(@Path("id") String id);

}
