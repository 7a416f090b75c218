package com.lordefen.module_base.base_api.res_data;

import lombok.Data;

/**
 * A coupon that can be taken. Amounts in cents, with ready formatted dollar texts.
 */
@Data
public class ShopCouponBean {
    private String id;
    private String name;
    private String description;
    private int type;
    private int discountType;
    private String discountAmountFormat;
    private int discountPercent;
    private int discountAvailableAmount;
    private String discountAvailableAmountFormat;
    private int discountPercentLimitAmount;
    private String discountPercentLimitAmountFormat;
    private int validType;
    private String validStartTime;
    private String validEndTime;
    private boolean select;
}
