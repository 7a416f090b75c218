/*
 * Pairs the text shown with the value sent; the two are set separately and nothing ties them
 * together.
 */
package com.lordefen.module_base.base_api.res_data;

/**
 * One entry of a server dictionary (label shown, value sent). select is only local state.
 */
public class DictTypeBean {
    private String dictLabel;
    private String dictValue;
    /**
     * Part of the object's state like the other fields, defaulting to false for each new entry.
     */
    private boolean select;

    public String getDictLabel() {
        return dictLabel;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
