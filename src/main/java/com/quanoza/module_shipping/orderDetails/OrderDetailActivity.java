/*
 * Order detail screen on BaseMvvmActivity. It returns the layout to inflate and the data-binding
 * variable id that receives OrderDetailViewModel.
 */
package com.quanoza.module_shipping.orderDetails;

import android.os.Bundle;

import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.quanoza.module_shipping.BR;
import com.quanoza.module_shipping.R;
import com.quanoza.module_shipping.databinding.ActivityOrderDetailsBinding;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseMvvmActivity<ActivityOrderDetailsBinding, OrderDetailViewModel> {

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_details;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }
}
