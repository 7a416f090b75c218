/*
 * Shows the toolbox menu and opens the banner, ruler, code scan or image scan screen according to
 * the tapped row. The activity itself is the click listener for all four rows, registered in
 * initViews, and onClick dispatches on the tapped view's id.
 */
package com.lordefen.device.ui.toolbox;

import android.os.Bundle;
import android.view.View;

import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ToolboxActivityToollistBinding;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;

/**
 * 工具合集
 */
public class ToolListActivity extends BaseMvvmActivity<ToolboxActivityToollistBinding, ToolListViewModel> implements View.OnClickListener {
    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.toolbox_activity_toollist;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        binding.llToolboxBanner.setOnClickListener(this);
        binding.llToolboxRuler.setOnClickListener(this);
        binding.llToolboxScancode.setOnClickListener(this);
        binding.llToolboxScanimage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // An id that matches none of the four rows does nothing; the code scan screen is opened
        // with a null second argument.
        int viewId = v.getId();
        if (viewId==R.id.ll_toolbox_ruler){
            IntentUtils.goToolBoxRule(this);
        }else if (viewId==R.id.ll_toolbox_banner){
            IntentUtils.goToolBoxBanner(this);
        }else if (viewId==R.id.ll_toolbox_scancode){
            IntentUtils.goBarcodeScan(ToolListActivity.this,null);
        }else if (viewId==R.id.ll_toolbox_scanimage){
            IntentUtils.goScanImage(this);
        }
    }

}
