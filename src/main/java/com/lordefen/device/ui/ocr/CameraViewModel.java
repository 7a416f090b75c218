/*
 * View model for the camera screen that adds nothing to its base class beyond the constructor and
 * uses the plain base model.
 */
package com.lordefen.device.ui.ocr;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.viewmodel.BaseViewModel;

public class CameraViewModel extends BaseViewModel<BaseModel> {

    public CameraViewModel(@NonNull Application application) {
        super(application);
    }
}
