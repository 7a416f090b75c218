/*
 * One size option for the template size dialog: the size value, its inch text and whether it is
 * the current choice, as built by TemplateDetailsViewModel.getTemplateSize and read back by the
 * dialog's click handler.
 */
package com.lordefen.device.ui.template;

public class TemplateSizeBean {
    private int height;
    private String inch;
    private boolean isSelect;

    public TemplateSizeBean(int height, String inch, boolean isSelect) {
        this.height = height;
        this.inch = inch;
        this.isSelect = isSelect;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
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
}
