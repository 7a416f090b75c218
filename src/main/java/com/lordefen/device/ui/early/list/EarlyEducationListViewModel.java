/*
 * Top-bar view model for the material list. The constructor sets a single-space title until the
 * activity supplies the real one.
 */
package com.lordefen.device.ui.early.list;

import android.app.Application;

import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

public class EarlyEducationListViewModel extends BaseTopBarViewModel<EarlyEducationListRepository> {

    public EarlyEducationListViewModel(Application application) {
        super(application);
        setTitleText(" ");
    }

    public void setTitle(String title){
        setTitleText(title);
    }
}
