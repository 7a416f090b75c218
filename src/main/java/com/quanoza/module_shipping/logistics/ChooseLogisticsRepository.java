/*
 * Empty model type extending BaseModel, with no fields or methods of its own.
 */
package com.quanoza.module_shipping.logistics;

import com.lordefen.module_base.base_ac.BaseModel;

public class ChooseLogisticsRepository extends BaseModel {
}
