/*
 * Password change for the logged-in account. The account email comes from the stored user info.
 * Pressing obtain asks the view model to email a code, and the reply's uuid is kept. Confirm
 * checks the code, the uuid, the password format and the repeated password, in that order, and
 * stops at the first failure with a toast. It then sends the code, the encrypted password and the
 * uuid. Success shows a toast and closes the screen.
 */
package com.welvovio.module_setting.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.BR;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.UserInfo;
import com.lordefen.module_base.base_common.utils.RSAUtils;
import com.lordefen.module_base.base_util.RegexUtils;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.constant.C;
import com.lordefen.module_base.database.MMkvHelper;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.databinding.ActivityChangePasswordBinding;

/**
 * Changes the password of the logged-in account: a code is emailed to the account, then the code
 * and the new password (typed twice, RSA-encrypted like the delete-account password) are sent.
 */
public class ChangePasswordActivity extends BaseMvvmActivity<ActivityChangePasswordBinding, ChangePasswordViewModel> implements View.OnClickListener {

    /**
     * Read once during view setup; if it is null, no email is shown and the obtain button does
     * nothing.
     */
    private UserInfo userInfo;
    /**
     * The uuid of the last code sent; empty until a code is asked for.
     */
    private String uuid = "";

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_password;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        userInfo = MMkvHelper.getInstance().getUserInfo();
        // Without stored user info the email field stays empty.
        if (userInfo != null) {
            binding.tvUserEmail.setText(userInfo.getUser().getEmail());
        }
        binding.tvObtain.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        // Each code reply replaces uuid, so only the latest code's uuid is sent; the button text
        // changes to resend.
        viewModel.codeLiveData.observe(this, s -> {
            uuid = s;
            binding.tvObtain.setText(getResources().getString(R.string.string_resend));
        });
        // Observing this LiveData is the only way the screen learns the change succeeded.
        viewModel.changeLiveData.observe(this, s -> {
            ToastUtils.showLong(getResources().getString(R.string.setting_password_changed));
            finish();
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_obtain) {
            if (userInfo != null) {
                // The email is trimmed before it is sent for the code.
                viewModel.captchaEmail(this, userInfo.getUser().getEmail().trim());
            }
        } else if (view.getId() == R.id.tv_confirm) {
            String code = binding.ipEmailCode.getInputString().trim();
            // Both the typed code and a uuid are required, so pressing confirm before asking for a
            // code stops here.
            if (TextUtils.isEmpty(code) || TextUtils.isEmpty(uuid)) {
                ToastUtils.showLong(getResources().getString(R.string.string_input_code_error_hint));
                return;
            }
            // Not trimmed, unlike the code, so spaces count as part of the password and must match
            // in both fields.
            String pwd = binding.edPassword.getInputString();
            // RegexUtils.checkPassword decides the allowed format; a password that fails it is
            // never sent.
            if (!RegexUtils.checkPassword(pwd)) {
                ToastUtils.showLong(getResources().getString(R.string.string_input_passwrod_effect_error));
                return;
            }
            // The second field must match exactly, including case and spaces.
            if (!pwd.equals(binding.edPasswordAgain.getInputString())) {
                ToastUtils.showLong(getResources().getString(R.string.setting_passwords_differ));
                return;
            }
            // Only the password is encrypted; the code and uuid are sent as they are.
            viewModel.resetPwd(this, code, RSAUtils.encryptByPublicKey(pwd, C.RSA_PUBLIC_KEY), uuid);
        }
    }
}
