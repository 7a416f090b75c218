/*
 * Screen that shows activity_help with a HelpViewModel; the only behavior it adds is the feedback
 * link.
 */
package com.welvovio.module_setting.help;

import android.os.Bundle;

import com.chad.library.BR;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.databinding.ActivityHelpBinding;
import com.welvovio.module_setting.utlis.IntentUtils;

/**
 * Help text, and the way to the feedback form.
 */
public class HelpActivity extends BaseMvvmActivity<ActivityHelpBinding, HelpViewModel> {

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_help;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        // IntentUtils.goFeedback opens the feedback form from this activity; the listener is added
        // after the base setup in super.initViews.
        binding.tvFeedback.setOnClickListener(v -> IntentUtils.goFeedback(this));
    }
}
