/*
 * Empty repository for AfterSellViewModel, adding nothing to BaseModel.
 */
package com.quanoza.module_shopping.aftersell;

import com.lordefen.module_base.base_ac.BaseModel;

public class AfterSellRepository extends BaseModel {
}
