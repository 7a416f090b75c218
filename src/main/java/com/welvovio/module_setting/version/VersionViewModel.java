/*
 * getAppVersion queues the request. On a reply it accepts, it posts the data unchanged to
 * versionLiveData, which VersionActivity observes. A refusal or network error becomes a toast and
 * posts nothing, so the screen keeps its previous state.
 */
package com.welvovio.module_setting.version;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.VersionRes;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.welvovio.module_setting.R;

/**
 * Posts the newest release and its notes for the version screen.
 */
public class VersionViewModel extends BaseTopBarViewModel<VersionRepository> {

    /**
     * Holds the latest reply data, which may be null; VersionActivity treats null like "no newer
     * release".
     */
    public MutableLiveData<VersionRes> versionLiveData = new MutableLiveData<>();

    public VersionViewModel(@NonNull Application application) {
        super(application);
        setTitleText(application.getString(R.string.setting_version));
    }

    public void getAppVersion(String appVersion) {
        model.getAppVersion(appVersion, new ApiCallback<VersionRes>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<VersionRes> response) {
                // A reply passes if either its own success flag or a raw code of 200 says so; only
                // replies failing both tests are toasted.
                if (response.isSuccess() || response.getCode() == 200) {
                    versionLiveData.postValue(response.getData());
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable, String errorMsg) {
                // No loading dialog is shown for this request, so an error has nothing to dismiss.
                ToastUtils.showLong(errorMsg);
            }
        });
    }
}
