/*
 * Item of a shop choice list. Its type and name are fixed at construction, while its selection can
 * change in place.
 */
package com.quanoza.module_shopping.appraise;

/**
 * One shop a review can be posted on (Amazon, Shopify, TikTok, Shein, Walmart): its type, sent as
 * the submission's bizType, its name and whether it is the chosen one.
 */
public class ChannelBean {
    private int type;//渠道类型
    private boolean select;//是否选中
    private String channelName;//渠道名称

    public ChannelBean(int type, boolean select, String channelName) {
        this.type = type;
        this.select = select;
        this.channelName = channelName;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * The only mutator. Setting one item does not clear the others, so the caller must keep a
     * single choice.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getChannelName() {
        return channelName;
    }
}
