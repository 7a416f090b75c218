/*
 * Requests recommended products a page at a time through the repository and reports to the screen
 * through two LiveData values. byDeviceLiveData carries the refresh flag paired with the page's
 * rows. It carries null when there is no network, when the server reports failure, or when the
 * call errors. moreLiveData only signals that no further page exists. A progress dialog is shown
 * before each request and dismissed in the success and error callbacks.
 */
package com.quanoza.module_shopping.recommend;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.ProductInfo;
import com.lordefen.module_base.base_api.res_data.ProductListsRes;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.lordefen.module_network.util.NetworkUtils;
import com.welvovio.module_shopping.R;

import java.util.AbstractMap;
import java.util.List;

public class RecommendViewModel extends BaseTopBarViewModel<RecommendRepository> {

    private CustomProgress customProgress;
    /**
     * Only the posting matters; the value posted is always an empty string.
     */
    public MutableLiveData<String> moreLiveData = new MutableLiveData();
    public MutableLiveData<AbstractMap.SimpleEntry<Boolean, List<ProductInfo>>> byDeviceLiveData = new MutableLiveData();

    public RecommendViewModel(@NonNull Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_recommend));
    }


    public void listByDevice(Context context, boolean isRefresh, List<String> devices) {
        // Offline, null is posted so the screen's refresh spinners are stopped.
        if (!NetworkUtils.checkNetworkConnect(context)) {
            ToastUtils.showLong(context.getResources().getString(R.string.string_not_netword_hint));
            byDeviceLiveData.postValue(null);
            return;
        }
        // A new dialog is created for each call, and the field points at the latest one.
        customProgress = new CustomProgress(context);
        customProgress.show("", false, null);
        model.listByDevice(isRefresh, devices, new ApiCallback<ProductListsRes>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<ProductListsRes> response) {
                customProgress.dismiss();
                // Either the success flag or code 200 counts as success.
                if (response.isSuccess() || response.getCode() == 200) {
                    // With 10 rows per page, current 3 and total 30 give 30 ≥ 30, so this is the
                    // last page. Current 2 and total 25 give 20 < 25, so more may follow unless
                    // size differs from 10.
                    if ((response.getData().getCurrent() * 10) >= response.getData().getTotal() || response.getData().getSize() != 10) {
                        moreLiveData.postValue("");
                    }
                    byDeviceLiveData.postValue(new AbstractMap.SimpleEntry(isRefresh, response.getData().getRows()));
                } else {
                    ToastUtils.showLong(response.getMsg());
                    byDeviceLiveData.postValue(null);
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                // A failed next page is stepped back, so the next load-more asks for it again.
                if (!isRefresh) {
                    model.page--;
                }
                ToastUtils.showLong("error:" + errorMsg);
                customProgress.dismiss();
                byDeviceLiveData.postValue(null);
            }
        });
    }
}
