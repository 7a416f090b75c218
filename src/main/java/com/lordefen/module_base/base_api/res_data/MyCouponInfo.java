package com.lordefen.module_base.base_api.res_data;

import lombok.Data;

/**
 * A coupon the user holds. Amounts in cents, with ready formatted dollar texts.
 */
@Data
public class MyCouponInfo {
    private String id;
    private String name;
    private String description;
    private int type;
    private int status;
    private int discountType;
    private String discountAmountFormat;
    private int discountPercent;
    private int discountAvailableAmount;
    private String discountAvailableAmountFormat;
    private int discountPercentLimitAmount;
    private String discountPercentLimitAmountFormat;
    private String endTime;
    private String countDownLong;
    private boolean select;
}
