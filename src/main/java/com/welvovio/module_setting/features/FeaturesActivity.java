/*
 * Screen that shows activity_features, bound to a FeaturesViewModel that the base activity
 * creates.
 */
package com.welvovio.module_setting.features;

import android.os.Bundle;

import com.chad.library.BR;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.databinding.ActivityFeaturesBinding;

/**
 * Introduces what the app does; reached from the version screen.
 */
public class FeaturesActivity extends BaseMvvmActivity<ActivityFeaturesBinding, FeaturesViewModel> {

    /**
     * The base activity inflates this layout and builds the binding from it.
     */
    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_features;
    }

    /**
     * The base activity places the view model into the binding under this variable id.
     */
    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }
}
