package com.lordefen.module_base.base_api.res_data;

import lombok.Data;

/**
 * The counts shown on the profile: coupons, bucks, unpaid orders.
 */
@Data
public class UserDataBean {
    private int coupons;
    private int points;
    private int unpaidOrders;
}
