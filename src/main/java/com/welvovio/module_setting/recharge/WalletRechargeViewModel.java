/*
 * Supplies the recharge page's title, its fixed list of amount options and the order call.
 * rechargeOrder shows a progress dialog, asks WalletRechargeRepository to create the order and
 * closes the dialog on either outcome. A successful response's data is posted to rechargeLiveData
 * for the activity to pay, and a failure shows the server or error message as a long toast.
 */
package com.welvovio.module_setting.recharge;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.RechargeRes;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.welvovio.module_setting.R;

import java.util.ArrayList;
import java.util.List;

public class WalletRechargeViewModel extends BaseTopBarViewModel<WalletRechargeRepository> {

    /**
     * postValue lets the network callback update this from any thread; observers see only the
     * latest value if several arrive before it is dispatched.
     */
    public MutableLiveData<RechargeRes> rechargeLiveData = new MutableLiveData<>();

    private CustomProgress customProgress;

    public WalletRechargeViewModel(Application application) {
        super(application);

        setTitleText(application.getString(R.string.string_recharge));

    }


    /**
     * Builds a fresh list on each call: six options from 50 to 500, all with unit 1 and "$", with
     * only the first flagged. The activity's starting position 0 relies on that first flag.
     */
    public List<RechargeAmountBean> getRechargeAmount(){
        List<RechargeAmountBean> rxlListBean = new ArrayList<>();

        rxlListBean.add(new RechargeAmountBean(true,50,1,"$"));
        rxlListBean.add(new RechargeAmountBean(false,100,1,"$"));
        rxlListBean.add(new RechargeAmountBean(false,150,1,"$"));
        rxlListBean.add(new RechargeAmountBean(false,200,1,"$"));
        rxlListBean.add(new RechargeAmountBean(false,250,1,"$"));
        rxlListBean.add(new RechargeAmountBean(false,500,1,"$"));

        return rxlListBean;
    }


    /**
     * 发起一笔充值订单
     */
    public void rechargeOrder(Context  context,int amount){

        // Each call replaces the field with a new dialog. For a LifecycleOwner context, an
        // observer dismisses that dialog on destroy and clears the field only if it still holds
        // that same dialog, so an older observer cannot clear a newer order's dialog.
        customProgress = new CustomProgress(context);
        if (context instanceof LifecycleOwner) {
            final CustomProgress progress = customProgress;
            ((LifecycleOwner) context).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        if (progress.isShowing()) {
                            progress.dismiss();
                        }
                        if (customProgress == progress) {
                            customProgress = null;
                        }
                    }
                }
            });
        }

        customProgress.show("",false,null);
        model.recharge(amount, new ApiCallback<RechargeRes>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<RechargeRes> apiResponse) {
                // The null check covers a page destroyed before the response arrived, when the
                // destroy observer has already cleared the field.
                if (customProgress != null && customProgress.isShowing()){
                    customProgress.dismiss();
                }
                if (apiResponse.isSuccess()){
                    rechargeLiveData.postValue(apiResponse.getData());
                }else {
                    ToastUtils.showLong(apiResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable, String s) {
                if (customProgress != null && customProgress.isShowing()){
                    customProgress.dismiss();
                }
                ToastUtils.showLong(s);
            }
        });

    }


}
