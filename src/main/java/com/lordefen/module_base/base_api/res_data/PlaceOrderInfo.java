package com.lordefen.module_base.base_api.res_data;

import java.util.List;

import lombok.Data;

/**
 * The body of the order price and place order calls: the products (listing and count), the
 * address, the coupon and whether bucks pay part of it.
 */
@Data
public class PlaceOrderInfo {
    private String addressId;
    private String couponId;
    private boolean usePoints;
    private List<CartBean> products;
}
