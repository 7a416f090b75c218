/*
 * A view model for the banner screen that only sets the top-bar title from the toolbox_banner
 * string resource when it is constructed.
 */
package com.lordefen.device.ui.toolbox;

import android.app.Application;

import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

public class BannerViewModel extends BaseTopBarViewModel<BaseModel> {
    public BannerViewModel(Application application) {
        super(application);
        // 设置标题
        setTitleText(application.getResources().getString(R.string.toolbox_banner));
    }
}
