/*
 * Retrofit interface for the wallet. It reads the balance, starts a recharge, pages through trade
 * records, retries payment on an existing trade and fetches a single trade.
 */
package com.lordefen.module_base.base_api.module;

import com.lordefen.module_base.base_api.res_data.RechargeRes;
import com.lordefen.module_base.base_api.res_data.RowsBean;
import com.lordefen.module_base.base_api.res_data.ShippingBalanceRes;
import com.lordefen.module_base.base_api.res_data.ShippingRecordRes;
import com.lordefen.module_network.factory.ApiCall;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PayApi {

    @GET("shopUser/getWallet")
    ApiCall<ShippingBalanceRes> getWallet();

    /**
     * The amount is an int written into the path, so no fractional value can be sent.
     */
    @POST("payTrade/recharge/{amount}")
    ApiCall<RechargeRes> recharge(@Path("amount") int amount);

    /**
     * fundPlat is an int query filter sent alongside the page number and page size.
     */
    @GET("payTrade/list")
    ApiCall<ShippingRecordRes> lisrRecord(@Query("pageNum") int pageNum,@Query("pageSize") int pageSize,@Query("fundPlat") int fundPlat);

    /**
     * againPay and getTrade both key on the same tradeId path value.
     */
    @POST("payTrade/again/{tradeId}")
    ApiCall<RechargeRes> againPay(@Path("tradeId") String tradeId);

    @GET("payTrade/getTrade/{tradeId}")
    ApiCall<RowsBean> getTrade(@Path("tradeId") String tradeId);

}
