/*
 * View model for the sticker screen; it adds nothing beyond the base top-bar view model's
 * constructor.
 */
package com.lordefen.device.ui.template.sticker;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

public class StickerViewModel extends BaseTopBarViewModel<BaseModel> {

    public StickerViewModel(@NonNull Application application) {
        super(application);
    }
}
