/*
 * Display model for one saved barcode: its name (qrCodeHint), encoded value, type name, rotation,
 * description, update time, group and rendered bitmap, plus two UI flags. The view models build
 * these from history records, the adapter shows them, and the history activity reads isSelect to
 * decide what to delete and copies the other fields into a HistoryBean when an item is opened.
 */
package com.lordefen.device.ui.scan;

import android.graphics.Bitmap;

import java.io.Serializable;

public class ScanQRCodeBean implements Serializable {
    private String qrCodeHint;
    private String qrCode;
    private String brType;
    private int rotate;
    private Bitmap bitmap;
    private String desc;
    private long lastUpdateTime;
    private String group;
    /**
     * Package-visible UI flags; the view models set them per bean at construction, and isSelect
     * can also be changed through setSelect.
     */
    boolean isEdit;
    boolean isSelect;



    /**
     * Short form: type, description and group stay null, rotate and time stay 0, and isSelect
     * starts false.
     */
    public ScanQRCodeBean(String qrCodeHint, String qrCode, boolean isEdit, Bitmap bitmap) {
        this.qrCodeHint = qrCodeHint;
        this.qrCode = qrCode;
        this.isEdit = isEdit;
        this.bitmap = bitmap;
    }

    /**
     * The hint argument becomes qrCodeHint, which the history activity uses both as the display
     * name and as the key for deletion.
     */
    public ScanQRCodeBean(String hint, String qrCode, Bitmap bitmap, String brType, int rotate, String desc, long lastUpdateTime,String group, boolean isEdit, boolean isSelect) {
        this.qrCodeHint = hint;
        this.qrCode = qrCode;
        this.bitmap = bitmap;
        this.brType=brType;
        this.rotate = rotate;
        this.desc = desc;
        this.lastUpdateTime = lastUpdateTime;
        this.group =group;
        this.isEdit =isEdit;
        this.isSelect =isSelect;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getBrType() {
        return brType;
    }

    public void setBrType(String brType) {
        this.brType = brType;
    }

    public int getRotate() {
        return rotate;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public String getQrCodeHint() {
        return qrCodeHint;
    }

    public void setQrCodeHint(String qrCodeHint) {
        this.qrCodeHint = qrCodeHint;
    }
}
