/*
 * Selectable label-size unit row. The unit text is fixed by the constructor, and only the
 * selection flag can change afterwards.
 */
package com.lordefen.device.ui.diy;

/**
 * Row model for a label size unit (inch or mm) and whether it is currently selected.
 */
public class PaperUnitBean {
    private String unit;
    private boolean isSelect;

    public PaperUnitBean(String unit, boolean isSelect) {
        this.unit = unit;
        this.isSelect = isSelect;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
