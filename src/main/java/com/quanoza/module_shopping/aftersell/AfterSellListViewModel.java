/*
 * Loads the paged after-sale list and runs the cancel and delete requests for the list screen.
 * getListAfterSell passes isClean down to the repository, which picks the page. It then posts the
 * rows paired with that flag, so the observer knows whether to replace or append, and it signals
 * through moreLiveData when no page follows. Cancel and delete show a dialog held in the shared
 * customProgress field and report success through their own LiveData.
 */
package com.quanoza.module_shopping.aftersell;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.AfterSellInfo;
import com.lordefen.module_base.base_api.res_data.AfterSellRes;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.viewmodel.BaseViewModel;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;

import java.util.AbstractMap;
import java.util.List;

public class AfterSellListViewModel extends BaseViewModel<AfterSellListRepository> {
    /**
     * Replaced on each cancel or delete, so the callbacks dismiss the dialog of the most recent
     * call.
     */
    private CustomProgress customProgress;

    /**
     * Carries an empty string when the list has reached its end; the value itself is not used.
     */
    public MutableLiveData<String> moreLiveData = new MutableLiveData<>();
    public MutableLiveData<String> cancelLiveData = new MutableLiveData<>();
    public MutableLiveData<String> deleteLiveData = new MutableLiveData<>();
    /**
     * The key is the request's isClean flag and the value is that page's rows; a null value means
     * the request failed or was refused.
     */
    public MutableLiveData<AbstractMap.SimpleEntry<Boolean, List<AfterSellInfo>>> afterSellLiveData = new MutableLiveData<>();

    public AfterSellListViewModel(@NonNull Application application) {
        super(application);
    }

    public void getListAfterSell(boolean isClean, String refundStatus) {
        model.listAfterSell(isClean, refundStatus,new ApiCallback<AfterSellRes>() {
            @Override
            public void onStart() {

            }

            // On error null is posted, so the fragment stops its refresh and load-more spinners
            // and keeps the rows it shows.
            @Override
            public void onError(Throwable throwable, String defaultMessage) {
                // A failed next page is stepped back, so the next load-more asks for it again.
                if (!isClean) {
                    model.page--;
                }
                ToastUtils.showLong(defaultMessage);
                afterSellLiveData.postValue(null);
            }

            @Override
            public void onSuccess(ApiResponse<AfterSellRes> apiResponse) {
                if (apiResponse.isSuccess() || apiResponse.getCode() == 200) {
                    // The list is at its end when the rows read so far (current * 10) cover the
                    // total, or when size is not 10. Trace: current 3 and total 25 give 30 >= 25,
                    // so loading stops. Current 2 with the same total gives 20, so loading
                    // continues as long as size is 10.
                    if (apiResponse.getData().getCurrent() * 10 >= apiResponse.getData().getTotal() ||
                            apiResponse.getData().getSize() != 10) {
                        moreLiveData.postValue("");
                    }
                    // isClean is the argument captured by this callback, so each reply stays
                    // paired with the request that asked for it.
                    afterSellLiveData.postValue(new AbstractMap.SimpleEntry<>(isClean,
                            apiResponse.getData().getRows()));
                } else {
                    ToastUtils.showLong(apiResponse.getMsg());
                    // A refused reply is posted as null too, so the fragment still stops its
                    // spinners.
                    afterSellLiveData.postValue(null);
                }
            }
        });
    }

    /**
     * 取消售后单
     */
    public void cancelOrder(Context context, String afterSellId) {
        customProgress = new CustomProgress(context);
        customProgress.show("", false, null);
        model.cancelOrderId(afterSellId, new ApiCallback<BaseModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable throwable, String defaultMessage) {
                // On a transport error only the dialog closes; no message is shown and no LiveData
                // is posted.
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
            }

            @Override
            public void onSuccess(ApiResponse<BaseModel> apiResponse) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }

                if (apiResponse.isSuccess() || apiResponse.getCode() == 200) {
                    // The empty value is a bare signal; the fragment turns it into a reload on the
                    // bus.
                    cancelLiveData.postValue("");
                } else {
                    ToastUtils.showLong(apiResponse.getMsg());
                }
            }
        });
    }

    /**
     * 删除售后单
     */
    public void deleteOrder(Context context, String afterSellId) {
        customProgress = new CustomProgress(context);
        customProgress.show("", true, null);
        model.delOrderId(afterSellId, new ApiCallback<BaseModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable throwable, String defaultMessage) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
            }

            @Override
            public void onSuccess(ApiResponse<BaseModel> apiResponse) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }

                if (apiResponse.isSuccess() || apiResponse.getCode() == 200) {
                    deleteLiveData.postValue("");
                } else {
                    ToastUtils.showLong(apiResponse.getMsg());
                }
            }
        });
    }
}
