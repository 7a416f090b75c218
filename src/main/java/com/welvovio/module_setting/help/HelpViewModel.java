/*
 * Screen model with no data of its own; it only sets the help title on the base top bar model.
 */
package com.welvovio.module_setting.help;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.welvovio.module_setting.R;

/**
 * View model that only sets the top bar title for the help screen.
 */
public class HelpViewModel extends BaseTopBarViewModel<BaseModel> {

    /**
     * The title is read from resources once, when the model is constructed.
     */
    public HelpViewModel(@NonNull Application application) {
        super(application);
        setTitleText(application.getString(R.string.setting_help));
    }
}
