/*
 * Sends two kinds of requests through ApiUtil's public API. Both are enqueued, so their callbacks
 * arrive later. getVersion publishes a release to the appVersion LiveData for an observing screen
 * to read. submitOperLog builds a DeviceOperLogBean from device, OS and package details and sends
 * it without using the reply. No state is shared between the two calls apart from the LiveData.
 */
package com.jalritec;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.DeviceOperLogBean;
import com.lordefen.module_base.base_api.res_data.VersionRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_base.viewmodel.BaseViewModel;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.lordefen.module_network.util.SPUtils;

/**
 * The home screen's requests: the newest app release and the printer connection log.
 */
public class MainViewModel extends BaseViewModel<BaseModel> {

    /** The newest release the server knows of; stays empty when the request fails. */
    public MutableLiveData<AppVersion> appVersion = new MutableLiveData<>();

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Asks the server for the release that follows the running one and posts it to appVersion.
     */
    public void getVersion(String currentVersion) {
        // currentVersion is sent unchanged; the server chooses which release to return for it.
        ApiUtil.getPublicApi().getAppVersion(currentVersion).enqueue(new ApiCallback<VersionRes>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<VersionRes> res) {
                // The reply is accepted if either isSuccess is true or the code is 200. It also
                // needs data and a non-empty version: a reply whose version is "" posts nothing,
                // so observers are never notified.
                if ((res.isSuccess() || res.getCode() == 200) && res.getData() != null
                        && !TextUtils.isEmpty(res.getData().getVersion())) {
                    // postValue is used because the callback may not run on the main thread;
                    // observers receive the value on the main thread.
                    appVersion.postValue(new AppVersion(res.getData().getVersion(), res.getData().getContent()));
                }
            }

            @Override
            public void onError(Throwable e, String code) {
            }
        });
    }

    /**
     * Sends a connection or print event with the device, OS and app version; the answer is not
     * reported back.
     */
    public void submitOperLog(Context context, String bleName, int status, int type, String failReason) {
        DeviceOperLogBean deviceOperLogBean = new DeviceOperLogBean();
        // The id is the ANDROID_ID that MainApplication saves under "Android_id" at startup.
        deviceOperLogBean.setId(SPUtils.get().getString("Android_id"));
        // A null or empty printer name is replaced by a fixed placeholder name.
        deviceOperLogBean.setPrintName(TextUtils.isEmpty(bleName) ? "未知" : bleName);
        deviceOperLogBean.setDeviceType("android");
        deviceOperLogBean.setStatus(status);
        deviceOperLogBean.setType(type);
        // The browser field carries the phone model.
        deviceOperLogBean.setBrowser(Build.MODEL);
        deviceOperLogBean.setOs("Android_" + Build.VERSION.RELEASE);
        deviceOperLogBean.setFailReason(failReason);
        // If the package lookup throws, "1.0.0" is sent as the app version; otherwise the
        // installed versionName is sent.
        String version = "1.0.0";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pi.versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        deviceOperLogBean.setAppVersion(version);
        // All callbacks are empty: success and failure of the upload are both silent.
        ApiUtil.getPublicApi().submitDeviceOperLog(ApiUtil.getParamsJson(deviceOperLogBean)).enqueue(new ApiCallback<BaseModel>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<BaseModel> res) {
            }

            @Override
            public void onError(Throwable e, String code) {
            }
        });
    }

    /** A release: its version name and its notes. */
    public static class AppVersion {
        private final String newVersion;
        private final String content;

        /**
         * Immutable: both fields are final and have no setters.
         */
        public AppVersion(String newVersion, String content) {
            this.newVersion = newVersion;
            this.content = content;
        }

        public String getNewVersion() {
            return newVersion;
        }

        public String getContent() {
            return content;
        }
    }
}
