/*
 * Holds an observable top-bar title that starts as "Title" until setTitleText replaces it, and
 * exposes itself again through toolbarViewModel.
 */
package com.lordefen.module_base.base_ac;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.lordefen.module_base.viewmodel.BaseViewModel;

/**
 * 顶部标题 ViewModel
 */
public class BaseTopBarViewModel<M extends BaseModel> extends BaseViewModel<M> {
	/**
	 * Observers bound to this field are notified each time setTitleText calls set.
	 */
	public ObservableField<String> titleText = new ObservableField<>("Title");

	public BaseTopBarViewModel toolbarViewModel;

	public BaseTopBarViewModel(Application application) {
		super(application);
		// Points back at this same instance, so reading the title through toolbarViewModel gives
		// the same titleText field.
		toolbarViewModel = this;
	}

	public void setTitleText(String title) {
		titleText.set(title);
	}
}
