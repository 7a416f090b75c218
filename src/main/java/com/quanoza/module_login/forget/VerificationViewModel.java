/*
 * Requests the emailed code for a password reset and passes its uuid to the screen. captchaEmail
 * checks the connection, shows a progress dialog, then passes the address to the repository. The
 * callback closes the dialog and then either posts the uuid or shows the server's message. The
 * screen learns of success only by observing codeLiveData.
 */
package com.quanoza.module_login.forget;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.VerificationUuidBean;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.lordefen.module_network.util.NetworkUtils;
import com.quanoza.module_login.R;

/**
 * Asks the server to email a code; the uuid of a sent code is posted to codeLiveData.
 */
public class VerificationViewModel extends BaseTopBarViewModel<ForgetRepository> {
    /**
     * Holds only the dialog of the latest request. A second call before the first finishes
     * replaces it.
     */
    private CustomProgress customProgress;
    public MutableLiveData<String> codeLiveData = new MutableLiveData<>();

    public VerificationViewModel(Application application) {
        super(application);
        setTitleText("");
    }

    public void captchaEmail(Context context, String email) {
        // When offline, the method shows a toast and returns: no dialog is created and no request
        // is sent.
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
                    // postValue works whatever thread the callback runs on. LiveData delivers the
                    // uuid on the main thread.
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
}
