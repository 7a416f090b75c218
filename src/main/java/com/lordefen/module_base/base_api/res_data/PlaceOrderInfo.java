/*
 * Built by the caller and sent as a request body. The same shape serves both the price call and
 * the place call, so the price shown and the order placed depend on the same fields.
 */
package com.lordefen.module_base.base_api.res_data;

import java.util.List;

/**
 * The body of the order price and place order calls: the products (listing and count), the
 * address, the coupon and whether bucks pay part of it.
 */
public class PlaceOrderInfo {
    private String addressId;
    /**
     * An id passed along as given; this class does not check it.
     */
    private String couponId;
    private boolean usePoints;
    /**
     * CartBean comes from this same package, so it needs no import.
     */
    private List<CartBean> products;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public boolean isUsePoints() {
        return usePoints;
    }

    public void setUsePoints(boolean usePoints) {
        this.usePoints = usePoints;
    }

    public List<CartBean> getProducts() {
        return products;
    }

    public void setProducts(List<CartBean> products) {
        this.products = products;
    }
}
