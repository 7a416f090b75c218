/*
 * View model for the create-shipment screen, typed on ShippingRepository; its only work is setting
 * the top-bar title from a string resource when it is constructed.
 */
package com.quanoza.module_shipping.create;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.quanoza.module_shipping.R;
import com.quanoza.module_shipping.shipping.ShippingRepository;

public class CreateShipmentViewModel extends BaseTopBarViewModel<ShippingRepository> {

    public CreateShipmentViewModel(@NonNull Application application) {
        super(application);

        setTitleText(application.getString(R.string.string_create_shipment));
    }
}
