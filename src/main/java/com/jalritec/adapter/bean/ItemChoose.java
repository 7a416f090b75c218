/*
 * Holds one choice row's label, its value and its selected flag.
 */
package com.jalritec.adapter.bean;

/**
 * A row of a bottom choice list: the text shown, the value it stands for and whether it is chosen.
 */
public class ItemChoose {
    private String name;
    private String value;
    /**
     * Starts false; the list's owner sets it to mark the chosen row.
     */
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
