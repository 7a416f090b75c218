/*
 * Empty model for the early-education list, adding nothing to BaseModel.
 */
package com.lordefen.device.ui.early.list;

import com.lordefen.module_base.base_ac.BaseModel;

public class EarlyEducationListRepository extends BaseModel {

}
