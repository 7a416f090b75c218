/*
 * Holds the add-device screen's list of FixDeviceBean entries and republishes it through
 * deviceLiveData after each addition or loading-flag change. Separately, submitOperLog builds a
 * DeviceOperLogBean from stored preferences, device build data and the app version, then sends it
 * through the repository model. Sends are throttled per failReason to at most one every 2000 ms.
 * The send's callbacks are empty, so its outcome never reaches the screen.
 */
package com.lordefen.device.ui.adddevice;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.DeviceOperLogBean;
import com.lordefen.module_base.base_util.FixDeviceBean;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.lordefen.module_network.util.SPUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AddDeviceViewModel extends BaseTopBarViewModel<AddDeviceRepository> {

    /**
     * Every post hands observers the same datalist instance that this view model keeps mutating,
     * not a copy.
     */
    public MutableLiveData<List<FixDeviceBean>> deviceLiveData = new MutableLiveData<>();
    List<FixDeviceBean> datalist = new ArrayList<>();

    public AddDeviceViewModel(@NonNull Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_add_device_title));
    }

    public void setTitle(String title){
        setTitleText(title);
    }
    /**
     * Appends the bean only when contains reports it absent, which depends on FixDeviceBean
     * equality; a duplicate is dropped and nothing is posted.
     */
    public void getData(FixDeviceBean fixDeviceBean){
        if(datalist.contains(fixDeviceBean)){

        }else {
            datalist.add(fixDeviceBean);
            deviceLiveData.postValue(datalist);
        }
    }
    /**
     * An idx outside the list makes both get and set throw; both catches swallow it, yet the list
     * is still posted, so observers redraw unchanged data.
     */
    public void updateIsLoading(int idx, boolean bol){

        FixDeviceBean fixDeviceBean = null;
        try {
            fixDeviceBean = datalist.get(idx);
            fixDeviceBean.setIsloading(bol);
        }catch (Exception e){

        }

        try {
            datalist.set(idx,fixDeviceBean);
        }catch (Exception e){

        }
        deviceLiveData.postValue(datalist);

    }

    public void submitOperLog(Context context, String printName, int status, int type, String failReason){

        DeviceOperLogBean deviceOperLogBean = new DeviceOperLogBean();
        String Android_id = SPUtils.get().getString("Android_id");
        deviceOperLogBean.setId(Android_id);
        // A null or empty printer name is replaced by a fixed placeholder, so the log always
        // carries a name.
        if(TextUtils.isEmpty(printName)){
            printName = "未知";
        }
        deviceOperLogBean.setPrintName(printName);
        deviceOperLogBean.setDeviceType("android");
        deviceOperLogBean.setStatus(status);
        deviceOperLogBean.setType(type);
        deviceOperLogBean.setBrowser(android.os.Build.MODEL);
        deviceOperLogBean.setOs("Android_" + Build.VERSION.RELEASE);
        deviceOperLogBean.setFailReason(failReason);

        String versionName= null;
        // Any failure reading the package version falls back to 1.0.0.
        try {
            versionName = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).versionName;
        }catch (Exception e){
            Log.e("VersionInfo", "Exception", e);
            versionName = "1.0.0";
        }
        deviceOperLogBean.setAppVersion(versionName);

        // The throttle key is failReason plus _submitErrorTime, so each reason is limited
        // separately; a null reason gives the key null_submitErrorTime. The timestamp is rewritten
        // only when a send is allowed.
        String data = SPUtils.get().getString(failReason + "_submitErrorTime");
        boolean submitOk = false;
        if(data==null || TextUtils.isEmpty(data)){//可提交
            SPUtils.get().putString(failReason + "_submitErrorTime", System.currentTimeMillis() + "");
            submitOk = true;
        }else {
            long submitErrorTime = new BigDecimal(data).longValue();
            // Example: with a last send stored at 10000 and now at 11500, the gap is 1500, not
            // over 2000, so nothing is sent and 10000 stays stored; at 12001 the log is sent and
            // 12001 is stored.
            if((System.currentTimeMillis() - submitErrorTime)> 2000){//超过2000毫秒可以提交日志
                // The addconnect flag is set only on this repeat path, not on the first send for a
                // reason.
                SPUtils.get().putBoolean("addconnect", true);
                SPUtils.get().putString(failReason + "_submitErrorTime", System.currentTimeMillis() + "");
                submitOk = true;
            }
        }

        if(submitOk){
            model.submitDeviceOperLog(deviceOperLogBean, new ApiCallback<BaseModel>() {
                @Override
                public void onStart() {
                }
                @Override
                public void onSuccess(ApiResponse<BaseModel> apiResponse) {

                }
                @Override
                public void onError(Throwable e, String errorMsg) {

                }
            });

        }


    }







}
