/*
 * Supplies the top bar for the tattoo and sticker layout screen, setting only the title from a
 * string resource when the view model is created.
 */
package com.lordefen.device.ui.note.tattoodiy;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

/**
 * Tattoo / sticker layout screen: only the top bar title.
 */
public class TattooDiyViewModel extends BaseTopBarViewModel<BaseModel> {

    public TattooDiyViewModel(@NonNull Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_edit));
    }
}
