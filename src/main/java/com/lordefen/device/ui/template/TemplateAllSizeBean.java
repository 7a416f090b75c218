/*
 * Describes one option of the template size filter: width and height in millimetres, an optional
 * label shown instead of the size, and a selection flag.
 */
package com.lordefen.device.ui.template;

/**
 * One entry of the template size filter: width and height in mm (0 by 0 for "all"), an optional
 * label that replaces the size text, and whether it is selected.
 */
public class TemplateAllSizeBean {
    private int width;
    private int height;
    private String sizeMsg;
    private boolean isSelect;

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

    public String getSizeMsg() {
        return sizeMsg;
    }

    public void setSizeMsg(String sizeMsg) {
        this.sizeMsg = sizeMsg;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The setter follows the bean naming for a boolean field called isSelect, so the accessor pair
     * is isSelect and setSelect.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
