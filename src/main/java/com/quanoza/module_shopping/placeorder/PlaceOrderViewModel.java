/*
 * Backs the order confirmation screen: each public call forwards to PlaceOrderRepository and
 * publishes the result on a LiveData field the screen observes. Placing an order and pricing it
 * show a blocking CustomProgress dialog that the callback dismisses. Both calls share one
 * customProgress field, so a later call replaces the dialog an earlier callback will dismiss.
 * Coupon loading relies on the repository's page counter and steps it back when a load-more
 * request errors. A reply counts as successful on code 200, and most other replies show their
 * message as a toast.
 */
package com.quanoza.module_shopping.placeorder;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.AddressInfo;
import com.lordefen.module_base.base_api.res_data.CouponPriceRes;
import com.lordefen.module_base.base_api.res_data.MyCouponInfo;
import com.lordefen.module_base.base_api.res_data.MyCouponListRes;
import com.lordefen.module_base.base_api.res_data.PlaceOderRes;
import com.lordefen.module_base.base_api.res_data.PlaceOrderInfo;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.lordefen.module_network.util.NetworkUtils;
import com.welvovio.module_shopping.R;

import java.util.AbstractMap;
import java.util.List;

public class PlaceOrderViewModel extends BaseTopBarViewModel<PlaceOrderRepository> {

    public MutableLiveData<AddressInfo> addressLiveData = new MutableLiveData<>();
    public MutableLiveData<PlaceOderRes> placeOrderLiveData = new MutableLiveData<>();
    /**
     * Each emission pairs the refresh flag with that page's rows, so a first page that replaces
     * the list can be told apart from a further page to append.
     */
    public MutableLiveData<AbstractMap.SimpleEntry<Boolean, List<MyCouponInfo>>> shopCouponLiveData = new MutableLiveData<>();
    public MutableLiveData<CouponPriceRes> couponPriceLiveData = new MutableLiveData<>();
    /**
     * Emits an empty string whenever the price request returns a code other than 200; it carries
     * no data.
     */
    public MutableLiveData<String> cancelCouponLiveData = new MutableLiveData<>();

    /**
     * Shared by placeOrder and orderPrice and reassigned by each; a callback reads the field when
     * its reply arrives, not the dialog created for its own call.
     */
    private CustomProgress customProgress;

    public PlaceOrderViewModel(@NonNull Application application) {
        super(application);
        // Default title; setTitle can replace it later.
        setTitleText(application.getString(R.string.string_orders_comfirmation));
    }

    public void setTitle(String title) {
        setTitleText(title);
    }

    //收货地址--默认
    public void getAddressDefault() {
        model.getAddressDefault(new ApiCallback<AddressInfo>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<AddressInfo> response) {
                // postValue may be called from any thread and delivers on the main thread; network
                // errors for the address are dropped with no message.
                if (response.getCode() == 200) {
                    addressLiveData.postValue(response.getData());
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, String msg) {
            }
        });
    }

    //下单
    public void placeOrder(Context context, PlaceOrderInfo info) {
        customProgress = new CustomProgress(context);
        customProgress.show("", false, null);
        model.placeOrder(info, new ApiCallback<PlaceOderRes>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<PlaceOderRes> response) {
                // Dismissal comes before the code check, so the dialog closes on both outcomes.
                customProgress.dismiss();
                if (response.getCode() == 200) {
                    placeOrderLiveData.postValue(response.getData());
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, String msg) {
                customProgress.dismiss();
            }
        });
    }

    //获取优惠券信息
    public void getUserCouponList(Context context, boolean isRefresh, String shopId, String productId, String categoryId, String couponType, String sortType) {
        // The connectivity check runs before the repository call, so an offline attempt does not
        // move the page counter.
        if (!NetworkUtils.checkNetworkConnect(context)) {
            ToastUtils.showLong(context.getResources().getString(R.string.string_not_netword_hint));
            return;
        }
        model.listCoupon(isRefresh, shopId, productId, categoryId, couponType, sortType, new ApiCallback<MyCouponListRes>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<MyCouponListRes> response) {
                // Either the success flag or code 200 is accepted; a reply matching neither posts
                // nothing.
                if (response.isSuccess() || response.getCode() == 200) {
                    shopCouponLiveData.postValue(new AbstractMap.SimpleEntry<>(isRefresh, response.getData().getRows()));
                }
            }

            @Override
            public void onError(Throwable e, String msg) {
                // A failed next page is stepped back, so the next load-more asks for it again.
                if (!isRefresh) {
                    model.page--;
                }
                ToastUtils.showLong("error:" + msg);
            }
        });
    }

    //订单金额 / 计算优惠券金额
    public void orderPrice(Context context, PlaceOrderInfo info) {
        customProgress = new CustomProgress(context);
        customProgress.show("", false, null);
        model.orderPrice(info, new ApiCallback<CouponPriceRes>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<CouponPriceRes> response) {
                // Here dismissal is guarded by a null check and isShowing, unlike in placeOrder.
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                if (response.getCode() == 200) {
                    couponPriceLiveData.postValue(response.getData());
                } else {
                    cancelCouponLiveData.postValue("");
                    //请求失败就取消选中
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, String msg) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
            }
        });
    }

}
