/*
 * Holds one toolbar tool's name, its normal and selected icon values, and whether it can be used.
 */
package com.jalritec.adapter.bean;

/**
 * A tool of the label designer's toolbars: its name, its two icons and whether it can be used.
 */
public class DiyLabelBean {
    private String name;
    private int normalIcon;
    private int selectedIcon;
    /**
     * Starts false, so a tool is unusable until setEnabled(true) is called.
     */
    private boolean enabled;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNormalIcon() {
        return normalIcon;
    }

    public void setNormalIcon(int normalIcon) {
        this.normalIcon = normalIcon;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public void setSelectedIcon(int selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
