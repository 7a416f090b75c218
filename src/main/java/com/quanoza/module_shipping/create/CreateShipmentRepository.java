/*
 * Repository for the create-shipment screen; it adds nothing to BaseModel.
 */
package com.quanoza.module_shipping.create;

import com.lordefen.module_base.base_ac.BaseModel;

public class CreateShipmentRepository extends BaseModel {
    public CreateShipmentRepository() {
        super();
    }
}
