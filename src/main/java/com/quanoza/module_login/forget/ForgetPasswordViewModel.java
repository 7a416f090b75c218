/*
 * Sends the reset request for a forgotten password and reports how it went. resetPwd checks the
 * connection, shows a progress dialog, then passes the code, new password and uuid to the
 * repository. The callback closes the dialog and then either emits on resetLiveData or shows the
 * server's message. The screen learns of success only by observing resetLiveData, because the
 * method returns nothing.
 */
package com.quanoza.module_login.forget;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.lordefen.module_network.util.NetworkUtils;
import com.quanoza.module_login.R;

/**
 * Sets the new password with the emailed code; a refused code or password ends in a toast.
 */
public class ForgetPasswordViewModel extends BaseTopBarViewModel<ForgetRepository> {
    /**
     * Dialog of the request in flight. Each resetPwd call replaces it, and both callback paths
     * close the one held here.
     */
    private CustomProgress customProgress;
    public MutableLiveData<String> resetLiveData = new MutableLiveData<>();

    public ForgetPasswordViewModel(Application application) {
        super(application);
        setTitleText("");
    }

    public void resetPwd(Context context, String emailCode, String newPassword, String uuid) {
        // When offline, the method shows a toast and returns: no dialog is created and no request
        // is sent.
        if (!NetworkUtils.checkNetworkConnect(context)) {
            ToastUtils.showLong(context.getResources().getString(R.string.string_not_netword_hint));
            return;
        }
        customProgress = new CustomProgress(context);
        customProgress.show("", true, null);
        model.resetPwd(emailCode, newPassword, uuid, new ApiCallback<BaseModel>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<BaseModel> apiResponse) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                if (apiResponse.isSuccess()) {
                    // The posted string is always empty, so observers act on the emission and not
                    // on its content. postValue can be called from any thread.
                    resetLiveData.postValue("");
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
