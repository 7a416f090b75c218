package com.lordefen.module_base.base_api.res_data;

/**
 * The counts shown on the profile: coupons, bucks, unpaid orders.
 */
public class UserDataBean {
    private int coupons;
    private int points;
    private int unpaidOrders;

    public int getCoupons() {
        return coupons;
    }

    public void setCoupons(int coupons) {
        this.coupons = coupons;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getUnpaidOrders() {
        return unpaidOrders;
    }

    public void setUnpaidOrders(int unpaidOrders) {
        this.unpaidOrders = unpaidOrders;
    }
}
