/*
 * Holds one page of the user's promotion entries, each a nested RowsBean, together with the paging
 * counters. All values are plain fields with accessors, and nothing here checks the counters
 * against the number of rows.
 */
package com.lordefen.module_base.base_api.res_data;

import java.util.List;

/**
 * One page of the user's promotion entries: rows with the paging numbers (total rows, current page, page size, pages).
 */
public class PromotionSubmitListRes {
    private int total;
    private int current;
    private int size;
    private int pages;
    /**
     * Inside this class the simple name RowsBean means the nested class below, which shadows the
     * top-level RowsBean of the same package. ShippingRecordRes, by contrast, uses the top-level
     * one.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One entry: its ids, two int codes, audit time and reason, creation time, a resource URL and
     * an AddressInfo. Unlike the top-level RowsBean, it is neither Serializable nor Parcelable.
     */
    public static class RowsBean {
        private String id;
        private String bizNo;
        /**
         * bizType and auditStatus are primitive ints that read 0 when unset; no meanings for their
         * values are defined here.
         */
        private int bizType;
        private int auditStatus;
        /**
         * auditTime and auditReason are independent strings that stay null until set; nothing ties
         * them to auditStatus.
         */
        private String auditTime;
        private String auditReason;
        private String createTime;
        private String resourceUrl;
        /**
         * Holds the AddressInfo object by reference, and the getter below returns that same
         * object.
         */
        private AddressInfo shopAddressBo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBizNo() {
            return bizNo;
        }

        public void setBizNo(String bizNo) {
            this.bizNo = bizNo;
        }

        public int getBizType() {
            return bizType;
        }

        public void setBizType(int bizType) {
            this.bizType = bizType;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public String getAuditReason() {
            return auditReason;
        }

        public void setAuditReason(String auditReason) {
            this.auditReason = auditReason;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getResourceUrl() {
            return resourceUrl;
        }

        public void setResourceUrl(String resourceUrl) {
            this.resourceUrl = resourceUrl;
        }

        public AddressInfo getShopAddressBo() {
            return shopAddressBo;
        }

        public void setShopAddressBo(AddressInfo shopAddressBo) {
            this.shopAddressBo = shopAddressBo;
        }
    }
}
