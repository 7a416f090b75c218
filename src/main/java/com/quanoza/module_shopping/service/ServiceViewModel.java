/*
 * View model for the customer-service screen; its constructor sets the top bar title from the
 * online-service string, with everything else inherited from BaseTopBarViewModel.
 */
package com.quanoza.module_shopping.service;

import android.app.Application;

import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.welvovio.module_shopping.R;

public class ServiceViewModel extends BaseTopBarViewModel<ServiceRepository> {

    public ServiceViewModel(Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_online_service));
    }
}
