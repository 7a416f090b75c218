/*
 * View model for the custom scan screen; at construction it sets the top bar title from the scan
 * string resource.
 */
package com.lordefen.device.ui.scan;

import android.app.Application;

import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

public class CustomScanViewModel extends BaseTopBarViewModel<BaseModel> {
    public CustomScanViewModel(Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_scan));
    }
}
