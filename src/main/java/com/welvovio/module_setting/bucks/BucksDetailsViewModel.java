/*
 * Turns points-list responses into LiveData for the list screen. getListPoints asks the repository
 * for a page. On a usable response it posts the rows paired with the refresh flag, and it also
 * posts an end-of-data signal when the page is the last one.
 */
package com.welvovio.module_setting.bucks;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.PointsInfo;
import com.lordefen.module_base.base_api.res_data.PointsRes;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;

import java.util.AbstractMap;
import java.util.List;

public class BucksDetailsViewModel extends BaseTopBarViewModel<BucksDetailsRepository> {
    /**
     * The key is the request's isRefresh flag, which tells the observer to replace (true) or
     * append (false) the rows; null means the request failed.
     */
    public MutableLiveData<AbstractMap.SimpleEntry<Boolean, List<PointsInfo>>> pointsLiveData = new MutableLiveData<>();
    /**
     * Only the fact of a post matters; the empty string carries no data.
     */
    public MutableLiveData<String> moreLiveData = new MutableLiveData<>();

    public BucksDetailsViewModel(Application application) {
        super(application);
    }

    public void setTitle(String title) {
        setTitleText(title);
    }

    public void getListPoints(boolean isRefresh, String typeParam, String startTime, String endTIme) {
        model.listPoints(isRefresh, typeParam, startTime, endTIme, new ApiCallback<PointsRes>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<PointsRes> result) {
                if (result.isSuccess() || result.getCode() == 200) {
                    // The page is the last one when current times the page size of ten reaches the
                    // total, or when the page is not full. With a total of 25, page 2 gives 20 <
                    // 25 with ten rows, so more remain; page 3 gives 30 >= 25.
                    if (result.getData().getCurrent() * 10 >= result.getData().getTotal() || result.getData().getSize() != 10) {
                        moreLiveData.postValue("");
                    }
                    pointsLiveData.postValue(new AbstractMap.SimpleEntry<>(isRefresh, result.getData().getRows()));
                } else {
                    // On failure null is posted, so the observer stops the refresh and load-more
                    // spinners and keeps the rows shown.
                    ToastUtils.showLong(result.getMsg());
                    pointsLiveData.postValue(null);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                // A failed next page is stepped back, so the next load-more asks for it again.
                if (!isRefresh) {
                    model.page--;
                }
                ToastUtils.showLong(msg);
                pointsLiveData.postValue(null);
            }
        });
    }
}
