/*
 * View model for the order list screen; its only work is setting the top bar title from the
 * my-order string at construction.
 */
package com.quanoza.module_shopping.order;

import android.app.Application;

import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.welvovio.module_shopping.R;

public class MyOrdersViewModel extends BaseTopBarViewModel<MyOrdersRepository> {
    public MyOrdersViewModel(Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_my_order));
    }
}
