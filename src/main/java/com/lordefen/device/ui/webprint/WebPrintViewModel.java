/*
 * Holds no state of its own: it passes the Application to BaseTopBarViewModel, typed with
 * BaseModel, and inherits everything else.
 */
package com.lordefen.device.ui.webprint;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

public class WebPrintViewModel extends BaseTopBarViewModel<BaseModel> {
    public WebPrintViewModel(@NonNull Application application) {
        super(application);
    }
}
