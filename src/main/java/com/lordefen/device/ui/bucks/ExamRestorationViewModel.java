/*
 * Top-bar view model for ExamRestorationResultActivity; it adds no state, and setTitle only
 * forwards to the inherited setTitleText.
 */
package com.lordefen.device.ui.bucks;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

public class ExamRestorationViewModel extends BaseTopBarViewModel<BaseModel> {
    public ExamRestorationViewModel(@NonNull Application application) {
        super(application);
    }

    public void setTitle(String title) {
        setTitleText(title);
    }
}
