/*
 * Fetches one trade record and requests a new payment for it, and exposes each result through a
 * LiveData field that RechargeDetailsActivity observes. Both requests show a CustomProgress before
 * calling the repository and dismiss it when the callback reports success or error. A response
 * whose isSuccess is false, or a network error, only shows a toast and posts nothing, so observers
 * keep their last value.
 */
package com.welvovio.module_setting.balance;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.RechargeRes;
import com.lordefen.module_base.base_api.res_data.RowsBean;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.welvovio.module_setting.R;

public class RechargeDetailsViewModel extends BaseTopBarViewModel<RechargeDetailsRepository> {

    /**
     * Shared by both requests. Each call replaces it with a new dialog built on the given context,
     * so a callback dismisses whichever dialog the field holds at that moment.
     */
    private CustomProgress customProgress;

    /**
     * Carries the payment setup returned by againPay; the activity hands each value to its pay
     * method.
     */
    public MutableLiveData<RechargeRes> rechargeLiveData = new MutableLiveData<>();

    /**
     * Carries the latest fetched record, which the activity stores and draws.
     */
    public MutableLiveData<RowsBean> rowsBeanLiveData = new MutableLiveData<>();

    public RechargeDetailsViewModel(Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_rcharge_details));
    }

    /***
     * 再次支付，继续充值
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
                // The null and isShowing checks let the dismiss be skipped when the dialog is
                // already gone.
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                if (response.isSuccess()) {
                    // postValue may be called from any thread and delivers the value to observers
                    // on the main thread.
                    rechargeLiveData.postValue(response.getData());
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                ToastUtils.showLong(errorMsg);
            }
        });
    }

    /**
     * 获取充值交易记录支付详情
     */
    public void getTrade(Context context, String id) {
        // Unlike againPay, this request passes true as the second argument of show.
        customProgress = new CustomProgress(context);
        customProgress.show("", true, null);
        model.getTrade(id, new ApiCallback<RowsBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<RowsBean> response) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                if (response.isSuccess()) {
                    rowsBeanLiveData.postValue(response.getData());
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                ToastUtils.showLong(errorMsg);
            }
        });
    }
}
