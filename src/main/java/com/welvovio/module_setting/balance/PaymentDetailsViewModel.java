/*
 * View model for the payment details screen, which only sets the top bar title from a string
 * resource when it is constructed.
 */
package com.welvovio.module_setting.balance;

import android.app.Application;

import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.welvovio.module_setting.R;

public class PaymentDetailsViewModel extends BaseTopBarViewModel<PaymentDetailsRepository> {

    public PaymentDetailsViewModel(Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_payment_details));
    }
}
