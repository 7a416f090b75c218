/*
 * View model for the table editing screen, passing only the application to its base class and
 * adding no state or behaviour.
 */
package com.lordefen.device.ui.template.schedual;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

public class SchedualViewModel extends BaseTopBarViewModel<BaseModel> {

    public SchedualViewModel(@NonNull Application application) {
        super(application);
    }
}
