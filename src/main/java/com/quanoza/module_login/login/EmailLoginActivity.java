/*
 * Runs email-code sign-in. The user requests a code; the uuid that comes back through codeLiveData
 * is kept, and a 60-second resend timer starts. "Get started" then sends the email, code and uuid
 * to emailLogin. Each LiveData observer in initViews starts the next step: the token is stored and
 * the user info is fetched, the user is registered with Unicorn, a country is picked if none is
 * stored, an optional warranty request is sent, and finally the user info is saved and the main
 * screen opens. Guest mode skips login and only needs a stored country before opening the main
 * screen.
 */
package com.quanoza.module_login.login;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.CountryBean;
import com.lordefen.module_base.base_api.res_data.TokenInfo;
import com.lordefen.module_base.base_api.res_data.UserInfo;
import com.lordefen.module_base.base_api.util.RequestParamsManager;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_manage.LanguageManager;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.RegexUtils;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.database.MMkvHelper;
import com.quanoza.module_login.R;
import com.quanoza.module_login.databinding.ActivityEmailLoginBinding;
import com.quanoza.module_login.utils.IntentUtils;
import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

import java.util.List;

@Route(path = "/module_login/Login")
public class EmailLoginActivity extends BaseMvvmActivity<ActivityEmailLoginBinding, EmailLoginViewModel> implements View.OnClickListener {
    private List<CountryBean> countryBeanList;
    /**
     * The last tapped country. It is a field, so the confirm button reads it and a choice outlives
     * a single opening of the dialog.
     */
    private CountryBean selectCountryBean;
    private int clickPosition = 0; //1、登录后选择国家  2、游客模式选择国家
    /**
     * Set by checkApplyWarranty so that the warranty observer can save this same user after the
     * request returns.
     */
    private UserInfo userInfo;
    /**
     * Channel code sent with a warranty request. Only the radio group listener changes it, so it
     * stays 0 if no button is changed.
     */
    private int warrantyInt = 0;
    private String type = "";
    /**
     * The uuid returned with the emailed code. Login is refused while it is empty, so a code must
     * be requested in this activity first.
     */
    private String uuidMsg = "";

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_email_login;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        binding.tvPasswordlogin.setOnClickListener(this);
        binding.tvObtain.setOnClickListener(this);
        binding.tvGetStarted.setOnClickListener(this);
        binding.tvGuestMode.setOnClickListener(this);
        // Launching with the extra type "exit" clears the stored session first; the equals check
        // only runs for a non-empty type.
        if (getIntent().getExtras() != null){
            type = getIntent().getExtras().getString("type");
            if (!TextUtils.isEmpty(type) && type.equals("exit")) {
                MMkvHelper.getInstance().logout();
            }
        }
        //获取验证码
        viewModel.codeLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The code request succeeded, so the code field gets setInputNoEditable(true),
                // reversing the false set at the end of this method.
                binding.edEmailCode.setInputNoEditable(true);
                uuidMsg = s;
                timer.start();
            }
        });
        //登录
        viewModel.loginLiveData.observe(this, new Observer<TokenInfo>() {
            @Override
            public void onChanged(TokenInfo tokenInfo) {
                // The token is stored before getUserInfo is called, so that request is made after
                // it; getUserInfo sets it back to empty on failure.
                SPUtils.get().putString("Token", tokenInfo.getToken());
                viewModel.getUserInfo(EmailLoginActivity.this);
            }
        });
        //直接进入APP
        viewModel.goMainLiveData.observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                // Registers the logged-in user with Unicorn using the user id and a JSON summary.
                // All three callbacks are empty, so the result of this call does not affect the
                // sign-in flow.
                YSFUserInfo ysfUserInfo = new YSFUserInfo();
                ysfUserInfo.userId = userInfo.getUser().getId();
                ysfUserInfo.data = new Gson().toJson(new RequestParamsManager().serviceMsg(userInfo));
                Unicorn.setUserInfo(ysfUserInfo, new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {

                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });
                // A stored country lets the picker be skipped. Otherwise clickPosition 1 makes the
                // dialog's confirm button continue with checkApplyWarranty for this user.
                if (!TextUtils.isEmpty(SPUtils.get().getString("country_bean"))) {
                    checkApplyWarranty(userInfo);
                }else {
                    clickPosition = 1;
                    showSelectCountry(userInfo);
                }
            }
        });
        //申请保修
        viewModel.warrantyLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Reached after applyWarranty on both success and error. It saves the user kept by
                // checkApplyWarranty, posts the AppState bus event, then opens the main screen and
                // closes this one.
                MMkvHelper.getInstance().saveUserInfo(userInfo);
                LiveDataBus.get().with("AppState").setValue("");
                IntentUtils.goMain(null);
                finish();
            }
        });
        //协议处理
        View.OnClickListener mClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/app/X5WebViewActivity")
                        .withString("url", "https://vendor.example/policies/privacy-policy")
                        .navigation();
            }
        };
        // The text is assembled as protocol text 1, then a newline and the quoted protocol text 2
        // as a colored tappable link, then protocol text 3.
        SpannableStringBuilder builder1 = new SpannableStringBuilder(getResources().getString(R.string.string_protocol_1));
        SpannableString spannableString = new SpannableString("\n\"" + getResources().getString(R.string.string_protocol_2) + "\"");

        // Both spans cover the whole quoted part, from index 0 to its length, so the newline and
        // quotes are tappable and colored too.
        spannableString.setSpan(new Clickable(mClick),0,spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtil.getResourceColor(EmailLoginActivity.this)), 0, spannableString.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder builder3 = new SpannableStringBuilder(getResources().getString(R.string.string_protocol_3));

        SpannableStringBuilder protocolSpan = builder1.append(spannableString).append(builder3);
        binding.tvProtocol.setText(protocolSpan);
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpan.
        binding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        //保修渠道
        binding.rgWarranty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Maps each of the five buttons to its channel code, 0 to 4. An id outside these
                // five leaves warrantyInt as it was.
                int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                if (checkedRadioButtonId == R.id.rb_shopify){
                    warrantyInt = 1;
                }else if (checkedRadioButtonId == R.id.rb_amazon){
                    warrantyInt = 0;
                }else if (checkedRadioButtonId == R.id.rb_tiktok){
                    warrantyInt = 2;
                }else if (checkedRadioButtonId == R.id.rb_walmart){
                    warrantyInt = 4;
                }else if (checkedRadioButtonId == R.id.rb_shein){
                    warrantyInt = 3;
                }
            }
        });

        binding.tvObtain.setTextColor(ResourceUtil.getResourceColor(EmailLoginActivity.this));
        binding.tvPasswordlogin.setTextColor(ResourceUtil.getResourceColor(EmailLoginActivity.this));
        binding.tvGetStarted.setBackground(ResourceUtil.getRoundBtnBg(EmailLoginActivity.this, 8));
        binding.cbAgree.setBackground(ResourceUtil.getResourceCheckBoxBg(this));
        binding.edEmailCode.setInputNoEditable(false);
    }

    /**
     * A ClickableSpan that forwards taps to a plain OnClickListener. Its updateDrawState does not
     * call super, which drops both the underline and the default link color, so the
     * ForegroundColorSpan set next to it supplies the color.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;
        public Clickable(View.OnClickListener listener) {
            this.mListener = listener;
        }
        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false); //去除超链接的下划线
        }
    }

    /**
     * The last step of the logged-in path. A non-empty order number that passes checkOrderNum is
     * sent to applyWarranty, and the warranty observer finishes the flow. An empty or failing
     * number skips the request and goes straight to saving the user and opening the main screen,
     * with no message.
     */
    private void checkApplyWarranty(UserInfo userInfo){
        //判断订单号是否赋值  如果是则调用申请保修接口
        String orderNum = binding.inputOrderid.getInputString();
        this.userInfo = userInfo;
        if (!TextUtils.isEmpty(orderNum)){
            if (RegexUtils.checkOrderNum(orderNum)){
                viewModel.applyWarranty(EmailLoginActivity.this, orderNum, warrantyInt);
            }else {
                MMkvHelper.getInstance().saveUserInfo(userInfo);
                LiveDataBus.get().with("AppState").setValue("");
                IntentUtils.goMain(null);
                finish();
            }
        }else {
            MMkvHelper.getInstance().saveUserInfo(userInfo);
            LiveDataBus.get().with("AppState").setValue("");
            IntentUtils.goMain(null);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_passwordlogin) {
            IntentUtils.goPasswordLogin(this);
            finish();
        }else if (v.getId() == R.id.tv_obtain) {
            if (!RegexUtils.checkEmail(binding.edEmail.getInputString().trim())) {
                ToastUtils.showLong(getResources().getString(R.string.string_input_email_error_hint));
                return;
            }
            viewModel.captchaEmail(this, binding.edEmail.getInputString());
        }else if (v.getId() == R.id.tv_get_started) {
            String inputEmail = binding.edEmail.getInputString().trim();
            String inputCode = binding.edEmailCode.getInputString().trim();
            // The checks run in order and stop at the first failure: email format, a non-empty
            // code, a uuid from a requested code, then the agreement box.
            if (!RegexUtils.checkEmail(inputEmail)) {
                ToastUtils.showLong(getResources().getString(R.string.string_input_email_error_hint));
                return;
            }
            if (TextUtils.isEmpty(inputCode)) {
                ToastUtils.showLong(getResources().getString(R.string.string_input_code_error_hint));
                return;
            }
            if (TextUtils.isEmpty(uuidMsg)) {
                ToastUtils.showLong(getResources().getString(R.string.string_input_code_error_hint));
                return;
            }
            if (!binding.cbAgree.isChecked()) {
                ToastUtils.showLong(getResources().getString(R.string.string_agreement_protocol));
                // After the toast, the agreement box is ticked for the user, so the next tap on
                // Get started passes this check.
                binding.cbAgree.setChecked(true);
                return;
            }
            viewModel.emailLogin(this, inputEmail, inputCode, uuidMsg);
        }else if (v.getId() == R.id.tv_guest_mode) {
            // A guest with a stored country goes straight to the main screen; otherwise
            // clickPosition 2 makes the dialog's confirm button open the main screen.
            if (!TextUtils.isEmpty(SPUtils.get().getString("country_bean"))) {
                IntentUtils.goMain(null);
                finish();
            }else {
                clickPosition = 2;
                showSelectCountry(null);
            }
        }
    }

    /**
     * Counts 60 seconds in 1-second ticks, keeping the obtain button disabled and showing the
     * whole seconds left (for example, 45000 ms left shows 45). onFinish re-enables the button
     * with the resend text and the theme color.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        // 每计时一次回调一次方法
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvObtain.setEnabled(false);
            binding.tvObtain.setTextColor(getResources().getColor(R.color.color_949494));
            binding.tvObtain.setText(getResources().getString(R.string.string_transfer_count_time1) + " " + millisUntilFinished / 1000 + getResources().getString(R.string.string_transfer_count_time2));
        }

        // 计时完毕时触发
        @Override
        public void onFinish() {
            binding.tvObtain.setEnabled(true);
            binding.tvObtain.setTextColor(ResourceUtil.getResourceColor(EmailLoginActivity.this));
            binding.tvObtain.setText(getResources().getString(R.string.string_resend));
        }
    };

    /**
     * Shows a bottom dialog listing the countries from getCountryList. userInfo is null in guest
     * mode and is used only when clickPosition is 1.
     */
    private void showSelectCountry(UserInfo userInfo) {
        AlertDialog dialog = new AlertDialog.Builder(EmailLoginActivity.this, R.style.MyDialog).create();
        Window dialogWindow = dialog.getWindow();

        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置window背景
        dialogWindow.setWindowAnimations(R.style.popup_animStyle);//添加动画

        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_show_select_country_layout, null);

        TextView tvConfirm = view.findViewById(R.id.tv_select_confirm);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        RxAdapterCountry countryAdapter = new RxAdapterCountry(R.layout.item_select_country_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(EmailLoginActivity.this));

        recyclerView.setAdapter(countryAdapter);
        tvConfirm.setBackground(ResourceUtil.getRoundBtnBg(EmailLoginActivity.this, 4));
        // A fresh list with no row marked is built each time the dialog opens, and the field is
        // replaced so that the item listener indexes into this list.
        countryBeanList = viewModel.getCountryList(EmailLoginActivity.this,"");
        countryAdapter.setNewInstance(countryBeanList);
        countryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Keeps exactly one row marked: all rows are cleared, then the tapped row is
                // marked and the adapter is redrawn.
                for (CountryBean bean : countryBeanList) {
                    bean.setSelect(false);
                }
                selectCountryBean = countryBeanList.get(position);
                selectCountryBean.setSelect(true);
                countryAdapter.setNewInstance(countryBeanList);
                countryAdapter.notifyDataSetChanged();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs a selection with a non-empty country name. It applies that language and
                // stores it under country_bean, so later logins and guest visits skip this dialog,
                // then continues according to clickPosition.
                if (selectCountryBean != null && !TextUtils.isEmpty(selectCountryBean.getCountry())) {
                    LanguageManager.GetInstance(EmailLoginActivity.this).setLanguage(EmailLoginActivity.this, selectCountryBean.getCountry());
                    SPUtils.get().putString("country_bean", selectCountryBean.getCountry());
                    dialog.dismiss();
                    if (clickPosition == 1) {
                        checkApplyWarranty(userInfo);
                    }else if (clickPosition == 2) {
                        IntentUtils.goMain(null);
                        finish();
                    }
                }else {
                    ToastUtils.showLong(getResources().getString(R.string.string_no_select_country));
                }
            }
        });
        // Clearing these flags lets the dialog window take focus and show the soft keyboard.
        if (dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        // The full-width layout and the content view are set on the window after show, so the
        // inflated list fills the screen width at the bottom.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view);
        dialog.show();
    }
}
