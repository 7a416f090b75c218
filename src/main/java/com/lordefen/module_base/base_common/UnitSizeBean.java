/*
 * Holds one paper size with its selection and custom flags and the printer address it belongs to.
 * The fields are plain and are set through the constructor or the setters.
 */
package com.lordefen.module_base.base_common;

import java.io.Serializable;

/**
 * One paper size (width by height in millimetres) that a printer can use. It is Serializable so it
 * can be passed in Intents or Bundles and stored as JSON with its device.
 */
public class UnitSizeBean implements Serializable {
    private String id;
    private int width;
    private int height;
    private String remark;
    /**
     * A separate string that is not computed from width and height, so changing either size does
     * not update it.
     */
    private String inch;
    /**
     * Selection state, kept with the size and written along with it when serialized.
     */
    private boolean isSelect;
    /**
     * bleAddress is not set by the full constructor; use setBleAddress to assign it.
     */
    private boolean isCustom;
    private String bleAddress;

    /**
     * Leaves width and height at 0, the strings null and both flags false.
     */
    public UnitSizeBean() {}

    /**
     * Width and height are stored as given, with no range check.
     */
    public UnitSizeBean(String id, int width, int height, String remark, String inch, boolean isSelect, boolean isCustom) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.remark = remark;
        this.inch = inch;
        // Both flags are taken as given; nothing here keeps only one size selected across a list.
        this.isSelect = isSelect;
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

    public void setSelect(boolean select) {
        isSelect = select;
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
