/*
 * View model for the deletion hint screen. It loads no data and only sets the top bar title to the
 * delete-account string.
 */
package com.welvovio.module_setting.delete;

import android.app.Application;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.welvovio.module_setting.R;

public class DeleteAccountHintViewModel extends BaseTopBarViewModel<BaseModel> {

    public DeleteAccountHintViewModel(Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_delete_account));
    }
}
