/*
 * Lets the user confirm account deletion with either the account password or a code sent to their
 * email. The isPassword flag records which mode is shown, and the continue button reads it to pick
 * the request. Requesting a code goes through the view model. Its codeLiveData returns a uuid,
 * which is stored in uuidMsg and sent with whichever deletion request follows. It also starts a
 * 60-second countdown on the send button. When delectLiveData fires, the saved token and cached
 * user are cleared and the login screen replaces the whole task.
 */
package com.welvovio.module_setting.delete;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.BR;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.UserInfo;
import com.lordefen.module_base.base_common.utils.RSAUtils;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.constant.C;
import com.lordefen.module_base.database.MMkvHelper;
import com.lordefen.module_network.util.SPUtils;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.databinding.ActivityDelectVerifyBinding;

public class DelectVerifyActivity extends BaseMvvmActivity<ActivityDelectVerifyBinding, DelectVerifyViewModel> implements View.OnClickListener {

    /**
     * 判断当前显示密码还是邮箱
     */
    private boolean isPassword = true;
    /**
     * Logged-in user, read once in initViews; when it is null the email label is left unset.
     */
    private UserInfo userInfo;
    /**
     * Uuid returned by a code request; it stays empty until a code has been sent and is passed
     * as-is to both deletion calls.
     */
    private String uuidMsg = "";

    @Override
    public void initViews() {
        super.initViews();
        binding.tvGetVerity.setOnClickListener(this);
        binding.tvObtain.setOnClickListener(this);
        binding.tvDeleteContinue.setOnClickListener(this);
        // 获取当前登录着的邮箱
        userInfo = MMkvHelper.getInstance().getUserInfo();
        if (userInfo != null) {
            binding.tvUserEmail.setText(userInfo.getUser().getEmail().toString());
        }
        // 邮箱的回调
        viewModel.codeLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Flips the code field from its initial false state to true once a code has been
                // sent.
                binding.ipDelectEmailCode.setInputNoEditable(true);
                // 记录uuid
                uuidMsg = s;
                // The countdown disables tv_obtain until onFinish, so another code cannot be
                // requested for 60 seconds.
                timer.start();
            }
        });
        viewModel.delectLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // 删除成功之后调整回登录页面
                // 清除缓存到登录页面
                SPUtils.get().putString("Token", "");
                MMkvHelper.getInstance().logout();
                // NEW_TASK together with CLEAR_TASK drops every activity in the current task, so
                // Back cannot return to settings after deletion.
                ARouter.getInstance()
                        .build("/module_login/Login")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation();
                finish();
            }
        });
        binding.tvGetVerity.setTextColor(ResourceUtil.getResourceColor(this));
        binding.tvDeleteContinue.setBackground(ResourceUtil.getRoundBtnBg(this, 8));
        // 验证码输入框的初始状态
        binding.ipDelectEmailCode.setInputNoEditable(false);
    }

    /**
     * Handles three buttons: the mode toggle, code sending, and continue. tv_obtain only sends a
     * request in email mode; a click in password mode does nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_get_verity) {
            // 获取验证码 判断用户点击的哪个 来切换密码和验证码
            if (isPassword) {
                // 此时显示验证码，提示内容和切换按钮改为密码
                isPassword = false;
                // Password mode hides the email row and the user's email, and email mode shows
                // both. The toggle label always names the mode not currently shown.
                binding.llDelPassword.setVisibility(View.GONE);
                binding.tvDelectHint.setText(getResources().getString(R.string.string_delete_email_content_hint));
                binding.llDelEmail.setVisibility(View.VISIBLE);
                binding.tvGetVerity.setText(getResources().getString(R.string.string_delete_password));
                binding.tvUserEmail.setVisibility(View.VISIBLE);
            } else {
                // 此时显示密码 提示和按钮改为：验证码
                isPassword = true;
                binding.llDelPassword.setVisibility(View.VISIBLE);
                binding.tvDelectHint.setText(getResources().getString(R.string.string_delete_phone_content_hint));
                binding.llDelEmail.setVisibility(View.GONE);
                binding.tvGetVerity.setText(getResources().getString(R.string.string_delete_email_code));
                binding.tvUserEmail.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.tv_obtain) {
            // 请求服务器验证码，切换此提示按钮
            // 当前是邮箱发送验证码
            // 点击之后发送验证码 同时触发定时器
            if (!isPassword) {
                // 进行网络请求
                viewModel.captchaEmail(this, userInfo.getUser().getEmail().trim());
            }
        } else if (view.getId() == R.id.tv_delete_continue) {
            // 判断是密码还是验证码
            if (isPassword) {
                // An empty password shows a toast and stops here. Otherwise the trimmed password
                // is RSA-encrypted with C.RSA_PUBLIC_KEY before it is sent.
                String pwd = binding.ipDelectPassword.getInputString().toString().trim();
                // 判断是否输入
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showLong(getString(R.string.string_please_input));
                    return;
                }
                // 密码加密
                String encryption = RSAUtils.encryptByPublicKey(pwd, C.RSA_PUBLIC_KEY);
                // uuidMsg goes along as well; it is empty unless a code was requested earlier on
                // this screen.
                viewModel.delectAccountPassword(this, encryption, uuidMsg);
            } else {
                // The email-code path uses the same empty check, but sends the trimmed code
                // unencrypted, paired with the uuid from the code request.
                String code = binding.ipDelectEmailCode.getInputString().toString().trim();
                // 判断是否输入
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showLong(getString(R.string.string_please_input));
                    return;
                }
                // 没有加密
                viewModel.delectAccountEmailCode(this, code, uuidMsg);
            }
        }
    }

    /**
     * 邮箱验证码报文60秒间隔时间
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        // Runs about once per second during the countdown. It keeps the button disabled and grey
        // and shows the whole seconds left between two string parts; for example, 45300 ms left
        // shows 45.
        @Override
        public void onTick(long second) {
            binding.tvObtain.setEnabled(false);
            binding.tvObtain.setTextColor(getResources().getColor(R.color.color_949494));
            binding.tvObtain.setText(getResources().getString(R.string.string_transfer_count_time1) + " " + second / 1000 + getResources().getString(R.string.string_transfer_count_time2));
        }

        @Override
        public void onFinish() {
            // After 60 seconds the button is re-enabled, given the ResourceUtil color, and
            // relabelled as resend.
            binding.tvObtain.setEnabled(true);
            binding.tvObtain.setTextColor(ResourceUtil.getResourceColor(DelectVerifyActivity.this));
            binding.tvObtain.setText(getResources().getString(R.string.string_resend));
        }
    };

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_delect_verify;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }
}
