/*
 * Pairs a display name with an int that EditingViewModel fills with a mipmap icon id; both fields
 * stay mutable through setters after construction.
 */
package com.lordefen.device.ui.diy;

public   class EditingOperationBean {
    public EditingOperationBean(String name, int editUrl) {
        this.name = name;
        this.editUrl = editUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getEditUrl() {
        return editUrl;
    }

    public void setEditUrl(int editUrl) {
        this.editUrl = editUrl;
    }

    private String name;
    private int  editUrl;

}
