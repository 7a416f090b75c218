/*
 * Serializable holder for one size option. It carries an id, an integer width and height, remark
 * and inch strings, selected, self-adapting and custom flags, and a Bluetooth address. The
 * eight-argument constructor sets every field except bleAddress, which stays null until
 * setBleAddress is called. The no-arg constructor leaves all fields at Java defaults: null, 0 and
 * false.
 */
package com.lordefen.module_base.base_common;

import java.io.Serializable;

public class UnitScaleBean implements Serializable {
    private String id;
    private int width;
    private int height;
    private String remark;
    private String inch;
    private boolean isSelect;
    private boolean isSelfAdaption;
    private boolean isCustom;
    private String bleAddress;

    public UnitScaleBean() {}

    /**
     * Arguments of the same type sit next to each other: the two ints come first, then the three
     * Strings, then the three booleans. Swapping two of them still compiles but stores the values
     * in the wrong fields.
     */
    public UnitScaleBean(String id, int width, int height, String remark, String inch, boolean isSelect, boolean isSelfAdaption, boolean isCustom) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.remark = remark;
        this.inch = inch;
        this.isSelect = isSelect;
        this.isSelfAdaption = isSelfAdaption;
        this.isCustom = isCustom;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getInch() {
        return inch;
    }

    public void setInch(String inch) {
        this.inch = inch;
    }


    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The setters drop the is prefix to pair with the isSelect, isSelfAdaption and isCustom
     * getters under JavaBean boolean naming.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelfAdaption() {
        return isSelfAdaption;
    }

    public void setSelfAdaption(boolean selfAdaption) {
        isSelfAdaption = selfAdaption;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    public String getBleAddress() {
        return bleAddress;
    }

    public void setBleAddress(String bleAddress) {
        this.bleAddress = bleAddress;
    }
}
