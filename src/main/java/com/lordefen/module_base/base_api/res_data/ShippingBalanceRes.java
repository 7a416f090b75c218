package com.lordefen.module_base.base_api.res_data;

import java.math.BigDecimal;

import lombok.Data;

/**
 * The wallet balance in cents.
 */
@Data
public class ShippingBalanceRes {
    private BigDecimal amount;
}
