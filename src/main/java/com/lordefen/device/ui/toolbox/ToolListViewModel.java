/*
 * View model for the tool list screen; it only sets the top bar title from a string resource when
 * it is created.
 */
package com.lordefen.device.ui.toolbox;

import android.app.Application;

import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

public class ToolListViewModel extends BaseTopBarViewModel<BaseModel> {

    public ToolListViewModel(Application application) {
        super(application);
        setTitleText(application.getResources().getString(R.string.toolbox_tool_list));
    }

}
