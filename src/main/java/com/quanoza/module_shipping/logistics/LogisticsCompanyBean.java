/*
 * Holds one carrier row: a logo drawable resource id, a display name and a price, all set through
 * the constructor.
 */
package com.quanoza.module_shipping.logistics;

import java.math.BigDecimal;

/**
 * describe: 物流公司bean
 */
public class LogisticsCompanyBean {
    private int image; //logo

    private String Name; //名称

    private BigDecimal price;//价格

    public LogisticsCompanyBean(int image, String name, BigDecimal price) {
        this.image = image;
        Name = name;
        this.price = price;
    }
}
