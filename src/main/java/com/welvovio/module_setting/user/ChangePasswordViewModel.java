/*
 * The screen first calls captchaEmail and keeps the uuid posted to codeLiveData. It then calls
 * resetPwd with the typed code, the new password and that uuid. A successful reset posts to
 * changeLiveData, while a refused reply or a network error only shows a long toast with the
 * message. Both requests share the customProgress field, which each call replaces, so dismiss
 * closes whichever dialog the field holds when a reply arrives.
 */
package com.welvovio.module_setting.user;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.VerificationUuidBean;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.welvovio.module_setting.R;

/**
 * Sends the code to the account's email and sets the new password with it; each request shows a
 * loading dialog that closes on success and on error.
 */
public class ChangePasswordViewModel extends BaseTopBarViewModel<ChangePasswordRepository> {

    /**
     * Carries the uuid of each code sent.
     */
    public MutableLiveData<String> codeLiveData = new MutableLiveData<>();
    /**
     * Gets an empty string after a successful reset; the value carries no data and serves only as
     * the event.
     */
    public MutableLiveData<String> changeLiveData = new MutableLiveData<>();
    /**
     * Each request overwrites this field, and dismiss does not clear it.
     */
    private CustomProgress customProgress;

    public ChangePasswordViewModel(Application application) {
        super(application);
        setTitleText(application.getString(R.string.setting_change_password));
    }

    /**
     * The null and isShowing checks make the call harmless if no dialog was ever shown or if it is
     * already closed.
     */
    private void dismiss() {
        if (customProgress != null && customProgress.isShowing()) {
            customProgress.dismiss();
        }
    }

    public void captchaEmail(Context context, String email) {
        // The dialog is shown before the request is queued, so it covers the whole wait.
        customProgress = new CustomProgress(context);
        customProgress.show("", true, null);
        model.captchaEmail(email, new ApiCallback<VerificationUuidBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<VerificationUuidBean> response) {
                // The dialog is closed first, so it goes away whether or not the server accepted
                // the request.
                dismiss();
                if (response.isSuccess()) {
                    // postValue hands the uuid to observers on the main thread; a second code sent
                    // later replaces the first uuid.
                    codeLiveData.postValue(response.getData().getUuid());
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, String error) {
                dismiss();
                // Here the toast shows the error text given by the network layer, not a server
                // message.
                ToastUtils.showLong(error);
            }
        });
    }

    public void resetPwd(Context context, String emailCode, String newPassword, String uuid) {
        customProgress = new CustomProgress(context);
        customProgress.show("", true, null);
        model.resetPwd(emailCode, newPassword, uuid, new ApiCallback<BaseModel>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<BaseModel> response) {
                dismiss();
                if (response.isSuccess()) {
                    // The empty string is only a signal; observers must not read meaning into the
                    // value.
                    changeLiveData.postValue("");
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, String error) {
                dismiss();
                ToastUtils.showLong(error);
            }
        });
    }
}
