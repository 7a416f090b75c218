/*
 * Holds one shipping order for display. All four values are fixed by the constructor and only read
 * afterwards.
 */
package com.quanoza.module_shipping.shipping;

import java.math.BigDecimal;

/**
 * describe: 物流订单bean
 */
public class OrdersBean {
    private String orderName; //收件人

    private String createTime; //创建时间

    /**
     * Status code: 0 awaiting, 1 shipped, 2 in transit, 3 delivered.
     */
    private int type; //订单状态

    /**
     * BigDecimal keeps the amount exact in decimal, without the rounding that double would bring.
     * It is null if the constructor was given null.
     */
    private BigDecimal amount; //金额

    public OrdersBean(String orderName, String createTime, int type, BigDecimal amount) {
        this.orderName = orderName;
        this.createTime = createTime;
        this.type = type;
        this.amount = amount;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getType() {
        return type;
    }

    public BigDecimal getAmount() {
        return amount;
    }
}
