/*
 * Holds the coupon screen's state and turns repository callbacks into LiveData that the activity
 * observes. Each request method shows a progress dialog, calls CouponCenterRepository, dismisses
 * the dialog in the callback, and posts either a result or an error signal. A response counts as
 * successful when isSuccess() is true or its code is 200. Values are sent with postValue, so they
 * reach observers on the main thread even if a callback runs elsewhere.
 */
package com.quanoza.module_shopping.coupon;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.CouponListRes;
import com.lordefen.module_base.base_api.res_data.ShopCouponBean;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.welvovio.module_shopping.R;

import java.util.AbstractMap;
import java.util.List;

public class CouponCenterViewModel extends BaseTopBarViewModel<CouponCenterRepository> {
    /**
     * The key tells the activity whether the rows are a fresh first page (true, replace) or a next
     * page (false, append).
     */
    public MutableLiveData<AbstractMap.SimpleEntry<Boolean,List<ShopCouponBean>>> shopCouponLiveData = new MutableLiveData<>();
    /**
     * Only the arrival matters: an empty string is posted when no further page exists or a list
     * request fails.
     */
    public MutableLiveData<String> moreLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseModel> exchangeCoupon = new MutableLiveData<>();
    public MutableLiveData<String> exchangeErrorMsg = new MutableLiveData<>();
    public MutableLiveData<BaseModel> canTaskLiveData = new MutableLiveData<>();

    /**
     * Replaced on each request; the callbacks read this field when they run, so they dismiss the
     * most recently created progress dialog.
     */
    private CustomProgress customProgress;

    public CouponCenterViewModel(@NonNull Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_coupon_center));
    }



    public void getCouponList(Context context, boolean reQuery,String type,String shopId) {
        customProgress = new CustomProgress(context);
        customProgress.show("", true, null);
        model.listCoupon(reQuery, type, shopId,
                new ApiCallback<CouponListRes>() {
                    @Override
                    public void onSuccess(ApiResponse<CouponListRes> response) {
                        if (customProgress != null && customProgress.isShowing()) {
                            customProgress.dismiss();
                        }
                        if (response.isSuccess()|| response.getCode() == 200) {
                            boolean morePage = false;
                            // More pages exist only when current × 10 is below the total and size
                            // equals 10. Example: with a total of 25, current 2 gives 20 < 25, so
                            // load-more stays on; current 3 gives 30, so moreLiveData is posted.
                            if (response.getData().getCurrent() * 10 < response.getData().getTotal() && response.getData().getSize() == 10) {
                                morePage = true;
                            }
                            if (!morePage) {
                                moreLiveData.postValue("");
                            }
                            shopCouponLiveData.postValue(new AbstractMap.SimpleEntry<>(reQuery,response.getData().getRows()) );

                        }else {
                            // An unsuccessful response turns load-more off and posts no rows.
                            moreLiveData.postValue("");
                        }
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e, String errMsg) {
                        // A network error shows the message, closes the progress dialog and turns
                        // load-more off; no rows are posted.
                        ToastUtils.showLong("error:" + errMsg);
                        if (customProgress != null && customProgress.isShowing()) {
                            customProgress.dismiss();
                        }
                        moreLiveData.postValue("");
                    }
                });
    }

    public void exchangeCoupon(Context context,String code) {
        customProgress = new CustomProgress(context);
        customProgress.show("", false, null);
        model.exchangeCoupon(code,
                new ApiCallback<BaseModel>() {
                    @Override
                    public void onSuccess(ApiResponse<BaseModel> response) {
                        customProgress.dismiss();
                        // On success the activity closes the redeem dialog; otherwise the server
                        // message is shown inside the dialog instead of a toast.
                        if (response.isSuccess()|| response.getCode() == 200) {
                            exchangeCoupon.postValue(response.getData());
                        }else {
                            exchangeErrorMsg.postValue(response.getMsg());
                        }
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e, String errMsg) {
                        // A network error only shows a toast; the redeem dialog stays open and its
                        // hint is left unchanged.
                        ToastUtils.showLong("error:" + errMsg);
                        customProgress.dismiss();
                    }
                });
    }

    public void canTaskLiveData(Context context,String couponId) {
        customProgress = new CustomProgress(context);
        customProgress.show("", false, null);
        model.canCouponTake(couponId,
                new ApiCallback<BaseModel>() {
                    @Override
                    public void onSuccess(ApiResponse<BaseModel> response) {
                        customProgress.dismiss();
                        if (response.isSuccess()|| response.getCode() == 200) {
                            // The posted data only triggers the activity to redraw the claimed
                            // row; an unsuccessful response shows the server message as a toast
                            // and nothing is posted.
                            canTaskLiveData.postValue(response.getData());
                        }else {
                            ToastUtils.showLong(response.getMsg());
                        }
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e, String errMsg) {
                        ToastUtils.showLong("error:" + errMsg);
                        customProgress.dismiss();
                    }
                });
    }
}
