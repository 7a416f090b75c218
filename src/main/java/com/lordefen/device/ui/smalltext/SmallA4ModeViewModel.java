/*
 * Provides the top bar for the micro-text layout chooser screen, setting its title from the
 * `print_micro_text` string resource when constructed.
 */
package com.lordefen.device.ui.smalltext;

import android.app.Application;

import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

public  class SmallA4ModeViewModel extends BaseTopBarViewModel<BaseModel> {

    public SmallA4ModeViewModel(Application application) {
        super(application);
        setTitleText(application.getString(R.string.print_micro_text));
    }

}
