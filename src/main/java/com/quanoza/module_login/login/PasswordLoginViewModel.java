/*
 * Runs the login and user-info requests for the password screen and reports results through two
 * LiveData fields that the activity observes. Each request shows a CustomProgress spinner that is
 * dismissed when its callback fires, and a failure shows a toast with the message. Results are
 * delivered with postValue, so they reach observers on the main thread whichever thread the
 * callback runs on. A failed user-info request clears the saved token. getCountryList builds the
 * picker rows from a string-array resource.
 */
package com.quanoza.module_login.login;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.CountryBean;
import com.lordefen.module_base.base_api.res_data.TokenInfo;
import com.lordefen.module_base.base_api.res_data.UserInfo;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.lordefen.module_network.util.NetworkUtils;
import com.quanoza.module_login.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 密码登录
 */
public class PasswordLoginViewModel extends BaseTopBarViewModel<PasswordLoginRepository> {
    /**
     * Receives the token after a successful login; the activity responds by asking for user info.
     */
    public MutableLiveData<TokenInfo> loginLiveData = new MutableLiveData<>();
    /**
     * Receives the user info that the activity uses to move on to the main screen.
     */
    public MutableLiveData<UserInfo> goMainLiveData = new MutableLiveData<>();
    /**
     * One spinner reference shared by both requests; each call replaces it with a new instance.
     */
    CustomProgress customProgress;

    public PasswordLoginViewModel(Application application) {
        super(application);
        setTitleText("");
    }


    /**
     * 密码登录
     *
     * @param userName
     */
    public void passwordLogin(Context context, String userName, String pwd) {
        // With no connection the request is not made and no spinner is shown.
        if (!NetworkUtils.checkNetworkConnect(context)) {
            ToastUtils.showLong(context.getResources().getString(R.string.string_not_netword_hint));
            return;
        }
        customProgress = new CustomProgress(context);
        customProgress.show("", true, null);
        this.model.passwordLogin(userName, pwd, new ApiCallback<TokenInfo>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<TokenInfo> response) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                // A response that arrives but is not marked as a success only toasts its message;
                // loginLiveData is left unchanged.
                if (response.isSuccess()) {
                    loginLiveData.postValue(response.getData());
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable t, String msg) {
                customProgress.dismiss();
                ToastUtils.showLong(msg);
            }
        });
    }


    /**
     * 获取用户信息
     */
    public void getUserInfo( Context context) {
        customProgress = new CustomProgress(context);
        customProgress.show("", false, null);
        this.model.getUserInfo(new ApiCallback<UserInfo>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<UserInfo> response) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                // Only a success reaches the activity; on both failure paths the token saved after
                // login is overwritten with an empty string.
                if (response.isSuccess()) {
                    goMainLiveData.postValue(response.getData());
                } else {
                    //清空token
                    SPUtils.get().putString("Token", "");
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable t, String msg) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                //清空token
                SPUtils.get().putString("Token", "");
                ToastUtils.showLong(msg);
            }
        });
    }

    /**
     * Builds one CountryBean per entry of R.array.country, in array order, and marks as selected
     * only the entry equal to myCountry; myCountry must not be null because equals is called on
     * it.
     */
    public List<CountryBean> getCountryList(Context context,String myCountry) {
        List<CountryBean> longList = new ArrayList<>();
        String[] countryArray = context.getResources().getStringArray(R.array.country);
        for (String str : countryArray) {
            CountryBean countryBean = new CountryBean();
            if (myCountry.equals(str)) {
                countryBean.setSelect(true);
            } else {
                countryBean.setSelect(false);
            }
            countryBean.setCountry(str);
            longList.add(countryBean);
        }
        return longList;
    }
}
