/*
 * Backs the after-sale detail screen: it builds the carrier choices for a return and runs the
 * detail, cancel, delete and return-shipment requests through AfterSellDetailsRepository. Each
 * successful outcome reaches the screen through its own LiveData, and a refused reply is shown as
 * a long toast instead. Cancel, delete and return share the one customProgress field. Each of them
 * shows a new blocking dialog there, and their callbacks dismiss whatever dialog the field holds
 * when they run.
 */
package com.quanoza.module_shopping.aftersell;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.AfterSellDetailsInfo;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.welvovio.module_shopping.R;

import java.util.ArrayList;
import java.util.List;

public class AfterSellDetailsViewModel extends BaseTopBarViewModel<AfterSellDetailsRepository> {
    /**
     * Replaced on every cancel, delete or return call, so it holds the dialog of the most recent
     * one.
     */
    private CustomProgress customProgress;
    /**
     * Only getAfterSaleDetails sets this, and only when the reply is accepted; a transport error
     * leaves it unchanged.
     */
    public MutableLiveData<AfterSellDetailsInfo> afterSaleInfoLiveData = new MutableLiveData<>();
    /**
     * Receives an empty string as a bare signal that the cancel went through; deleteLiveData
     * follows the same pattern.
     */
    public MutableLiveData<String> cancelLiveData = new MutableLiveData<>();
    public MutableLiveData<String> deleteLiveData = new MutableLiveData<>();
    /**
     * Receives the tracking number that was just submitted, once the server accepts it.
     */
    public MutableLiveData<String> submitNoLiveData = new MutableLiveData<>();

    public AfterSellDetailsViewModel(@NonNull Application application) {
        super(application);
        setTitleText("");
    }

    /**
     * 物流列表集合
     */
    public List<ExpressageBean> getExpressage(String code) {
        // Returns the five carriers in a fixed order: ups, usps, fedex, dhl, other. The flag is
        // true only for the entry whose name equals code exactly. For code "fedex" the third entry
        // gets true and the other four get false. A code such as "FedEx" or "sf" matches none, so
        // all five come back false. code must not be null, since equals is called on it.
        List<ExpressageBean> expressageBeans = new ArrayList<>();
        if (code.equals("ups")) {
            expressageBeans.add(new ExpressageBean("ups", R.mipmap.iv_shipping_ups, true));
        } else {
            expressageBeans.add(new ExpressageBean("ups", R.mipmap.iv_shipping_ups, false));
        }
        if (code.equals("usps")) {
            expressageBeans.add(new ExpressageBean("usps", R.mipmap.iv_shipping_usps, true));
        } else {
            expressageBeans.add(new ExpressageBean("usps", R.mipmap.iv_shipping_usps, false));
        }
        if (code.equals("fedex")) {
            expressageBeans.add(new ExpressageBean("fedex", R.mipmap.iv_shipping_fedex, true));
        } else {
            expressageBeans.add(new ExpressageBean("fedex", R.mipmap.iv_shipping_fedex, false));
        }
        if (code.equals("dhl")) {
            expressageBeans.add(new ExpressageBean("dhl", R.mipmap.iv_shipping_dhl, true));
        } else {
            expressageBeans.add(new ExpressageBean("dhl", R.mipmap.iv_shipping_dhl, false));
        }
        if (code.equals("other")) {
            expressageBeans.add(new ExpressageBean("other", R.mipmap.iv_shipping_other, true));
        } else {
            expressageBeans.add(new ExpressageBean("other", R.mipmap.iv_shipping_other, false));
        }
        return expressageBeans;
    }

    /**
     * 获取售后详情
     */
    public void getAfterSaleDetails(String afterSellid) {
        model.getAfterSell(afterSellid, new ApiCallback<AfterSellDetailsInfo>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable throwable, String defaultMessage) {

            }

            @Override
            public void onSuccess(ApiResponse<AfterSellDetailsInfo> apiResponse) {
                // A reply counts as accepted when isSuccess() is true or its code is 200; every
                // request in this class uses the same test.
                if (apiResponse.isSuccess() || apiResponse.getCode() == 200) {
                    // postValue hands the data over to the main thread, so this callback may run
                    // on any thread.
                    afterSaleInfoLiveData.postValue(apiResponse.getData());
                } else {
                    ToastUtils.showLong(apiResponse.getMsg());
                }
            }
        });
    }

    /**
     * 取消售后单
     */
    public void cancelOrder(Context context, String afterSellId) {
        // A new dialog is created for each call and shown before the request is enqueued; both
        // onError and onSuccess dismiss it.
        customProgress = new CustomProgress(context);
        customProgress.show("", false, null);
        model.cancelOrderId(afterSellId, new ApiCallback<BaseModel>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(Throwable throwable, String defaultMessage) {
                // On a transport error only the dialog is closed; cancelLiveData is not posted and
                // no message is shown.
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


    /**
     * 售后退货物流
     */
    public void returnLogisticsNo(Context context,String afterSellId,String expressNo,String expressCode) {
        customProgress = new CustomProgress(context);
        customProgress.show("", false, null);
        model.refundReturn(afterSellId,expressNo,expressCode,new ApiCallback<BaseModel>() {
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
                    // Posting expressNo rather than an empty signal lets the observer show the
                    // tracking number that was accepted.
                    submitNoLiveData.postValue(expressNo);
                } else {
                    ToastUtils.showLong(apiResponse.getMsg());
                }
            }
        });
    }
}
