/*
 * Drives the first recovery screen. Obtain asks the view model to send a code; the uuid that comes
 * back through codeLiveData is kept and the button becomes Resend. Next checks the typed code,
 * then opens the password screen with code, email and uuid and closes this one.
 */
package com.quanoza.module_login.forget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.BR;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_util.RegexUtils;
import com.lordefen.module_base.base_util.ToastUtils;
import com.quanoza.module_login.R;
import com.quanoza.module_login.databinding.ActivityVerificationBinding;
import com.quanoza.module_login.utils.IntentUtils;

/**
 * Forgotten password, step 1: the code emailed to the account, then on to the new password with
 * the code and the uuid of the sent code (the server checks the code when the password is set).
 */
public class VerificationActivity extends BaseMvvmActivity<ActivityVerificationBinding, VerificationViewModel> implements View.OnClickListener {
    /**
     * Stays empty until a send succeeds. While it is empty, Next stops with a toast.
     */
    private String uuidMsg = "";

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_verification;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        binding.tvObtain.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        viewModel.codeLiveData.observe(this, uuid -> {
            uuidMsg = uuid;
            binding.tvObtain.setEnabled(true);
            binding.tvObtain.setText(getResources().getString(R.string.string_resend));
        });
    }

    @Override
    public void onClick(View v) {
        // Both buttons need a valid address, so the trimmed input is checked before the buttons
        // are told apart. An invalid address stops either click with a toast.
        String email = binding.edEmail.getInputString().trim();
        if (!RegexUtils.checkEmail(email)) {
            ToastUtils.showLong(getResources().getString(R.string.string_input_email_error_hint));
            return;
        }
        if (v.getId() == R.id.tv_obtain) {
            viewModel.captchaEmail(this, email);
        } else if (v.getId() == R.id.tv_next) {
            String code = binding.edEmailCode.getInputString().trim();
            // A code typed before any send still fails here, because the uuid is missing.
            if (TextUtils.isEmpty(code) || TextUtils.isEmpty(uuidMsg)) {
                ToastUtils.showLong(getResources().getString(R.string.string_input_code_error_hint));
                return;
            }
            IntentUtils.goChangePassword(this, code, email, uuidMsg);
            // Finishing removes this screen from the back stack, so Back from the password screen
            // does not return here.
            finish();
        }
    }
}
