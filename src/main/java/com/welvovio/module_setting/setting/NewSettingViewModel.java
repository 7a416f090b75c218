/*
 * Screen state for the settings page; its only work is setting the top bar title to the localized
 * settings string on creation.
 */
package com.welvovio.module_setting.setting;

import android.app.Application;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.welvovio.module_setting.R;

public class NewSettingViewModel extends BaseTopBarViewModel<BaseModel> {

    public NewSettingViewModel(Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_setting));
    }
}
