/*
 * Holds one barcode entry as plain fields with getters and setters and no logic.
 */
package com.lordefen.module_base.base_common.history;

/**
 * One barcode or QR code made on the barcode screen, kept in its own JSON list by
 * HistoryBeanUtils.addBarCodeData.
 */
public class BarCodeHistoryBean {
    /**
     * Overrides neither equals nor hashCode, so two instances with the same field values are
     * unequal and list lookups match by identity.
     */
    private String name;
    private String type;
    private String group;
    private String fileSize;
    private String bleAddress;
    /**
     * A long that stays 0 until set; nothing here fills it in when other values change.
     */
    private long lastUpdateTime;
    /**
     * barValue and brType are free strings, and nothing here checks that the value suits the type.
     */
    private String barValue;
    private String brType;
    private String desc;
    /**
     * An int with no range check, so any value is kept as given.
     */
    private int rotate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getBleAddress() {
        return bleAddress;
    }

    public void setBleAddress(String bleAddress) {
        this.bleAddress = bleAddress;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getBarValue() {
        return barValue;
    }

    public void setBarValue(String barValue) {
        this.barValue = barValue;
    }

    public String getBrType() {
        return brType;
    }

    public void setBrType(String brType) {
        this.brType = brType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getRotate() {
        return rotate;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }
}
