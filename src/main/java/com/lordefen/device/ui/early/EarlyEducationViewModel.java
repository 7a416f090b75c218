/*
 * Holds the early education screen's data. getEarlyEducation first checks connectivity and then
 * asks EarlyEducationRepository for the list. A successful result is published on
 * earlyEducationLiveData, and any failure is shown as a toast.
 */
package com.lordefen.device.ui.early;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.EarlyEducationBean;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.lordefen.module_network.util.NetworkUtils;

import java.util.List;

public class EarlyEducationViewModel extends BaseTopBarViewModel<EarlyEducationRepository> {

    /**
     * Written with postValue from the network callback, so observers receive each list on the main
     * thread.
     */
    public MutableLiveData<List<EarlyEducationBean>> earlyEducationLiveData = new MutableLiveData<>();

    public EarlyEducationViewModel(Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_preschool));
    }

    public void getEarlyEducation(Context context, int type, String device) {
        // When offline, the method shows a toast and returns before any request, so observers see
        // no change.
        if (!NetworkUtils.checkNetworkConnect(context)) {
            ToastUtils.showLong(context.getResources().getString(R.string.string_not_netword_hint));
            return;
        }
        model.getEarlyEducation(type, device, new ApiCallback<List<EarlyEducationBean>>() {
            @Override
            public void onStart() {}

            @Override
            public void onSuccess(ApiResponse<List<EarlyEducationBean>> response) {
                // Either the response's own success flag or code 200 counts as success, and the
                // data is then posted exactly as returned.
                if (response.isSuccess() || response.getCode() == 200) {
                    earlyEducationLiveData.postValue(response.getData());
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable, String msg) {
                // Network or parsing failures show the message passed to the callback, and nothing
                // is posted.
                ToastUtils.showLong(msg);
            }
        });
    }
}
