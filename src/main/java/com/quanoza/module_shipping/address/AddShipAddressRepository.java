/*
 * Data layer for the add-address screen; everything comes from BaseModel.
 */
package com.quanoza.module_shipping.address;

import com.lordefen.module_base.base_ac.BaseModel;

public class AddShipAddressRepository extends BaseModel {
}
