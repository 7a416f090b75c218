/*
 * Backs MyBucksActivity with three LiveData values: the balance, the verification result and the
 * feature rows. Each public loader first checks the network. When offline it toasts a hint and
 * returns without a request, leaving its LiveData unchanged. Otherwise it calls MyBucksRepository
 * and posts the response data. getPoints and getPointsProductList accept only code 200, while
 * verifyGooglePay also accepts the success flag and shows a progress dialog that is dismissed when
 * a response or error arrives.
 */
package com.welvovio.module_setting.bucks;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.MyPointsRes;
import com.lordefen.module_base.base_api.res_data.PointsListRes;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.lordefen.module_network.util.NetworkUtils;
import com.welvovio.module_setting.R;

import java.util.List;

public class MyBucksViewModel extends BaseTopBarViewModel<MyBucksRepository> {

    /**
     * The balance response; the activity shows its point value.
     */
    public MutableLiveData<MyPointsRes> pointsLiveData = new MutableLiveData<>();
    /**
     * Posted only when verification succeeds; the activity's observer then clears the saved
     * purchase record.
     */
    public MutableLiveData<BaseModel> buyBucksLiveData = new MutableLiveData<>();
    /**
     * Rows of the feature page; an empty list is ignored by the activity's observer.
     */
    public MutableLiveData<List<PointsListRes.RowsBean>> pointLiveData = new MutableLiveData<>();


    public MyBucksViewModel(@NonNull Application application) {
        super(application);
    }

    public void setTitle(String title) {
        setTitleText(title);
    }

    public void getPoints(Context context) {
        if (!NetworkUtils.checkNetworkConnect(context)) {
            ToastUtils.showLong(context.getResources().getString(R.string.string_not_netword_hint));
            return;
        }
        model.getPoints(new ApiCallback<MyPointsRes>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<MyPointsRes> response) {
                // Only code 200 is accepted here, and the success flag used in verifyGooglePay is
                // not checked.
                if (response.getCode() == 200) {
                    pointsLiveData.postValue(response.getData());
                } else {
                    ToastUtils.showLong(response.getMsg());
                }

            }

            @Override
            public void onError(Throwable throwable, String msg) {
                ToastUtils.showLong(msg);
            }
        });
    }

    public void getPointsProductList(Context context, int size, int current) {
        if (!NetworkUtils.checkNetworkConnect(context)) {
            ToastUtils.showLong(context.getResources().getString(R.string.string_not_netword_hint));
            return;
        }
        model.getPointsList(current, size, new ApiCallback<PointsListRes>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<PointsListRes> response) {
                if (response.getCode() == 200) {
                    // Only the rows of the page are posted, for the activity's adapter.
                    pointLiveData.postValue(response.getData().getRows());
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable, String msg) {
                ToastUtils.showLong(msg);
            }
        });
    }

    /**
     * Refers to the dialog of the latest verifyGooglePay call and is reassigned on each call.
     */
    private CustomProgress mCustomProgress;

    public void verifyGooglePay(Context context, String packageId, String productId, String purchaseToken) {
        if (!NetworkUtils.checkNetworkConnect(context)) {
            ToastUtils.showLong(context.getResources().getString(R.string.string_not_netword_hint));
            // Returning before the dialog is created means no dialog is left open offline.
            return;
        }
        mCustomProgress = new CustomProgress(context);
        mCustomProgress.show("", false, null);
        model.verifyGooglePlay(packageId, productId, purchaseToken, new ApiCallback<BaseModel>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<BaseModel> response) {
                if (mCustomProgress != null && mCustomProgress.isShowing()) {
                    mCustomProgress.dismiss();
                }
                // A response passes if either its success flag is set or its code is 200.
                if (response.isSuccess() || response.getCode() == 200) {
                    buyBucksLiveData.postValue(response.getData());
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable, String msg) {
                // On error nothing is posted, so the saved purchase record is kept and retried
                // when the activity starts again.
                if (mCustomProgress != null && mCustomProgress.isShowing()) {
                    mCustomProgress.dismiss();
                }
            }
        });
    }
}
