/*
 * Sets the top bar title to the paper setting string when the view model is created; it holds no
 * other state or logic.
 */
package com.lordefen.device.ui.printsetting;

import android.app.Application;

import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

public class D11PaperSettingViewMdel extends BaseTopBarViewModel<BaseModel> {
    public D11PaperSettingViewMdel(Application application) {
        super(application);
        setTitleText(application.getResources().getString(R.string.string_paper_setting));
    }
}
