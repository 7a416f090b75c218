/*
 * Wraps a single BigDecimal amount, null until set, with a getter and setter.
 */
package com.lordefen.module_base.base_api.res_data;

import java.math.BigDecimal;

/**
 * The wallet balance in cents.
 */
public class ShippingBalanceRes {
    private BigDecimal amount;

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
