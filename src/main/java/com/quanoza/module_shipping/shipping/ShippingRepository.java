/*
 * Empty model for the shipping screen; adds nothing to BaseModel.
 */
package com.quanoza.module_shipping.shipping;

import com.lordefen.module_base.base_ac.BaseModel;

/**
 * @Description: 货运
 */
public class ShippingRepository extends BaseModel {
    public ShippingRepository() {
    }
}
