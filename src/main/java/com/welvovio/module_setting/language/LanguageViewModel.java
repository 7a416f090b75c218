/*
 * Gives the language page a top bar view model whose only work is setting the title from
 * string_language.
 */
package com.welvovio.module_setting.language;

import android.app.Application;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.welvovio.module_setting.R;

public class LanguageViewModel extends BaseTopBarViewModel<BaseModel> {

    public LanguageViewModel(Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_language));
    }
}
