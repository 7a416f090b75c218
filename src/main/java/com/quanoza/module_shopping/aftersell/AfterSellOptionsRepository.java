/*
 * Empty repository type for the options screen's view model; it adds nothing to BaseModel.
 */
package com.quanoza.module_shopping.aftersell;

import com.lordefen.module_base.base_ac.BaseModel;

public class AfterSellOptionsRepository extends BaseModel {
}
