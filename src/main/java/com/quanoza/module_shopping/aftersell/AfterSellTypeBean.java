/*
 * Read-only item for an after-sale choice list. All three values come from the constructor, and
 * with no setter a different selection needs a new instance.
 */
package com.quanoza.module_shopping.aftersell;

/**
 * One after-sale kind offered for an order: its label, its type (0 refund only, 1 return for
 * refund, 2 replace) and whether it is the chosen one.
 */
public class AfterSellTypeBean {
    private String typeMsg;//售后类型名称
    private int type;//售后类型
    private boolean select;//是否选中

    public AfterSellTypeBean(String typeMsg, int type, boolean select) {
        this.typeMsg = typeMsg;
        this.type = type;
        this.select = select;
    }

    public String getTypeMsg() {
        return typeMsg;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }
}
