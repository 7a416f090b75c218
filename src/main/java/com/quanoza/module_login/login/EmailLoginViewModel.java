/*
 * Connects the email sign-in screen to EmailLoginRepository. Each request method shows a progress
 * dialog, starts the call, dismisses the dialog in either callback, and reports success through
 * one of the public LiveData fields. The activity observes those fields to chain the next step.
 * Failures are shown as toasts with the server or error message. getCountryList builds the picker
 * rows from a string array without any request.
 */
package com.quanoza.module_login.login;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.CountryBean;
import com.lordefen.module_base.base_api.res_data.TokenInfo;
import com.lordefen.module_base.base_api.res_data.UserInfo;
import com.lordefen.module_base.base_api.res_data.VerificationUuidBean;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.lordefen.module_network.util.NetworkUtils;
import com.quanoza.module_login.R;

import java.util.ArrayList;
import java.util.List;

public class EmailLoginViewModel extends BaseTopBarViewModel<EmailLoginRepository> {

    /**
     * Shared by all requests and replaced on each call, so only the latest dialog is held. The
     * null and isShowing checks let a callback skip a dialog that is already gone.
     */
    private CustomProgress customProgress;
    /**
     * Carries the uuid from captchaEmail; the next three fields carry the login token, the user
     * info and warranty completion. Values are set with postValue, which delivers to observers on
     * the main thread whichever thread the callback runs on.
     */
    public MutableLiveData<String> codeLiveData = new MutableLiveData<>();
    public MutableLiveData<TokenInfo> loginLiveData = new MutableLiveData<>();
    public MutableLiveData<UserInfo> goMainLiveData = new MutableLiveData<>();
    public MutableLiveData<String> warrantyLiveData = new MutableLiveData<>();

    public EmailLoginViewModel(Application application) {
        super(application);
    }

    public void captchaEmail(Context context, String email) {
        // The network check comes before the progress dialog, so an offline device only gets a
        // toast and no request is made.
        if (!NetworkUtils.checkNetworkConnect(context)) {
            ToastUtils.showLong(context.getResources().getString(R.string.string_not_netword_hint));
            return;
        }
        customProgress = new CustomProgress(context);
        customProgress.show("", true, null);
        model.captchaEmail(email, new ApiCallback<VerificationUuidBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<VerificationUuidBean> apiResponse) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                if (apiResponse.isSuccess()) {
                    codeLiveData.postValue(apiResponse.getData().getUuid());
                } else {
                    ToastUtils.showLong(apiResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, String probableMsg) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                ToastUtils.showLong(probableMsg);
            }
        });
    }

    public void emailLogin(Context context, String email, String code, String uuid) {
        if (!NetworkUtils.checkNetworkConnect(context)) {
            ToastUtils.showLong(context.getResources().getString(R.string.string_not_netword_hint));
            return;
        }
        customProgress = new CustomProgress(context);
        customProgress.show("", true, null);
        model.emailLogin(email, code, uuid, new ApiCallback<TokenInfo>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<TokenInfo> apiResponse) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                if (apiResponse.isSuccess()) {
                    loginLiveData.postValue(apiResponse.getData());
                } else {
                    ToastUtils.showLong(apiResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, String probableMsg) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                ToastUtils.showLong(probableMsg);
            }
        });
    }

    /**
     * On a non-success response or an error, the stored Token is set to empty. A token saved after
     * loginLiveData is therefore not kept for a user whose info could not be loaded.
     */
    public void getUserInfo(Context context) {
        customProgress = new CustomProgress(context);
        customProgress.show("", true, null);
        model.getUserInfo(new ApiCallback<UserInfo>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<UserInfo> apiResponse) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                if (apiResponse.isSuccess()) {
                    goMainLiveData.postValue(apiResponse.getData());
                } else {
                    ToastUtils.showLong(apiResponse.getMsg());
                    SPUtils.get().putString("Token", "");
                }
            }

            @Override
            public void onError(Throwable e, String probableMsg) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                SPUtils.get().putString("Token", "");
                ToastUtils.showLong(probableMsg);
            }
        });
    }

    /**
     * Builds one CountryBean per entry of R.array.country, in array order, and marks only the
     * entry equal to country as selected. country must be non-null because equals is called on it.
     */
    public List<CountryBean> getCountryList(Context context, String country) {
        List<CountryBean> countryBeanList = new ArrayList<>();
        String[] countryNameList = context.getResources().getStringArray(R.array.country);
        for (int i = 0; i < countryNameList.length; i++) {
            CountryBean countryBean = new CountryBean();
            if (country.equals(countryNameList[i])) {
                countryBean.setSelect(true);
            }else {
                countryBean.setSelect(false);
            }
            countryBean.setCountry(countryNameList[i]);
            countryBeanList.add(countryBean);
        }
        return countryBeanList;
    }

    public void applyWarranty(Context context, String orderId, int warrantyInt){
        if (!NetworkUtils.checkNetworkConnect(context)) {
            ToastUtils.showLong(context.getResources().getString(R.string.string_not_netword_hint));
            return;
        }
        customProgress = new CustomProgress(context);
        customProgress.show("", true, null);
        model.applyWarranty(orderId, warrantyInt,new ApiCallback<BaseModel>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<BaseModel> apiResponse) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                // Posts completion without checking apiResponse.isSuccess(), and the error path
                // also posts after its toast, so the activity moves on to the main screen in every
                // outcome.
                warrantyLiveData.postValue("");
            }

            @Override
            public void onError(Throwable e, String probableMsg) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                warrantyLiveData.postValue("");
                ToastUtils.showLong(probableMsg);
            }
        });
    }
}
