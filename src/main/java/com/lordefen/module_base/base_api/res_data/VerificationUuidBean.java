/*
 * Holds one uuid string, stored as given, with a plain getter and setter.
 */
package com.lordefen.module_base.base_api.res_data;

/**
 * The id of an emailed code, sent back with the code.
 */
public class VerificationUuidBean {
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
