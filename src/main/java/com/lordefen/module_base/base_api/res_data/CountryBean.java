/*
 * Pairs a country string with a selection flag; the flag stays false until setSelect is called.
 */
package com.lordefen.module_base.base_api.res_data;

public class CountryBean {
    private String country;
    private boolean isSelect;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
