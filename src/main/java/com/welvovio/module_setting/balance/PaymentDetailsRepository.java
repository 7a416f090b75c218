/*
 * Empty model for the payment details screen that adds nothing to BaseModel.
 */
package com.welvovio.module_setting.balance;

import com.lordefen.module_base.base_ac.BaseModel;

public class PaymentDetailsRepository extends BaseModel {


}
