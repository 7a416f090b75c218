package com.lordefen.module_base.base_api.res_data;

import java.io.Serializable;

import lombok.Data;

/**
 * A shipping address of the user. defFlag 1 marks the default one; select is only local state.
 */
@Data
public class AddressInfo implements Serializable {
    private String id;
    private int type;
    private String name;
    private String email;
    private String phone;
    private String country;
    private String countryCode;
    private String stateProvince;
    private String cityLocality;
    private String addressLine1;
    private String addressLine2;
    private String addressLine3;
    private String postalCode;
    private int defFlag;
    private boolean select;
}
