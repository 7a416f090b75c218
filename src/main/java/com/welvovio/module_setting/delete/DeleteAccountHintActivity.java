/*
 * Shows the first screen of account deletion, with its layout and view-model binding supplied
 * through the base class hooks. Its only action, the continue button, opens the verification
 * screen through IntentUtils. It then finishes this screen, so going back from verification skips
 * this hint.
 */
package com.welvovio.module_setting.delete;

import android.os.Bundle;
import android.view.View;

import com.chad.library.BR;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.databinding.ActivityDeleteAccountHintBinding;
import com.welvovio.module_setting.utlis.IntentUtils;

public class DeleteAccountHintActivity extends BaseMvvmActivity<ActivityDeleteAccountHintBinding, DeleteAccountHintViewModel> implements View.OnClickListener {

    @Override
    public void initViews() {
        super.initViews();
        binding.tvDeleteContinue.setOnClickListener(this);
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_delete_account_hint;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_delete_continue) {
            IntentUtils.goDeleteVerify(this);
            finish();
        }
    }
}
