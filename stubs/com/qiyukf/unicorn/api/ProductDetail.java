/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf), whose chat service this build cannot
 * reach: a product or order card sent into the chat.
 */
package com.qiyukf.unicorn.api;

import java.util.ArrayList;
import java.util.List;

/**
 * A card with a title, picture, link, description, note and tags; card type 0 is a product and
 * 1 an order (with its order id).
 */
public class ProductDetail {

    private String title;
    private String picture;
    private String url;
    private String desc;
    private String note;
    private int show;
    private String ext;
    private List<Tag> tags = new ArrayList<>();
    private String goodsCId;
    private String goodsCName;
    private int cardType;
    private String orderId;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getNote() {
        return note;
    }

    public int getCardType() {
        return cardType;
    }

    public String getOrderId() {
        return orderId;
    }

    public static class Tag {

        private String url;

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class Builder {

        private final ProductDetail detail = new ProductDetail();

        public Builder setTitle(String title) {
            detail.title = title;
            return this;
        }

        public Builder setPicture(String picture) {
            detail.picture = picture;
            return this;
        }

        public Builder setUrl(String url) {
            detail.url = url;
            return this;
        }

        public Builder setDesc(String desc) {
            detail.desc = desc;
            return this;
        }

        public Builder setNote(String note) {
            detail.note = note;
            return this;
        }

        /**
         * 1 shows a send button on the card.
         */
        public Builder setShow(int show) {
            detail.show = show;
            return this;
        }

        public Builder setExt(String ext) {
            detail.ext = ext;
            return this;
        }

        public Builder setTags(List<Tag> tags) {
            detail.tags = tags;
            return this;
        }

        public Builder setGoodsCId(String goodsCId) {
            detail.goodsCId = goodsCId;
            return this;
        }

        public Builder setGoodsCName(String goodsCName) {
            detail.goodsCName = goodsCName;
            return this;
        }

        public Builder setCardType(int cardType) {
            detail.cardType = cardType;
            return this;
        }

        public Builder setOrderId(String orderId) {
            detail.orderId = orderId;
            return this;
        }

        public ProductDetail build() {
            return detail;
        }
    }
}
