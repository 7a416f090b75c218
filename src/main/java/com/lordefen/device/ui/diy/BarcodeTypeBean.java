/*
 * Selectable barcode-format row. The constructor takes the flag before the name, the reverse of
 * QrcodeTypeBean, so watch the argument order. Only the flag can change later.
 */
package com.lordefen.device.ui.diy;

/**
 * Row model for a barcode format: its display name and whether it is currently selected.
 */
public class BarcodeTypeBean {
    private boolean isSelect;
    private String name;

    public BarcodeTypeBean(boolean isSelect, String name) {
        this.isSelect = isSelect;
        this.name = name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getName() {
        return name;
    }
}
