/*
 * The only work this view model does is set the top bar title from a string resource when it is
 * built, using the application to resolve it.
 */
package com.quanoza.module_shipping.orderDetails;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.quanoza.module_shipping.R;

public class OrderDetailViewModel extends BaseTopBarViewModel<OrderDetailRepository> {
    public OrderDetailViewModel(@NonNull Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_shipping_order_details));
    }
}
