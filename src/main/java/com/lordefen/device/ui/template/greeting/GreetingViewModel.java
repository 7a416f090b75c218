/*
 * View model for the greeting screen; it adds nothing to its top-bar base and is bound as the
 * layout's viewModel.
 */
package com.lordefen.device.ui.template.greeting;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

public class GreetingViewModel extends BaseTopBarViewModel<BaseModel> {
    public GreetingViewModel(@NonNull Application application) {
        super(application);
    }
}
