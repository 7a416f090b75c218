/*
 * Sends coupon-list and code-redemption requests through the coupon API and passes each result to
 * the caller's callback. One page counter is shared by all list calls: true resets it to 1 and
 * false increments it. So the calls true, false, false request pages 1, 2 and 3, ten items each.
 */
package com.welvovio.module_setting.coupon;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.MyCouponListRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.factory.ApiCallback;

/**
 * 优惠券仓库。
 *
 */
public class MyCouponRepository extends BaseModel {

    int page=0;
    /**
     * 查询我的优惠券列表。
     *
     * @param hasMore  true：从第一页重新加载；false：加载下一页。
     * @param status   优惠卷状态
     * @param shopId   店铺id
     * @param userId   用户id
     * @param callback 请求回调。
     */
    public void listCoupon(boolean hasMore, String status, String shopId, String userId, String beginTime, String endTime, ApiCallback<MyCouponListRes> callback) {
        if(hasMore){
            page=1;
        }else {
            page++;
        }
        ApiUtil.getCouponApi().getMyCouponList(page,10,status, shopId, userId, beginTime, endTime)
                .enqueue(callback);
    }

    // 输入兑换码
    public void exchangeCoupon(String code, ApiCallback<BaseModel> callback){
        ApiUtil.getCouponApi().exchangeCoupon(code).enqueue(callback);
    }

}
