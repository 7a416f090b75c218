/*
 * View model whose only work is setting the top bar title to the after-sale string resource when
 * it is constructed.
 */
package com.quanoza.module_shopping.aftersell;

import android.app.Application;

import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.welvovio.module_shopping.R;

public class AfterSellViewModel extends BaseTopBarViewModel<AfterSellRepository> {


    public AfterSellViewModel(Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_after_sell));
    }
}
