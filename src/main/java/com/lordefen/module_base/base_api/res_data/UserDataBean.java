/*
 * Holds five counts as ints, each of which starts at 0 until it is set.
 */
package com.lordefen.module_base.base_api.res_data;

/**
 * The counts shown on the profile: coupons, bucks, unpaid and shipped orders, after-sale requests.
 */
public class UserDataBean {
    private int coupons;
    private int points;
    private int unpaidOrders;
    /**
     * shippedOrders and afterSales have getters but no setters, so outside code can only read
     * them, and a plainly constructed instance reports 0 for both.
     */
    private int shippedOrders;
    private int afterSales;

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

    public int getShippedOrders() {
        return shippedOrders;
    }

    public int getAfterSales() {
        return afterSales;
    }
}
