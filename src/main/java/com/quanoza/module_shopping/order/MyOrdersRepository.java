/*
 * Defines no requests; it only supplies the model type for MyOrdersViewModel.
 */
package com.quanoza.module_shopping.order;

import com.lordefen.module_base.base_ac.BaseModel;

public class MyOrdersRepository extends BaseModel {
}
