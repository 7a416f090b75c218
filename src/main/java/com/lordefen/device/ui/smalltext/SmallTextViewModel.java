/*
 * Provides the top bar for the single-image micro-text screen, setting its title from the
 * `print_micro_text` string resource when constructed.
 */
package com.lordefen.device.ui.smalltext;

import android.app.Application;

import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

public  class SmallTextViewModel extends BaseTopBarViewModel<BaseModel> {

    public SmallTextViewModel(Application application) {
        super(application);
        setTitleText(application.getString(R.string.print_micro_text));
    }

}
