/*
 * Gives the decorate screen a view model that adds nothing beyond its base top-bar view model.
 */
package com.lordefen.device.ui.template.decorate;

import android.app.Application;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

public class DecorateViewModel extends BaseTopBarViewModel<BaseModel> {
    public DecorateViewModel(Application application) {
        super(application);
    }
}
