/*
 * Empty model for the all-orders screen; adds nothing to BaseModel.
 */
package com.quanoza.module_shipping.shipping;

import com.lordefen.module_base.base_ac.BaseModel;

/**
 * @Description: 所有订单
 */
public class OrderAllRepository extends BaseModel {
    public OrderAllRepository() {
    }
}
