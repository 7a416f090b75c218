package com.quanoza.module_shopping.placeorder;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.AddressInfo;
import com.lordefen.module_base.base_api.res_data.CouponPriceRes;
import com.lordefen.module_base.base_api.res_data.MyCouponListRes;
import com.lordefen.module_base.base_api.res_data.PlaceOderRes;
import com.lordefen.module_base.base_api.res_data.PlaceOrderInfo;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.factory.ApiCallback;

/**
 * The coupon page counter lives in this repository instance, so it is shared by every listCoupon
 * caller that uses the same model.
 */
public class PlaceOrderRepository extends BaseModel {
    int page = 0;

    //默认收货地址
    public void getAddressDefault(ApiCallback<AddressInfo> callback) {
        ApiUtil.getProductApi()
                .getAddressDefault().enqueue(callback);
    }

    //下单
    public void placeOrder(PlaceOrderInfo info, ApiCallback<PlaceOderRes> callback) {
        ApiUtil.getProductApi()
                .placeOrder(ApiUtil.getParamsJson(info)).enqueue(callback);
    }

    //订单金额 / 计算优惠券金额
    public void orderPrice(PlaceOrderInfo info, ApiCallback<CouponPriceRes> callback) {
        ApiUtil.getProductApi()
                .orderPrice(ApiUtil.getParamsJson(info)).enqueue(callback);
    }

    //获取优惠券列表
    public void listCoupon(boolean isRefresh, String shopId, String productId, String categoryId, String couponType, String sortType, ApiCallback<MyCouponListRes> callback) {
        // A refresh restarts at page 1. Otherwise the counter advances before the request, so the
        // first non-refresh call after construction asks for page 1; the view model steps it back
        // if that request fails. Each page requests up to 99 coupons.
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        ApiUtil.getCouponApi()
                .getMyCouponList(page, 99, shopId, productId, categoryId, couponType, sortType).enqueue(callback);
    }

}
