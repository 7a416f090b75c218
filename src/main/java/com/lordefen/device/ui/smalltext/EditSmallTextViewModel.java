/*
 * Top-bar view model for the text editing screen; it only sets the title from the edit_text string
 * and holds no state.
 */
package com.lordefen.device.ui.smalltext;

import android.app.Application;

import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

public class EditSmallTextViewModel extends BaseTopBarViewModel<BaseModel> {

    public EditSmallTextViewModel(Application application) {
        super(application);
        setTitleText(application.getString(R.string.edit_text));
    }

}
