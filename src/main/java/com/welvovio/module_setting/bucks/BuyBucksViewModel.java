/*
 * Backs BuyBucksActivity with two LiveData values: the product rows from getPointProduct and the
 * verification result from verifyGooglePay. Each call goes through BuyBucksRepository. A response
 * counts as a success when its success flag is set or its code is 200; then the data is posted,
 * and otherwise the server message is toasted. verifyGooglePay shows a progress dialog while the
 * request runs and dismisses it on both success and error.
 */
package com.welvovio.module_setting.bucks;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.PointsProductRes;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public class BuyBucksViewModel extends BaseTopBarViewModel<BuyBucksRepository> {
    /**
     * Receives the data of a successful verification, which may be null; the observer only uses
     * the event to clear the saved purchase record.
     */
    public MutableLiveData<BaseModel> buyBucksLiveData = new MutableLiveData<>();
    /**
     * Holds the rows of the returned page and replaces the adapter list when posted.
     */
    public MutableLiveData<List<PointsProductRes.RowsBean>> pointsProductLiveData = new MutableLiveData<>();

    public BuyBucksViewModel(@NonNull Application application) {
        super(application);
    }

    public void setTitle(String title) {
        setTitleText(title);
    }

    /**
     * Builds three fixed bundles locally, with no request; each bucks count here is 100 times its
     * price, as in 10 giving 1000 and 50 giving 5000.
     */
    public List<BuyBucksBean> getBuyBucksItem() {
        List<BuyBucksBean> data = new ArrayList<>();
        BuyBucksBean buy10 = new BuyBucksBean();
        buy10.setId("com.example.labelprint_10");
        buy10.setPrice(10);
        buy10.setBucksNumber(1000);
        buy10.setName("Experience");
        data.add(buy10);

        BuyBucksBean buy20 = new BuyBucksBean();
        buy20.setId("com.example.labelprint_20");
        buy20.setPrice(20);
        buy20.setBucksNumber(2000);
        buy20.setName("Economy");
        data.add(buy20);

        BuyBucksBean buy50 = new BuyBucksBean();
        buy50.setId("com.example.labelprint_50");
        buy50.setPrice(50);
        buy50.setBucksNumber(5000);
        buy50.setName("Enjoyment");
        data.add(buy50);

        return data;
    }

    /**
     * Refers to the dialog of the latest verifyGooglePay call; a newer call replaces it, so
     * callbacks dismiss only the newest dialog.
     */
    private CustomProgress mCustomProgress;

    public void verifyGooglePay(Context context, PurchaseBean purchaseBean) {
        mCustomProgress = new CustomProgress(context);
        mCustomProgress.show("", false, null);
        // Package name, product id and token are taken from the PurchaseBean, which the activity
        // builds in onConsumeSus or reads back from SPUtils.
        model.verifyGooglePlay(purchaseBean.getPackageName(),
                purchaseBean.getProductId(), purchaseBean.getPurchaseToken(), new ApiCallback<BaseModel>() {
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
                        // On error nothing is posted, so the saved purchase record stays for a
                        // later retry.
                        if (mCustomProgress != null && mCustomProgress.isShowing()) {
                            mCustomProgress.dismiss();
                        }
                    }
                });
    }

    public void getPointProduct(int size, int current) {
        model.getPointProduct(size, current, new ApiCallback<PointsProductRes>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<PointsProductRes> response) {
                if (response.isSuccess() || response.getCode() == 200) {
                    // Only the rows of the page are posted, not the paging data around them.
                    pointsProductLiveData.postValue(response.getData().getRows());
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable, String msg) {
                // On failure the list LiveData is not updated, and the loading state in the
                // activity is not cleared here.
                ToastUtils.showLong(msg);
            }
        });
    }
}
