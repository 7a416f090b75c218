/*
 * Sits between the deletion screen and the repository. Each public method shows a loading dialog
 * and starts one request. On reply it dismisses the dialog and then either posts a result to
 * LiveData or shows the server or error message as a toast. The single customProgress field is
 * replaced on every call, so each callback dismisses whichever dialog was created last.
 */
package com.welvovio.module_setting.delete;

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

public class DelectVerifyViewModel extends BaseTopBarViewModel<DelectVerifyRepository> {

    /**
     * Holds the uuid from a successful code request; the activity stores it and starts the
     * countdown when it changes.
     */
    public MutableLiveData<String> codeLiveData = new MutableLiveData<>();
    /**
     * Every post here is an empty string, so observers react to the change itself, not to its
     * content.
     */
    public MutableLiveData<String> delectLiveData = new MutableLiveData<>();
    private CustomProgress customProgress;

    public DelectVerifyViewModel(Application application) {
        super(application);
        // Leaves the top bar title blank, unlike the hint screen, which sets a title.
        setTitleText("");
    }

    public void captchaEmail(Context mContext, String email) {
        // 初始化并显示loading
        customProgress = new CustomProgress(mContext);
        customProgress.show("", true, null);
        model.captchaEmail(email, new ApiCallback<VerificationUuidBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<VerificationUuidBean> response) {
                // 回调后关闭loading
                if (customProgress != null) {
                    if (customProgress.isShowing()) {
                        customProgress.dismiss();
                    }
                }
                // A reply that is not successful shows the server's message, and no uuid is
                // posted, so the countdown does not start.
                if (response.isSuccess()) {
                    codeLiveData.postValue(response.getData().getUuid());
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, String error) {
                // 回调后关闭loading
                if (customProgress != null) {
                    if (customProgress.isShowing()) {
                        customProgress.dismiss();
                    }
                }
                // A failed call only shows a toast with the error text; nothing is posted, so the
                // screen stays as it is for another try.
                ToastUtils.showLong(error);
            }
        });
    }

    public void delectAccountEmailCode(Context mContext, String code, String uuid) {
        // 初始化并显示loading
        customProgress = new CustomProgress(mContext);
        customProgress.show("", true, null);
        model.delectAccountEmailCode(code, uuid, new ApiCallback<BaseModel>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<BaseModel> response) {
                // 回调后关闭loading
                if (customProgress != null) {
                    if (customProgress.isShowing()) {
                        customProgress.dismiss();
                    }
                }
                // Success posts to delectLiveData, which makes the activity log out and open the
                // login screen; otherwise the server message is shown.
                if (response.isSuccess()) {
                    delectLiveData.postValue("");
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, String error) {
                // 回调后关闭loading
                if (customProgress != null) {
                    if (customProgress.isShowing()) {
                        customProgress.dismiss();
                    }
                }
                ToastUtils.showLong(error);
            }
        });
    }

    public void delectAccountPassword(Context mContext, String pwd, String uuid) {
        // 初始化并显示loading
        customProgress = new CustomProgress(mContext);
        customProgress.show("", true, null);
        model.delectAccountPassword(pwd, uuid, new ApiCallback<BaseModel>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<BaseModel> response) {
                // 回调后关闭loading
                if (customProgress != null) {
                    if (customProgress.isShowing()) {
                        customProgress.dismiss();
                    }
                }
                // Same handling as the email-code deletion: a post on success, a server-message
                // toast on rejection.
                if (response.isSuccess()) {
                    delectLiveData.postValue("");
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, String error) {
                // 回调后关闭loading
                if (customProgress != null) {
                    if (customProgress.isShowing()) {
                        customProgress.dismiss();
                    }
                }
                ToastUtils.showLong(error);
            }
        });
    }

}
