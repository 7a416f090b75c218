/*
 * Turns the order repository's asynchronous calls into LiveData events for an order list screen.
 * getListOrder loads one page of orders and posts it to orderLiveData, tagged with whether it
 * replaces or extends the list, and separately posts moreLiveData when no further page exists. The
 * cancel, delete, repay and confirm-receipt calls each show a blocking progress dialog kept in one
 * shared field, and the callback dismisses it before posting a result. A rejected server response
 * shows its message as a toast; a transport error only dismisses the dialog, except in the list
 * load.
 */
package com.quanoza.module_shopping.order;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.OrderAgainPayRes;
import com.lordefen.module_base.base_api.res_data.ShoppingOrderBean;
import com.lordefen.module_base.base_api.res_data.ShoppingOrderRes;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.viewmodel.BaseViewModel;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;

import java.util.AbstractMap;
import java.util.List;

public class OrderItemViewModel extends BaseViewModel<OrderItemRepository> {
    /**
     * Posted with an empty string only to signal that the last page has been reached; the value
     * itself carries nothing.
     */
    public MutableLiveData<String> moreLiveData = new MutableLiveData<String>();
    public MutableLiveData<String> cancelLiveData = new MutableLiveData<String>();
    public MutableLiveData<String> delLiveData = new MutableLiveData<String>();
    public MutableLiveData<OrderAgainPayRes> againLivePayData = new MutableLiveData<OrderAgainPayRes>();
    /**
     * The key is the refresh flag (true replaces the shown list, false appends) and the value is
     * the page's rows; null is posted on any failure so observers can still end their loading
     * state.
     */
    public MutableLiveData<AbstractMap.SimpleEntry<Boolean, List<ShoppingOrderBean>>> orderLiveData = new MutableLiveData<>();
    /**
     * Shared by all four order actions and replaced by each call; the callbacks read the field
     * when they run, so each dismisses the dialog most recently created.
     */
    private CustomProgress customProgress;

    public OrderItemViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * refresh chooses between reloading from the first page and loading the next one; the
     * repository keeps the page counter that onError steps back.
     */
    public void getListOrder(boolean refresh, String orderType) {
        model.listOrder(refresh, orderType, new ApiCallback<ShoppingOrderRes>() {


            @Override
            public void onSuccess(ApiResponse<ShoppingOrderRes> response) {
                // A response is rejected only when isSuccess() is false and the code is also not
                // 200; if either check passes, the data is used.
                if (!response.isSuccess() && response.getCode() != 200) {
                    ToastUtils.showLong(response.getMsg());
                    orderLiveData.postValue(null);
                    return;
                }
                // Ends paging when the pages so far cover the total or when this page holds other
                // than 10 rows. Example: current 3 and total 25 gives 30 >= 25, so paging ends;
                // current 2 and total 25 with 10 rows gives 20 < 25, so paging continues.
                if (response.getData().getCurrent() * 10 >= response.getData().getTotal() || response.getData().getSize() != 10) {
                    // Sent in addition to the rows, not instead of them, so the last page is still
                    // delivered below.
                    moreLiveData.postValue("");
                }
                orderLiveData.postValue(new AbstractMap.SimpleEntry<>(refresh, response.getData().getRows()));
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                // A failed next page is stepped back, so the next load-more asks for it again.
                if (!refresh) {
                    model.page--;
                }
                ToastUtils.showLong("error:" + errorMsg);
                orderLiveData.postValue(null);
            }
        });

    }

    public void cancelOrder(Context ac, String orderNo, String reasonId, String remark) {
        customProgress = new CustomProgress(ac);
        customProgress.show("", false, null);
        model.cancelOrder(orderNo, reasonId, remark, new ApiCallback<BaseModel>() {

            @Override
            public void onSuccess(ApiResponse<BaseModel> response) {
                customProgress.dismiss();
                if (!response.isSuccess() && response.getCode() != 200) {
                    ToastUtils.showLong(response.getMsg());
                    return;
                }
                // Reached only for an accepted response; after a transport error nothing is
                // posted, so the list is not reloaded.
                cancelLiveData.postValue("");

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                customProgress.dismiss();
            }
        });

    }

    public void delOrder(Context ac, String orderNo) {
        customProgress = new CustomProgress(ac);
        customProgress.show("", false, null);
        model.delectOrder(orderNo, new ApiCallback<BaseModel>() {

            @Override
            public void onSuccess(ApiResponse<BaseModel> response) {
                customProgress.dismiss();
                if (!response.isSuccess() && response.getCode() != 200) {
                    ToastUtils.showLong(response.getMsg());
                    return;
                }
                delLiveData.postValue("");

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                customProgress.dismiss();
            }
        });

    }

    public void againPay(Context ac, String orderNo) {
        customProgress = new CustomProgress(ac);
        customProgress.show("", false, null);
        model.againPay(orderNo, new ApiCallback<OrderAgainPayRes>() {

            @Override
            public void onSuccess(ApiResponse<OrderAgainPayRes> response) {
                customProgress.dismiss();
                if (!response.isSuccess() && response.getCode() != 200) {
                    ToastUtils.showLong(response.getMsg());
                    return;
                }
                // The observer needs this data's publishable key and client secret to open the
                // payment sheet.
                againLivePayData.postValue(response.getData());
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                customProgress.dismiss();
            }
        });

    }

    public void confirmReceipt(Context ac, String orderNo) {
        customProgress = new CustomProgress(ac);
        customProgress.show("", false, null);
        model.confirmReceipt(orderNo, new ApiCallback<BaseModel>() {

            @Override
            public void onSuccess(ApiResponse<BaseModel> response) {
                customProgress.dismiss();
                if (!response.isSuccess() && response.getCode() != 200) {
                    ToastUtils.showLong(response.getMsg());
                    return;
                }
                // Posts to delLiveData rather than its own event, so observers handle a confirmed
                // receipt the same way as a deletion.
                delLiveData.postValue("");

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                customProgress.dismiss();
            }
        });

    }

}
