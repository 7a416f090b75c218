/*
 * Fetches the tracking data for a logistics id through the repository and posts the result to
 * trackShipmentLiveData for the activity to show. It sets the screen title at construction.
 */
package com.quanoza.module_shopping.trackshipment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.TrackShipmentRes;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.welvovio.module_shopping.R;

public class TrackShipmentViewModel extends BaseTopBarViewModel<TrackShipmentRepository> {
    public MutableLiveData<TrackShipmentRes> trackShipmentLiveData = new MutableLiveData<>();

    public TrackShipmentViewModel(@NonNull Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_logistics_information));
    }


    public void getShipment(String logisticsId) {
        model.getShipment(logisticsId, new ApiCallback<TrackShipmentRes>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<TrackShipmentRes> response) {
                if (response.isSuccess() || response.getCode() == 200) {
                    // The data may be null; the activity checks for that before using it.
                    trackShipmentLiveData.postValue(response.getData());
                } else {
                    //错误提示
                    ToastUtils.showLong(response.getMsg());
                }
            }

            // Network failures leave the LiveData untouched and show no message, so the list
            // simply stays as it was.
            @Override
            public void onError(Throwable e, String msg) {
            }
        });
    }

}
