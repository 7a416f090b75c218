/*
 * Carries one address between the server and the screens; being Serializable, a whole instance can
 * be put in an Intent or Bundle extra and read back.
 */
package com.lordefen.module_base.base_api.res_data;

import java.io.Serializable;

/**
 * A shipping address of the user. defFlag 1 marks the default one; select is only local state.
 */
public class AddressInfo implements Serializable {
    private String id;
    private int type;
    private String name;
    private String email;
    /**
     * Kept as text, so leading zeros, spaces and plus signs survive as entered.
     */
    private String phone;
    private String country;
    /**
     * Set separately from country; nothing here keeps the two matching.
     */
    private String countryCode;
    private String stateProvince;
    private String cityLocality;
    /**
     * Street lines go in order 1 to 3; lines never set stay null.
     */
    private String addressLine1;
    private String addressLine2;
    private String addressLine3;
    /**
     * Text rather than a number, so leading zeros and letters are preserved.
     */
    private String postalCode;
    /**
     * An unset field reads 0, which means not the default address.
     */
    private int defFlag;
    /**
     * Not transient, so a selection travels with the object when it is serialized and passed
     * between screens.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getStateProvince() {
        return stateProvince;
    }

    public void setStateProvince(String stateProvince) {
        this.stateProvince = stateProvince;
    }

    public String getCityLocality() {
        return cityLocality;
    }

    public void setCityLocality(String cityLocality) {
        this.cityLocality = cityLocality;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getAddressLine3() {
        return addressLine3;
    }

    public void setAddressLine3(String addressLine3) {
        this.addressLine3 = addressLine3;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public int getDefFlag() {
        return defFlag;
    }

    public void setDefFlag(int defFlag) {
        this.defFlag = defFlag;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
