/*
 * View model for the image editor with no state or behaviour of its own; it only passes the
 * application to BaseViewModel.
 */
package com.lordefen.device.ui.scanimage;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.viewmodel.BaseViewModel;

public class ScanImageEditViewModel extends BaseViewModel<BaseModel> {
    public ScanImageEditViewModel(@NonNull Application application) {
        super(application);
    }
}
