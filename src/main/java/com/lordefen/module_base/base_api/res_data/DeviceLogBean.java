/*
 * Carries a single id string and nothing else; it is null until set.
 */
package com.lordefen.module_base.base_api.res_data;

/**
 * One printer log entry.
 */
public class DeviceLogBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
