/*
 * Repository for the service screen; adds no members, everything comes from BaseModel.
 */
package com.quanoza.module_shopping.service;

import com.lordefen.module_base.base_ac.BaseModel;

public class ServiceRepository extends BaseModel {
}
