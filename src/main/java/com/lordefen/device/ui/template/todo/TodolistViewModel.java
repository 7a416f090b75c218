/*
 * A view model on the top-bar base with the base model type, built from the application and
 * holding no logic of its own.
 */
package com.lordefen.device.ui.template.todo;

import android.app.Application;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

public class TodolistViewModel extends BaseTopBarViewModel<BaseModel> {

    public TodolistViewModel(Application application) {
        super(application);
    }
}
