/*
 * Drives the email-and-password login screen and its hand-off to the main screen. A tap on the
 * login button validates the input, RSA-encrypts the password and calls the view model. The token
 * it posts back is stored under "Token" and triggers a user-info request. The user info that
 * request returns registers the customer-service user. The screen then either opens the main
 * screen or, when no "country_bean" preference is saved yet, first shows a bottom country picker.
 * Guest mode goes through the same picker check without logging in, and clickPosition records
 * which path opened the picker so its confirm button knows whether to save user info.
 */
package com.quanoza.module_login.login;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.lordefen.module_base.base_common.utils.RSAUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_manage.LanguageManager;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.RegexUtils;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.constant.C;
import com.lordefen.module_base.database.MMkvHelper;
import com.quanoza.module_login.R;
import com.quanoza.module_login.databinding.ActivityPasswordLoginBinding;
import com.quanoza.module_login.utils.IntentUtils;
import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

import java.util.List;

/**
 * 密码登录
 */
public class PasswordLoginActivity extends BaseMvvmActivity<ActivityPasswordLoginBinding, PasswordLoginViewModel> implements View.OnClickListener {
    /**
     * Rebuilt each time the picker opens; item clicks change the select flag on these same
     * objects, and the adapter redraws from them.
     */
    private List<CountryBean> countryBeanList;
    /**
     * Last country tapped in the picker; stays null until an item is clicked, which the confirm
     * button checks before doing anything.
     */
    private CountryBean selectCountryBean;
    /**
     * Set just before showSelectCountry is called so the confirm handler can choose its branch;
     * any other value skips both branches and the screen only finishes.
     */
    private  int clickPosition =0;//1 登录后选择国家 2 游客模式
    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_password_login;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        binding.tvLogin.setOnClickListener(this);
        binding.tvPasswordloginHint.setOnClickListener(this);
        binding.tvEmaillogin.setOnClickListener(this);
        binding.tvGuestMode.setOnClickListener(this);
        // The token is stored before getUserInfo runs, so it is already in preferences when that
        // request starts.
        viewModel.loginLiveData.observe(this, new Observer<TokenInfo>() {
            @Override
            public void onChanged(TokenInfo tokenInfo) {
                SPUtils.get().putString("Token", tokenInfo.getToken());

                viewModel.getUserInfo(PasswordLoginActivity.this);
            }
        });
        //去主页面
        viewModel.goMainLiveData.observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                //设置客服
                YSFUserInfo ysfUserInfo = new YSFUserInfo();
                // The customer-service SDK gets the user id plus a JSON payload built by
                // RequestParamsManager.serviceMsg; all three callbacks below are empty, so a
                // failure here does not stop navigation.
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
                //未选择国家时先弹框选择
                String strCountry = SPUtils.get().getString("country_bean");
                // TextUtils.isEmpty covers both a missing and an empty saved country; in that case
                // the user info is handed to the picker and saved only when a country is
                // confirmed.
                if (TextUtils.isEmpty(strCountry)) {
                    clickPosition = 1;
                    showSelectCountry(userInfo);
                } else {
                    //保存用户信息
                    MMkvHelper.getInstance().saveUserInfo(userInfo);
                    // An empty value is posted on the "AppState" bus channel after the user info
                    // is saved, then the main screen opens and this one closes.
                    LiveDataBus.get().with("AppState").setValue("");
                    IntentUtils.goMain(null);
                    PasswordLoginActivity.this.finish();
                }
            }
        });
        // The hint line is three resource strings joined, with only the middle one tinted in the
        // theme colour; the whole TextView is a click target that finishes this screen (see
        // onClick).
        SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder(getResources().getString(R.string.string_password_login_hint_1));
        SpannableString spannableString1 = new SpannableString(getResources().getString(R.string.string_password_login_hint_2));
        spannableString1.setSpan(new ForegroundColorSpan(ResourceUtil.getResourceColor(this)), 0, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(getResources().getString(R.string.string_password_login_hint_3));
        //拼接
        SpannableStringBuilder builder = spannableStringBuilder1.append(spannableString1).append(spannableStringBuilder2);
        binding.tvPasswordloginHint.setText(builder);
        //设置协议
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 要跳转的链接
                String targetUrl ="https://vendor.example/policies/privacy-policy";
                // Opens the privacy-policy page in the web-view activity through ARouter, passing
                // the address as the "url" extra.
                ARouter.getInstance().build("/app/X5WebViewActivity")
                        .withString("url", targetUrl)
                        .navigation();
            }
        };
        SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder(getResources().getString(R.string.string_protocol_1));
        // The middle part starts on a new line and is wrapped in double quotes; the click span and
        // the colour span both cover the whole part, newline and quotes included.
        SpannableString spannableString2 = new SpannableString("\n"+"\""+getResources().getString(R.string.string_protocol_2)+"\"");
        spannableString2.setSpan(new Clickable(listener), 0, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new ForegroundColorSpan(ResourceUtil.getResourceColor(this)), 0, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder spannableStringBuilder4 = new SpannableStringBuilder(getResources().getString(R.string.string_protocol_3));
        //拼接
        SpannableStringBuilder spannableStringBuilder = spannableStringBuilder3.append(spannableString2).append(spannableStringBuilder4);
        binding.tvProtocol.setText(spannableStringBuilder);
        // LinkMovementMethod is what routes taps to the ClickableSpan; without it the text would
        // show but the policy link would not react.
        binding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        //初始化颜色
        binding.tvEmaillogin.setTextColor(ResourceUtil.getResourceColor(this));
        binding.tvLogin.setBackground(ResourceUtil.getRoundBtnBg(this, 8));
        binding.cbAgree.setBackground(ResourceUtil.getResourceCheckBoxBg(this));
    }

    // 自定义 ClickableSpan 类
    class Clickable extends ClickableSpan implements View.OnClickListener {
        /**
         * Forwards span taps to the wrapped listener, so the policy link can reuse an ordinary
         * View.OnClickListener.
         */
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // super is not called, so the default link colour is not applied either; the
            // ForegroundColorSpan set alongside supplies the colour instead.
            ds.setUnderlineText(false); // 去掉下划线
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_login) {
            // The email is trimmed, but the password is taken exactly as typed, spaces included.
            String userName = binding.edEmail.getInputString().trim();
            //密码使用rsa加密传输
            String pwd = binding.edPasswrod.getInputString().toString();
            // Checks run in the order agreement, email, password, and each stops at the first
            // failure; an unchecked box is ticked for the user after the toast, so the next tap
            // can go on to the other checks.
            if (!binding.cbAgree.isChecked()) {
                ToastUtils.showLong(getResources().getString(R.string.string_agreement_protocol));
                binding.cbAgree.setChecked(true);
                return;
            }
            if (!RegexUtils.checkEmail(userName)) {
                ToastUtils.showLong(getResources().getString(R.string.string_input_email_error_hint));
                return;
            }
            // An empty password is rejected before the regex check.
            if (TextUtils.isEmpty(pwd) || !RegexUtils.checkPassword(pwd)) {
                ToastUtils.showLong(getResources().getString(R.string.string_input_passwrod_effect_error));
                return;
            }
            //密码RSA加密
            String encryptPwd = RSAUtils.encryptByPublicKey(pwd, C.RSA_PUBLIC_KEY);
            // Only the encrypted password is passed on; the result comes back through
            // loginLiveData, observed in initViews.
            viewModel.passwordLogin(this, userName, encryptPwd);
        }else if (view.getId() == R.id.tv_passwordlogin_hint) {
            // The hint text closes this screen, returning to whatever is below it in the back
            // stack.
            finish();
        } else if (view.getId() == R.id.tv_emaillogin) {
            // Opens email login and finishes this screen so it does not stay beneath the new one.
            IntentUtils.goEmailLogin(this);
            finish();
        } else if (view.getId() == R.id.tv_guest_mode) {
            //游客模式
            String strCountry = SPUtils.get().getString("country_bean");
            // Guest mode also needs a saved country; when one exists it goes straight to the main
            // screen without storing any user info.
            if (TextUtils.isEmpty(strCountry)) {
                clickPosition = 2;
                showSelectCountry(null);
            } else {
                IntentUtils.goMain(null);
                PasswordLoginActivity.this.finish();
            }
        }
    }

    /**
     * 底部弹框，选择国家
     */
    private void showSelectCountry(UserInfo userInfo) {
        // Builds a bottom-anchored, cancellable dialog; userInfo is null for guest mode and is
        // used only when clickPosition is 1. The dialog is shown here so its window exists, then
        // shown again once the content view and size are set.
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));  //设置透明背景
        window.setWindowAnimations(R.style.popup_animStyle);                  //进场退场动画
        window.setGravity(Gravity.BOTTOM);                                    //窗口位置
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        alertDialog.show();
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View root = inflater.inflate(R.layout.dialog_show_select_country_layout, null);
        //确定
        TextView tvSelectConfirm = root.findViewById(R.id.tv_select_confirm);
        RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
        //初始化adapter
        RxAdapterCountry rxAdapterCountry = new RxAdapterCountry(R.layout.item_select_country_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(rxAdapterCountry);
        //初始化颜色
        tvSelectConfirm.setTextColor(ResourceUtil.getResourceColor(PasswordLoginActivity.this));
        // With an empty string as the current country, no entry starts selected unless the array
        // itself holds an empty entry.
        countryBeanList = viewModel.getCountryList(this, "");
        rxAdapterCountry.setNewInstance(countryBeanList);
        rxAdapterCountry.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single selection: every flag is cleared, then only the tapped item is set and
                // the whole list is redrawn.
                for (CountryBean countryBean : countryBeanList) {
                    countryBean.setSelect(false);
                }
                selectCountryBean = countryBeanList.get(position);
                selectCountryBean.setSelect(true);
                rxAdapterCountry.setNewInstance(countryBeanList);
                rxAdapterCountry.notifyDataSetChanged();
            }
        });
        tvSelectConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm is refused until an item with a non-empty name has been tapped.
                if (selectCountryBean == null || TextUtils.isEmpty(selectCountryBean.getCountry())) {
                    ToastUtils.showLong(getResources().getString(R.string.string_no_select_country));
                    return;
                }
                // The chosen country is applied as the app language and saved under
                // "country_bean", the key both the login and guest paths check, so the picker is
                // skipped next time.
                LanguageManager.GetInstance(PasswordLoginActivity.this).setLanguage(PasswordLoginActivity.this, selectCountryBean.getCountry());
                SPUtils.get().putString("country_bean", selectCountryBean.getCountry());
                // Path 1 saves the logged-in user and posts "AppState" just like the direct login
                // path; path 2 (guest) only opens the main screen.
                if (clickPosition ==1){
                    //保存用户信息
                    MMkvHelper.getInstance().saveUserInfo(userInfo);
                    LiveDataBus.get().with("AppState").setValue("");
                    IntentUtils.goMain(null);
                }else if (clickPosition ==2){
                    IntentUtils.goMain(null);
                }
                //销毁当前界面
                PasswordLoginActivity.this.finish();
            }
        });
        Window window1 = alertDialog.getWindow();
        if (alertDialog.getWindow() != null) {
            // Clearing these flags lets the dialog window take focus and work with the soft
            // keyboard.
            alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        // Full width and content height, combined with the bottom gravity set earlier, gives a
        // bottom sheet.
        window1.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);     //宽高
        window1.setContentView(root);
        alertDialog.show();
    }

}
