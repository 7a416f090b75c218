/*
 * Shows the payment details screen by returning its layout and the binding variable id under which
 * the base activity attaches PaymentDetailsViewModel.
 */
package com.welvovio.module_setting.balance;

import android.os.Bundle;

import com.chad.library.BR;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.databinding.ActivityPaymentDetailsBinding;

public class PaymentDetailsActivity extends BaseMvvmActivity<ActivityPaymentDetailsBinding, PaymentDetailsViewModel> {

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_payment_details;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }
}
