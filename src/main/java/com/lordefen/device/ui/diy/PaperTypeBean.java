/*
 * Holds one paper shape choice: its label, an int that PaperSettingViewModel fills with a mipmap
 * id, and whether it is selected. All three can be changed after construction.
 */
package com.lordefen.device.ui.diy;

public class PaperTypeBean {

    public PaperTypeBean(String typeName, int typeSrc, boolean isSelect) {
        this.typeName = typeName;
        this.typeSrc = typeSrc;
        this.isSelect = isSelect;
    }

    private String typeName;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    private int  typeSrc;

    public int getTypeSrc() {
        return typeSrc;
    }

    public void setTypeSrc(int typeSrc) {
        this.typeSrc = typeSrc;
    }

    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
