/*
 * Runs the account screen's server actions: nickname change, avatar upload and logout. Each one
 * shows a CustomProgress, calls UserRepository, and dismisses the progress in both the success and
 * error callbacks. On success, the rename and the upload update the user cached in MMkvHelper,
 * signal "AppState" on LiveDataBus and post to changeLiveData, which UserActivity observes to
 * redraw. Logout clears the token and the cache, then routes to the login screen in a fresh task.
 * A response that is not successful shows its message; a transport error shows the error string.
 */
package com.welvovio.module_setting.user;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.UserInfo;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.database.MMkvHelper;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.lordefen.module_network.util.SPUtils;
import com.welvovio.module_setting.R;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserViewModel extends BaseTopBarViewModel<UserRepository> {
    /**
     * Holds the dialog from the most recent call; each callback dismisses whatever this field
     * holds when it runs.
     */
    private CustomProgress customProgress;

    public UserViewModel(Application application) {
        super(application);
        // The screen title is set once, when the view model is created.
        setTitleText(application.getString(R.string.string_account));
    }
    /**
     * The posted values are always empty strings; observers only react to the event.
     */
    public MutableLiveData<String> changeLiveData = new MutableLiveData<>();

    public void changeUser(Context context, String nikeName) {
        customProgress = new CustomProgress(context);
        customProgress.show("", false, null);
        model.changeNikeName(nikeName, new ApiCallback<BaseModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<BaseModel> apiResponse) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                if (apiResponse.isSuccess()) {
                    UserInfo userInfo = MMkvHelper.getInstance().getUserInfo();
                    // The cache is updated with the submitted name instead of a value read back
                    // from the server.
                    userInfo.getUser().setNickName(nikeName);
                    MMkvHelper.getInstance().saveUserInfo(userInfo);
                    // Posting to "AppState" lets other screens that listen on the bus refresh
                    // their user data.
                    LiveDataBus.get().with("AppState").setValue("");
                    changeLiveData.postValue("");
                } else {
                    ToastUtils.showLong(apiResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable, String s) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                ToastUtils.showLong(s);
            }
        });
    }
    public void upAvater(Context context, String file) {
        customProgress = new CustomProgress(context);
        customProgress.show("", false, null);
        // The path comes from the Luban output produced in UserActivity.
        File file2 = new File(file);

        RequestBody fileBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file2);
        // The file is sent as the form field "avatarfile", under its own file name.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("avatarfile", file2.getName(), fileBody);

        model.upAvater(filePart, new ApiCallback<BaseModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<BaseModel> apiResponse) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                if (apiResponse.isSuccess()) {
                    UserInfo userInfo = MMkvHelper.getInstance().getUserInfo();
                    // The local file path is stored as the avatar, so showUserInfo then loads the
                    // compressed local image through Glide.
                    userInfo.getUser().setAvatar(file);
                    MMkvHelper.getInstance().saveUserInfo(userInfo);
                    LiveDataBus.get().with("AppState").setValue("");
                    changeLiveData.postValue("");
                } else {
                    ToastUtils.showLong(apiResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable, String s) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                ToastUtils.showLong(s);
            }
        });
    }
    public void logOut(Context context) {
        customProgress = new CustomProgress(context);
        // Unlike the other two actions, the progress here is shown with true as its second
        // argument.
        customProgress.show("", true, null);
        model.logout(new ApiCallback<BaseModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<BaseModel> apiResponse) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                if (apiResponse.isSuccess()) {
                    // The token is blanked first, then MMkvHelper clears its stored session.
                    SPUtils.get().putString("Token", "");
                    MMkvHelper.getInstance().logout();
                    // NEW_TASK together with CLEAR_TASK discards the existing activity stack, so
                    // Back cannot return to this screen after logout.
                    ARouter.getInstance().build("/module_login/Login")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .navigation();
                } else {
                    ToastUtils.showLong(apiResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable, String s) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                ToastUtils.showLong(s);
            }
        });
    }
}
