/*
 * Holds one payment record as plain fields with accessors and serves as the row type of
 * ShippingRecordRes. Every field is a String, int or BigDecimal, all of which are Serializable, so
 * the whole object can be serialized.
 */
package com.lordefen.module_base.base_api.res_data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One wallet payment record. Amounts in cents. Serializable, so it can ride in a Bundle.
 */
public class RowsBean implements Serializable {
    private String id;
    private String orderNo;
    /**
     * type and status are primitive ints that read 0 when unset; no meanings for their values are
     * defined in this class.
     */
    private int type;
    private int status;
    /**
     * A BigDecimal keeps the exact value it was given, with no rounding. It is null until set, so
     * callers doing arithmetic must check for null first.
     */
    private BigDecimal amount;
    private String currency;
    /**
     * The three times are independent strings; nothing requires successTime or refundTime to be
     * set, or to be later than createTime.
     */
    private String createTime;
    private String successTime;
    private String refundTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSuccessTime() {
        return successTime;
    }

    public void setSuccessTime(String successTime) {
        this.successTime = successTime;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }
}
