package com.lordefen.module_base.base_api.res_data;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * One wallet payment record. Amounts in cents. Serializable, so it can ride in a Bundle.
 */
@Data
public class RowsBean implements Serializable {
    private String id;
    private String orderNo;
    private int type;
    private int status;
    private BigDecimal amount;
    private String currency;
    private String createTime;
    private String successTime;
    private String refundTime;
}
