/*
 * Models one row of the print history list for a multi-type adapter. Heading rows carry only a
 * group label. Entry rows carry a history record plus edit and selection flags.
 */
package com.lordefen.device.ui.printhistory;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lordefen.module_base.base_common.history.HistoryBean;

/**
 * One row of the print history list: type 1 is a group heading (group), type 2 an entry
 * (historyBean) with its edit and selection state.
 */
public class PrintHistoryTypeBean implements MultiItemEntity {
    private int type;
    private String group;
    private HistoryBean historyBean;
    private boolean edit;
    private boolean select;

    /**
     * getItemType and getType return the same field, so setType alone decides which layout the
     * adapter uses for the row.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public HistoryBean getHistoryBean() {
        return historyBean;
    }

    /**
     * Heading rows leave this null and entry rows leave group null, so readers should check the
     * type before using either.
     */
    public void setHistoryBean(HistoryBean historyBean) {
        this.historyBean = historyBean;
    }

    public boolean getEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
