/*
 * Wraps the network calls used by the product details screen: product details, recommendations,
 * adding to cart, cart count and the user's coupons. Each method builds a request through ApiUtil
 * and enqueues it with the caller's callback, so results arrive asynchronously. The only state is
 * the coupon page counter, which listCoupon resets or advances before each request.
 */
package com.quanoza.module_shopping.details;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.CartBean;
import com.lordefen.module_base.base_api.res_data.MyCouponListRes;
import com.lordefen.module_base.base_api.res_data.ProductInfo;
import com.lordefen.module_base.base_api.res_data.ProductListsRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.factory.ApiCallback;

public class ShoppingDetailsRepository extends BaseModel {
    /**
     * Coupon page counter shared by all listCoupon calls on this instance; it starts at 0, so a
     * first call with isFresh false also requests page 1.
     */
    int page = 0;
    public void getProductDetails(String productId,ApiCallback<ProductInfo> callback){
        ApiUtil.getProductApi().getProductDetails(productId).enqueue(callback);
    }
    public void getRecommendProduct(String productId,ApiCallback<ProductListsRes> callback){
        ApiUtil.getProductApi().getRecommendProduct(productId).enqueue(callback);
    }

    public void addCart(CartBean cartBean,ApiCallback<BaseModel> callback){

        // The cart bean is serialized by ApiUtil.getParamsJson and sent as the request body.
        ApiUtil.getCartApi().addCart(ApiUtil.getParamsJson(cartBean)).enqueue(callback);
    }
    public void getCartNumber(ApiCallback<String> callback){
        ApiUtil.getCartApi().getCartNumber().enqueue(callback);
    }

    public void listCoupon(boolean isFresh,String activeFlag,String orderByColumn,String orderType,String beginTime,String endTime,
                           ApiCallback<MyCouponListRes> callback
    ){
        // Refresh restarts at page 1 and anything else moves one page on: refresh, load, load
        // requests pages 1, 2, 3.
        if(isFresh){
            page = 1;
        }else{
            page++;
        }
        // Page size is fixed at 99 and the filter and sort arguments pass through unchanged.
        ApiUtil.getCouponApi().getMyCouponList(page,99,activeFlag,orderByColumn,orderType,beginTime,endTime).enqueue(callback);
    }
}
