/*
 * Drives the coupon screen. It requests pages of the user's coupons and redeems coupon codes
 * through the repository `model`, and shows a blocking `CustomProgress` dialog while each request
 * runs. Results go out through `MutableLiveData` fields that the screen observes. Every callback
 * uses `postValue`, so the callbacks may run on any thread. The progress dialog is held in one
 * shared field, and each call replaces it. Each callback closes whatever dialog the field holds
 * when that callback runs.
 */
package com.welvovio.module_setting.coupon;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.MyCouponInfo;
import com.lordefen.module_base.base_api.res_data.MyCouponListRes;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.welvovio.module_setting.R;

import java.util.AbstractMap;
import java.util.List;

public class MyCouponViewModel extends BaseTopBarViewModel<MyCouponRepository> {

    //优惠券列表
    public MutableLiveData<AbstractMap.SimpleEntry<Boolean, List<MyCouponInfo>>> shopCouponLiveData = new MutableLiveData<>();
    //加载更多
    public MutableLiveData<String> moreLiveData = new MutableLiveData<>();
    //兑换
    public MutableLiveData<BaseModel> exchangeCoupon = new MutableLiveData<>();
    /**
     * Receives the server message when a redeem call returns a non-success response. Network
     * errors only show a toast and do not post here.
     */
    public MutableLiveData<String> exchangeErrorMsg = new MutableLiveData<>();

    /**
     * Overwritten on every request. If two requests overlap, the first dialog is no longer
     * referenced, and both callbacks check and close the second one.
     */
    private CustomProgress customProgress;


    public MyCouponViewModel(Application application) {
        super(application);
        // Sets the default title from a string resource. `setTitle` can replace it later.
        setTitleText(application.getString(R.string.string_my_coupon));
    }

    public void setTitle(String title) {
        setTitleText(title);
    }


    /**
     * Shows the dialog and then requests one page. A page is treated as the last when `current *
     * 10 >= total` or when `size` is not 10. For example, current 3 with total 25 gives 30 >= 25,
     * so `moreLiveData` fires. The rows are still posted after that, so the final page is still
     * shown.
     */
    public void getUserCouponList(Context context,boolean isRefresh, String status, String couponType, String claimFlag, String recentlyAssetLocal, String changeDataType) {
        customProgress = new CustomProgress(context);
        customProgress.show("", true, null);
        model.listCoupon(isRefresh, status, couponType, claimFlag, recentlyAssetLocal, changeDataType, new ApiCallback<MyCouponListRes>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<MyCouponListRes> response) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                // A response counts as successful if either `isSuccess()` is true or the code
                // equals 200.
                if (response.isSuccess() || response.getCode()==200) {
                    if (response.getData().getCurrent() * 10 >= response.getData().getTotal() ||
                            response.getData().getSize() != 10) {
                        moreLiveData.postValue("");
                    }

                    shopCouponLiveData.postValue(new AbstractMap.SimpleEntry<>(isRefresh,response.getData().getRows()));
                } else {
                    // On a failure response, only the end-of-list signal is sent. The list
                    // LiveData is left unchanged.
                    moreLiveData.postValue("");
                }
            }

            @Override
            public void onError(Throwable throwable, String msg) {
                ToastUtils.showLong("error:"+msg);
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                moreLiveData.postValue("");
            }
        });
    }



    /**
     * Unlike `getUserCouponList`, this passes `false` as the second argument to `show`. A success
     * response posts its data to `exchangeCoupon`; a failure response posts its message to
     * `exchangeErrorMsg`.
     */
    public void exchangeCoupon(Context context,String token) {
        customProgress = new CustomProgress(context);
        customProgress.show("", false, null);
        model.exchangeCoupon(token,new ApiCallback<BaseModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<BaseModel> response) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                if (response.isSuccess()|| response.getCode()==200) {
                    exchangeCoupon.postValue(response.getData());
                } else {
                    exchangeErrorMsg.postValue(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable, String msg) {
                // This path posts to neither LiveData. The user sees only the toast, which is
                // prefixed with "error:".
                ToastUtils.showLong("error:"+msg);
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
            }
        });


    }

}
