/*
 * View model for the guidance screen that only hands the Application to BaseViewModel.
 */
package com.jalritec.ui;

import android.app.Application;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.viewmodel.BaseViewModel;

public class GuidanceModel extends BaseViewModel<BaseModel> {
    public GuidanceModel(Application application) {
        super(application);
    }
}
