/*
 * Holds the balance as a plain int, which is 0 until it is set.
 */
package com.lordefen.module_base.base_api.res_data;

/**
 * The user's bucks balance.
 */
public class MyPointsRes {
    private int point;

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
