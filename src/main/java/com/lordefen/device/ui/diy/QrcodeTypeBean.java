/*
 * Selectable 2D-code-format row. Its constructor takes the name before the flag, the reverse of
 * BarcodeTypeBean. Only the flag changes later.
 */
package com.lordefen.device.ui.diy;

/**
 * Row model for a 2D code format: its name and whether it is currently selected.
 */
public class QrcodeTypeBean {
    private String name;
    private boolean isSelect;

    public QrcodeTypeBean(String name, boolean isSelect) {
        this.name = name;
        this.isSelect = isSelect;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
