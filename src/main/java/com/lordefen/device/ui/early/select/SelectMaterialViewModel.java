/*
 * Top-bar view model for the material picker. It adds nothing to the base, and the activity sets
 * its title.
 */
package com.lordefen.device.ui.early.select;

import android.app.Application;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

public class SelectMaterialViewModel extends BaseTopBarViewModel<BaseModel> {
    public SelectMaterialViewModel(Application application) {
        super(application);
    }

}
