/*
 * Preset list screen on BaseMvvmActivity. It returns its layout id and the viewModel binding
 * variable id, which link the activity_preset_list layout to PresetListViewModel.
 */
package com.quanoza.module_shipping.preset;

import android.os.Bundle;

import com.chad.library.BR;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.quanoza.module_shipping.R;
import com.quanoza.module_shipping.databinding.ActivityPresetListBinding;

public class PresetListActivity extends BaseMvvmActivity<ActivityPresetListBinding, PresetListViewModel> {
    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_preset_list;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }
}
