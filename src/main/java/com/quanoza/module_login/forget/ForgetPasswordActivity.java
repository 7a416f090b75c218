/*
 * Lets the user choose a new password after the code step. initViews reads emailCode and uuid from
 * the launching intent, watches the view model's reset result and wires the confirm button. A
 * click first checks the password's format, then that both entries match, and only then sends the
 * encrypted password with the code and uuid.
 */
package com.quanoza.module_login.forget;

import android.os.Bundle;

import com.chad.library.BR;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.utils.RSAUtils;
import com.lordefen.module_base.base_util.RegexUtils;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.constant.C;
import com.quanoza.module_login.R;
import com.quanoza.module_login.databinding.ActivityForgetPasswordBinding;
import com.quanoza.module_login.utils.IntentUtils;

/**
 * Forgotten password, step 2: the new password, typed twice, RSA-encrypted as the password log in
 * sends it, and set with the code and uuid that VerificationActivity passed on. Done, it opens the
 * password log in.
 */
public class ForgetPasswordActivity extends BaseMvvmActivity<ActivityForgetPasswordBinding, ForgetPasswordViewModel> {
    /**
     * Both are read from intent extras in initViews and are null if the launcher left them out;
     * they go to resetPwd unchanged.
     */
    private String emailCode;
    private String uuid;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        emailCode = getIntent().getStringExtra("emailCode");
        uuid = getIntent().getStringExtra("uuid");
        // The emitted value is ignored: any emission counts as success. It shows the toast, opens
        // the password log in and finishes this screen, so back doesn't return here.
        viewModel.resetLiveData.observe(this, s -> {
            ToastUtils.showLong(getResources().getString(R.string.login_password_reset));
            IntentUtils.goPasswordLogin(this);
            finish();
        });
        binding.tvConfirm.setOnClickListener(v -> {
            String pwd = binding.edPassword.getInputString();
            // The format check runs first, so a malformed password reports that error even when
            // the two entries also differ.
            if (!RegexUtils.checkPassword(pwd)) {
                ToastUtils.showLong(getResources().getString(R.string.string_input_passwrod_effect_error));
                return;
            }
            if (!pwd.equals(binding.edPasswordAgain.getInputString())) {
                ToastUtils.showLong(getResources().getString(R.string.login_passwords_differ));
                return;
            }
            // Only the first entry is encrypted and sent, and at this point it equals the second.
            viewModel.resetPwd(this, emailCode, RSAUtils.encryptByPublicKey(pwd, C.RSA_PUBLIC_KEY), uuid);
        });
    }
}
