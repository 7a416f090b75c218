/*
 * Makes no requests of its own, so BaseModel serves as its model type. setTitle forwards to
 * setTitleText so that WatchVideoActivity can put the video title into the top bar once it has
 * read the extras.
 */
package com.welvovio.module_setting.video;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

/**
 * The player screen's view model; the title is the video's, set by the screen.
 */
public class WatchVideoViewModel extends BaseTopBarViewModel<BaseModel> {

    public WatchVideoViewModel(@NonNull Application application) {
        super(application);
    }

    public void setTitle(String title) {
        setTitleText(title);
    }
}
