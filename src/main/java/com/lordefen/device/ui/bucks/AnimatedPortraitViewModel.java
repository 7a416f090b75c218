/*
 * A view model that makes no requests; setTitle passes a string to the base class's top-bar title.
 */
package com.lordefen.device.ui.bucks;

import android.app.Application;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

public class AnimatedPortraitViewModel extends BaseTopBarViewModel<BaseModel> {
    public AnimatedPortraitViewModel(Application application) {
        super(application);
    }

    public void setTitle(String str) {
        setTitleText(str);
    }

}
