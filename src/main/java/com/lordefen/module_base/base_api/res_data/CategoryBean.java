/*
 * Plain holder for one category row; every field is read and written through a matching getter and
 * setter with no checks.
 */
package com.lordefen.module_base.base_api.res_data;

/**
 * A product category; parentId tells which level it belongs to. select is only local state.
 */
public class CategoryBean {
    private String id;
    /**
     * An int while id is a String, so matching a child to its parent needs a conversion between
     * the two types.
     */
    private int parentId;
    private String name;
    private String picUrl;
    private String remark;
    /**
     * Defaults to false on each new instance.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
