/*
 * Supplies the choose-image screen's top bar title, empty at construction until setTitle forwards
 * new text to the inherited setter.
 */
package com.lordefen.device.ui.chooseImg;

import android.app.Application;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

public class ChooseImgViewModel extends BaseTopBarViewModel<BaseModel> {
    public ChooseImgViewModel(Application application) {
        super(application);
        setTitleText("");
    }

    public void setTitle(String title) {
        setTitleText(title);
    }

}
