/*
 * The only work this view model does is set the top bar title from string_package_template when it
 * is built, the same resource PresetListViewModel uses.
 */
package com.quanoza.module_shipping.preset;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.quanoza.module_shipping.R;

public class AddPresetViewModel extends BaseTopBarViewModel<AddPresetRepository> {

    public AddPresetViewModel(@NonNull Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_package_template));
    }
}
