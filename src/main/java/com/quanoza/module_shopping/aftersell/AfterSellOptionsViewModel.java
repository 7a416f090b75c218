/*
 * View model for the after-sale options screen; its only work is setting the top bar title from a
 * string resource at construction.
 */
package com.quanoza.module_shopping.aftersell;

import android.app.Application;

import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.welvovio.module_shopping.R;

public class AfterSellOptionsViewModel extends BaseTopBarViewModel<AfterSellOptionsRepository> {


    public AfterSellOptionsViewModel(Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_after_sale_options));
    }
}
