/*
 * Holds a single id string with a getter and setter and no other logic.
 */
package com.lordefen.module_base.base_api.res_data;

/**
 * The after-sale request just made.
 */
public class RefundApplyRes {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
