/*
 * View model for the add-address screen, typed with AddShipAddressRepository as its model; at
 * construction it only sets the top bar title from a string resource.
 */
package com.quanoza.module_shipping.address;

import android.app.Application;

import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.quanoza.module_shipping.R;

/**
 * 添加地址
 */
public class AddShipAddressViewModel extends BaseTopBarViewModel<AddShipAddressRepository> {

    public AddShipAddressViewModel(Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_ship_form_address));
    }
}
