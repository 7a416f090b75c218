/*
 * Backs the order detail screen: loads an order or a split order and runs the pay-again, delete,
 * cancel and confirm-receipt actions, publishing results through LiveData. Each action creates and
 * shows a progress dialog before its request, then dismisses it through
 * ShoppingAddressListViewModel.dismissWhileScreenLives in both callbacks, before the result is
 * read. On success a result is posted to LiveData; a failure code shows the server message, while
 * network errors show nothing. The top bar title is set once in the constructor.
 */
package com.quanoza.module_shopping.order;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.OrderAgainPayRes;
import com.lordefen.module_base.base_api.res_data.ShoppingOrderBean;
import com.lordefen.module_base.base_api.res_data.ShoppingSplitOrderRes;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.quanoza.module_shopping.address.ShoppingAddressListViewModel;
import com.welvovio.module_shopping.R;

public class MyOrdersDetailsViewModel extends BaseTopBarViewModel<MyOrdersDetailsRepository> {
    public MutableLiveData<ShoppingSplitOrderRes> splitOrderInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<ShoppingOrderBean> orderInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<OrderAgainPayRes> againLivePayData = new MutableLiveData<>();
    /**
     * Receives an empty string as a signal that cancellation succeeded.
     */
    public MutableLiveData<String> cancelLiveData = new MutableLiveData<>();

    /**
     * Posted by both delOrder and confirmReceipt, so an observer reacts the same way to either
     * result.
     */
    public MutableLiveData<String> delLiveData = new MutableLiveData<>();
    /**
     * Replaced by each action; callbacks read the field, so overlapping actions dismiss whichever
     * dialog was created last.
     */
    private CustomProgress customProgress;
    public MyOrdersDetailsViewModel(Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_order_details));
    }
    /**
     * Network errors are ignored, with no toast and no update; only a failure code from the server
     * is shown.
     */
    public void getOrderDetails(String orderNumber){
        model.getOrderDetails(orderNumber, new ApiCallback<ShoppingOrderBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable t, String errorMsg) {

            }

            @Override
            public void onSuccess(ApiResponse<ShoppingOrderBean> res) {
                if (res.isSuccess() || res.getCode() == 200) {
                    orderInfoLiveData.postValue(res.getData());
                } else {
                    ToastUtils.showLong(res.getMsg());
                }
            }
        });
    }
    public void getSplitOrderDetails(String splitNumber){
        model.getSplitOrderDetails(splitNumber, new ApiCallback<ShoppingSplitOrderRes>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable t, String errorMsg) {

            }

            @Override
            public void onSuccess(ApiResponse<ShoppingSplitOrderRes> res) {
                if (res.isSuccess() || res.getCode() == 200) {
                    splitOrderInfoLiveData.postValue(res.getData());
                } else {
                    ToastUtils.showLong(res.getMsg());
                }
            }
        });
    }
    /**
     * Posts the payment data from the server so the screen can continue payment for the split
     * order.
     */
    public void againPay(Context context,String splitNumber){
        customProgress = new CustomProgress(context);
        customProgress.show("",false,null);
        model.againPay(splitNumber, new ApiCallback<OrderAgainPayRes>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable t, String errorMsg) {
                // The helper is given the same context that created the dialog.
                ShoppingAddressListViewModel.dismissWhileScreenLives(customProgress, context);
            }

            @Override
            public void onSuccess(ApiResponse<OrderAgainPayRes> res) {
                ShoppingAddressListViewModel.dismissWhileScreenLives(customProgress, context);
                // A code of 200 counts as success even when isSuccess is false.
                if (res.isSuccess() || res.getCode() == 200) {
                    againLivePayData.postValue(res.getData());
                } else {
                    ToastUtils.showLong(res.getMsg());
                }
            }
        });
    }
    /**
     * Deletion is keyed by split number and signals success with an empty string on delLiveData.
     */
    public void delOrder(Context context,String splitNumber){
        customProgress = new CustomProgress(context);
        customProgress.show("", false, null);
        model.delectOrder(splitNumber, new ApiCallback<BaseModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable t, String errorMsg) {
                ShoppingAddressListViewModel.dismissWhileScreenLives(customProgress, context);
            }

            @Override
            public void onSuccess(ApiResponse<BaseModel> res) {
                ShoppingAddressListViewModel.dismissWhileScreenLives(customProgress, context);
                if (res.isSuccess() || res.getCode() == 200) {
                    delLiveData.postValue("");
                } else {
                    ToastUtils.showLong(res.getMsg());
                }
            }
        });
    }
    /**
     * Reason and remark go into the request body built by the repository.
     */
    public void cancelOrder(Context context,String orderNumber,String reasonsCancel,String remark){
        customProgress = new CustomProgress(context);
        customProgress.show("", false, null);
        model.cancelOrder(orderNumber, reasonsCancel, remark, new ApiCallback<BaseModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable t, String errorMsg) {
                ShoppingAddressListViewModel.dismissWhileScreenLives(customProgress, context);
            }

            @Override
            public void onSuccess(ApiResponse<BaseModel> res) {
                ShoppingAddressListViewModel.dismissWhileScreenLives(customProgress, context);
                if (res.isSuccess() || res.getCode() == 200) {
                    cancelLiveData.postValue("");
                } else {
                    ToastUtils.showLong(res.getMsg());
                }
            }
        });

    }

    public void confirmReceipt(Context context,String orderNumber ){
        customProgress = new CustomProgress(context);
        customProgress.show("", false, null);
        model.confirmReceipt(orderNumber, new ApiCallback<BaseModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable t, String errorMsg) {
                ShoppingAddressListViewModel.dismissWhileScreenLives(customProgress, context);
            }

            @Override
            public void onSuccess(ApiResponse<BaseModel> res) {
                ShoppingAddressListViewModel.dismissWhileScreenLives(customProgress, context);
                if (res.isSuccess() || res.getCode() == 200) {
                    // Success is reported on delLiveData, the same stream delOrder uses.
                    delLiveData.postValue("");
                } else {
                    ToastUtils.showLong(res.getMsg());
                }
            }
        });
    }
}
