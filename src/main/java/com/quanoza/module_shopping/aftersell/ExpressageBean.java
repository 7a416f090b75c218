/*
 * Read-only item for a carrier choice list. Code, logo value and selection are fixed by the
 * constructor, so changing the selection means creating new instances.
 */
package com.quanoza.module_shopping.aftersell;

/**
 * One carrier a return parcel can be sent with: its code, its logo and whether it is the chosen one.
 */
public class ExpressageBean {
    private String code;//快递公司编码
    private int expressageUrl;//快递公司图标
    private boolean select;//是否选中

    public ExpressageBean(String code, int expressageUrl, boolean select) {
        this.code = code;
        this.expressageUrl = expressageUrl;
        this.select = select;
    }

    public String getCode() {
        return code;
    }

    public int getExpressageUrl() {
        return expressageUrl;
    }

    public boolean isSelect() {
        return select;
    }
}
