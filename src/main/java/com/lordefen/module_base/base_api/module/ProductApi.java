/*
 * Retrofit interface for shopping. It lists, fetches, cancels, confirms, deletes and re-pays
 * orders, prices an order and places it, and tracks shipments. It also manages addresses and looks
 * up states by country, and fetches products, recommendations and categories. Bodies are
 * RequestBody objects that callers build, and every call returns an ApiCall typed to its parsed
 * response.
 */
package com.lordefen.module_base.base_api.module;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.AddressInfo;
import com.lordefen.module_base.base_api.res_data.AddressLiseRes;
import com.lordefen.module_base.base_api.res_data.CategoryBean;
import com.lordefen.module_base.base_api.res_data.CouponPriceRes;
import com.lordefen.module_base.base_api.res_data.OrderAgainPayRes;
import com.lordefen.module_base.base_api.res_data.PlaceOderRes;
import com.lordefen.module_base.base_api.res_data.ProductInfo;
import com.lordefen.module_base.base_api.res_data.ProductListsRes;
import com.lordefen.module_base.base_api.res_data.ShoppingOrderBean;
import com.lordefen.module_base.base_api.res_data.ShoppingOrderRes;
import com.lordefen.module_base.base_api.res_data.ShoppingSplitOrderRes;
import com.lordefen.module_base.base_api.res_data.TrackShipmentRes;
import com.lordefen.module_network.factory.ApiCall;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProductApi {

    /**
     * The last argument, named type, is sent under the status key, and null filters are left out
     * of the URL.
     */
    @GET("order/shopUser/list")
    ApiCall<ShoppingOrderRes> listOrder(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("beginTime") String beginTime, @Query("endTime") String endTime, @Query("status") String type);

    @GET("order/{id}")
    ApiCall<ShoppingOrderBean> getOrderDetails(@Path("id") String orderId);

    /**
     * Fetches the orders linked to one tradeId, rather than a single order.
     */
    @GET("order/getListByTradeId/{tradeId}")
    ApiCall<ShoppingSplitOrderRes> getSplitOrderDetails(@Path("tradeId") String tradeId);

    @POST("order/cancel")
    ApiCall<BaseModel> cancelOrder(@Body RequestBody body);

    /**
     * Both the price quote and order creation take bodies built by the caller, and they return
     * different response types.
     */
    @POST("order/price")
    ApiCall<CouponPriceRes> orderPrice(@Body RequestBody body);

    @POST("order/createPay")
    ApiCall<PlaceOderRes> placeOrder(@Body RequestBody body);

    @DELETE("address/{id}")
    ApiCall<BaseModel> delddAddress(@Path("id") String id);

    /**
     * order/{id} is shared by PUT here, DELETE below and GET above, so only the HTTP method tells
     * confirm, delete and details apart.
     */
    @PUT("order/{id}")
    ApiCall<BaseModel> confirmReceipt(@Path("id") String id);

    @DELETE("order/{id}")
    ApiCall<BaseModel> delectOrder(@Path("id") String id);

    @GET("address/default")
    ApiCall<AddressInfo> getAddressDefault();

    @GET("address/shopUser/list")
    ApiCall<AddressLiseRes> getAddressList();

    @POST("address")
    ApiCall<BaseModel> addAddress(@Body RequestBody body);

    /**
     * The logisticsNo path value comes from the parameter named company.
     */
    @GET("order/shipment/{logisticsNo}")
    ApiCall<TrackShipmentRes> getShipment(@Path("logisticsNo") String company);

    @POST("order/againPay/{id}")
    ApiCall<OrderAgainPayRes> againPay(@Path("id") String id);

    /**
     * countryCode filters the states, which come back as plain strings.
     */
    @GET("address/state/list")
    ApiCall<List<String>> getStateList(@Query("countryCode") String countryCode);

    @PUT("address")
    ApiCall<BaseModel> changeAddress(@Body RequestBody body);

    @GET("product/{id}")
    ApiCall<ProductInfo> getProductDetails(@Path("id") String id);

    @GET("product/listById/{id}")
    ApiCall<ProductListsRes> getRecommendProduct(@Path("id") String id);

    @POST("product/listByDevice")
    ApiCall<ProductListsRes> listByDevice(@Body RequestBody body);

    /**
     * Three methods share product/list and differ only in the extra query key they send:
     * categoryId, searchValue or none.
     */
    @GET("product/list")
    ApiCall<ProductListsRes> listProduct(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("categoryId") String categoryId);

    @GET("product/list")
    ApiCall<ProductListsRes> listProductSearch(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("searchValue") String searchValue);

    @GET("product/list")
    ApiCall<ProductListsRes> listProductAll(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * parentId is sent as a query filter, and the result is a list of CategoryBean.
     */
    @GET("common/category/list")
    ApiCall<List<CategoryBean>> getCategory(@Query("parentId") String parentId);
}
