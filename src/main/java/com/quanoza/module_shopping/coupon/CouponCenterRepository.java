/*
 * Network layer for the coupon screen: each method enqueues one coupon API call and hands the
 * response to the caller's callback. Only listCoupon keeps state, a page counter, so the page it
 * requests depends on the order of reQuery calls.
 */
package com.quanoza.module_shopping.coupon;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.CouponListRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.factory.ApiCallback;

public class CouponCenterRepository extends BaseModel {
    /**
     * Last page number requested, starting at 0.
     */
    int page = 0;
    public void listCoupon(boolean reQuery,String type, String shopId, ApiCallback<CouponListRes> callback) {
        // reQuery restarts at page 1; otherwise the next page is asked for, ten rows each.
        // Example: refresh asks for page 1, then two load-mores ask for pages 2 and 3.
        if (reQuery) {
            page = 1;
        } else {
            page+=1;
        }
        ApiUtil.getCouponApi().getCouponList(page,10,type,shopId).enqueue(callback);
    }

    public void exchangeCoupon(String code, ApiCallback<BaseModel> callback) {
        ApiUtil.getCouponApi().exchangeCoupon(code).enqueue(callback);
    }

    public void canCouponTake(String couponId, ApiCallback<BaseModel> callback) {
        ApiUtil.getCouponApi().canTake(couponId).enqueue(callback);
    }
}
