/*
 * Holds one auto power-off choice for a selectable list: the time text exactly as displayed and
 * whether that choice is selected.
 */
package com.lordefen.device.ui.printsetting;

/**
 * One choice of the printer's auto power-off time, as the text shown in the list.
 */
public class AutoPowerBean {
    private String time;
    private boolean select;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
