/*
 * Runs the wallet screen's requests through the repository and posts each result to a LiveData
 * field that the activity observes. postValue is used throughout, so the callbacks may run on any
 * thread. The balance and repeat-payment requests share one progress dialog field, shown before
 * the call and dismissed on both success and error. The record list instead reports its end,
 * including failure, through projectLiveData.
 */
package com.welvovio.module_setting.balance;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.RechargeRes;
import com.lordefen.module_base.base_api.res_data.RowsBean;
import com.lordefen.module_base.base_api.res_data.ShippingBalanceRes;
import com.lordefen.module_base.base_api.res_data.ShippingRecordRes;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.welvovio.module_setting.R;

import java.util.AbstractMap;
import java.util.List;

public class ShippingBalanceViewModel extends BaseTopBarViewModel<ShippingBalanceRepository> {
    /**
     * Total number of records, taken from each successful page response.
     */
    public MutableLiveData<Integer> numberLiveData = new MutableLiveData<>();
    /**
     * Posted when no further page exists; the empty string carries no meaning, only the event
     * does.
     */
    public MutableLiveData<String> moreLiveData = new MutableLiveData<>();

    public MutableLiveData<ShippingBalanceRes> balanceLiveData = new MutableLiveData<>();
    public MutableLiveData<RechargeRes> rechargeLiveData = new MutableLiveData<>();
    /**
     * The key is the refresh flag (true replaces the list, false appends) and the value holds the
     * page's rows. Null is posted after a failed request.
     */
    public MutableLiveData<AbstractMap.SimpleEntry<Boolean, List<RowsBean>>> projectLiveData = new MutableLiveData<>();
    private CustomProgress customProgress;
    public ShippingBalanceViewModel(Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_my_wallet));
    }

    public void getWallet(Context pContext) {
        customProgress = new CustomProgress(pContext);
        customProgress.show("", true, null);
        model.getWallet(new ApiCallback<ShippingBalanceRes>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<ShippingBalanceRes> response) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                // A response that is not a success is shown as a toast, and the balance stays
                // unchanged.
                if (response.isSuccess()) {
                    balanceLiveData.postValue(response.getData());
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable t, String errorMsg) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                ToastUtils.showLong(errorMsg);

            }
        });
    }


    public void listRecords(boolean isRefresh) {
        model.listRecord(isRefresh, new ApiCallback<ShippingRecordRes>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<ShippingRecordRes> response) {

                // A page is accepted if isSuccess() is true or the code is 200.
                if (response.isSuccess()||response.getCode()==200) {
                    // The list ends when the current page times 10 reaches the total, or when the
                    // size is not 10. With current 3 and total 25, 30 ≥ 25, so it ends; with
                    // current 2, 20 < 25, so loading continues.
                    if (response.getData().getCurrent() * 10 >= response.getData().getTotal() || response.getData().getSize() != 10)
                        moreLiveData.postValue("");
                    numberLiveData.postValue(response.getData().getTotal());
                    // isRefresh is captured from the call, so the activity knows whether to
                    // replace or append.
                    projectLiveData.postValue(new AbstractMap.SimpleEntry<>(isRefresh, response.getData().getRows()));
                } else {
                    ToastUtils.showLong(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable t, String errorMsg) {
                // A failed next page is stepped back, so the next load-more asks for it again.
                if (!isRefresh) {
                    model.page--;
                }
                // Null still reaches the activity so that it can end its refresh and loading
                // indicators.
                projectLiveData.postValue(null);
            }
        });
    }

    /**
     * On success the response goes to rechargeLiveData, and the activity presents the payment
     * sheet with it.
     */
    public void againPay(Context context, String id) {
        customProgress = new CustomProgress(context);
        customProgress.show("", false, null);
        model.againPay(id, new ApiCallback<RechargeRes>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<RechargeRes> response) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                if (response.isSuccess()) {
                    rechargeLiveData.postValue(response.getData());
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable t, String errorMsg) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                ToastUtils.showLong(errorMsg);
            }
        });
    }
}
