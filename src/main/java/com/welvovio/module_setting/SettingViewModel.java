/*
 * Holds two LiveData fields that the settings screen observes. getVersion fills appVersion with
 * the server's version string, and getUserInfo fills userData with the account summary, each
 * through one asynchronous request made via SettingRepository.
 */
package com.welvovio.module_setting;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_api.res_data.UserDataBean;
import com.lordefen.module_base.viewmodel.BaseViewModel;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;

import java.lang.ref.WeakReference;

public class SettingViewModel extends BaseViewModel<SettingRepository> {
    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> appVersion = new MutableLiveData<>();
    public MutableLiveData<UserDataBean> userData = new MutableLiveData<>();
    /**
     * Held weakly so the view model, which can outlive its activity, does not keep that activity
     * alive.
     */
    private WeakReference<FragmentActivity> mContext;

    public void register(FragmentActivity context) {
        mContext = new WeakReference<>(context);
    }

    public void getVersion(){
        model.getAndroidVersion(new ApiCallback<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<String> response) {
                // Either flag counts as success. The version string comes from getContent, while
                // the user data below comes from getData; postValue can be called from any thread.
                if (response.isSuccess()||response.getCode()==200){
                    appVersion.postValue(response.getContent());
                }
            }

            @Override
            public void onError(Throwable throwable, String errorMsg) {

            }
        });
    }

    public void getUserInfo(){
        model.getNewUserInfo(new ApiCallback<UserDataBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<UserDataBean> response) {
                if (response.isSuccess()||response.getCode()==200){
                    userData.postValue(response.getData());
                }
            }

            @Override
            public void onError(Throwable throwable, String errorMsg) {

            }
        });
    }

}
