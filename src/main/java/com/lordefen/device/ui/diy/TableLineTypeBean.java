/*
 * A mutable pair of a selected flag and a drawable resource id. RxAdapterLineStyle reads both to
 * draw one line style row, so a change shows only after that row is rebound.
 */
package com.lordefen.device.ui.diy;

public class TableLineTypeBean {
    private boolean isSelect;
    private int resourceID;

    public TableLineTypeBean(boolean isSelect, int resourceID) {
        this.isSelect = isSelect;
        this.resourceID = resourceID;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getResourceID() {
        return resourceID;
    }

    public void setResourceID(int resourceID) {
        this.resourceID = resourceID;
    }
}
