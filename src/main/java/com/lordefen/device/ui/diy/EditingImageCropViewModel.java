/*
 * Supplies the top bar for the crop screen: the constructor sets the crop title, and setTitle lets
 * the activity replace it with any text.
 */
package com.lordefen.device.ui.diy;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

public class EditingImageCropViewModel extends BaseTopBarViewModel<BaseModel> {
    public EditingImageCropViewModel(@NonNull Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_crop));
    }
    public void setTitle(String title){
        setTitleText(title);
    }
}
