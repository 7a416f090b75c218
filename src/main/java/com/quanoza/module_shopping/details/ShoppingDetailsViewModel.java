/*
 * Feeds the product details screen through LiveData: product info, recommended products,
 * add-to-cart results, cart count and the user's coupon list. Each request method delegates to
 * ShoppingDetailsRepository, and its callback posts the payload on success or shows the server
 * message as a toast on a failure code. Because postValue is used, callbacks may run off the main
 * thread and observers still receive values on it. getUserCouponList also checks connectivity
 * first and shows a progress dialog that its callbacks dismiss. getCompatiblePrinters is built
 * locally with no request.
 */
package com.quanoza.module_shopping.details;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.CartBean;
import com.lordefen.module_base.base_api.res_data.MyCouponInfo;
import com.lordefen.module_base.base_api.res_data.MyCouponListRes;
import com.lordefen.module_base.base_api.res_data.ProductInfo;
import com.lordefen.module_base.base_api.res_data.ProductListsRes;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.viewmodel.BaseViewModel;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.lordefen.module_network.util.NetworkUtils;
import com.welvovio.module_shopping.R;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public class ShoppingDetailsViewModel extends BaseViewModel<ShoppingDetailsRepository> {

    /**
     * The key is the isFresh flag of the request that produced the rows, so an observer can tell a
     * fresh first page, which replaces the list, from a following page, which is appended.
     */
    public MutableLiveData<AbstractMap.SimpleEntry<Boolean, List<MyCouponInfo>>> shopCouponLiveData = new MutableLiveData<>();
    public MutableLiveData<ProductInfo> productLiveData = new MutableLiveData<>();
    /**
     * Carries an empty string only as a signal that the item was added.
     */
    public MutableLiveData<String> addCartLiveData = new MutableLiveData<>();
    public MutableLiveData<String> numberLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ProductInfo>> recommendLiveData = new MutableLiveData<>();

    /**
     * Replaced on every getUserCouponList call; the callbacks read this field rather than a local,
     * so they dismiss whichever dialog the latest call created.
     */
    private CustomProgress customProgress;
    public ShoppingDetailsViewModel(Application application) {
        super(application);
    }

    /**
     * Returns a new list on each call with five printer entries; list order is display order, and
     * each entry pairs an image resource, a model name and a specification text.
     */
    public List<CompatiblePrintsBean> getCompatiblePrinters(){
        List<CompatiblePrintsBean> data = new ArrayList<>();
        CompatiblePrintsBean bean = new CompatiblePrintsBean();
        bean.setImgUrl(R.mipmap.ic_device_d11pro);
        bean.setName("D11");
        bean.setSpecification("1'");
        data.add(bean);

        bean = new CompatiblePrintsBean();
        bean.setImgUrl(R.mipmap.ic_device_d264);
        bean.setName("PD-A4");
        bean.setSpecification("2.2'-8.6'");
        data.add(bean);

        bean = new CompatiblePrintsBean();
        bean.setImgUrl(R.mipmap.ic_device_jd328bt);
        bean.setName("JD-328BT");
        bean.setSpecification("1.57'-3.15'");
        data.add(bean);


        bean = new CompatiblePrintsBean();
        bean.setImgUrl(R.mipmap.ic_device_jd468bt);
        bean.setName("JD-468BT");
        bean.setSpecification("1.57'-4.1'");
        data.add(bean);

        bean = new CompatiblePrintsBean();
        bean.setImgUrl(R.mipmap.ic_device_jd468bt);
        bean.setName("JD-668BT");
        bean.setSpecification("1.57'-4.1'");
        data.add(bean);
        return data;

    }
    /**
     * The result goes to productLiveData; a network error shows "error" followed by the message.
     */
    public void getProductDetails(String productId){
        model.getProductDetails(productId, new ApiCallback<ProductInfo>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable t, String errorMsg) {
                ToastUtils.showLong("error"+errorMsg);
            }

            @Override
            public void onSuccess(ApiResponse<ProductInfo> res) {
                // Either test passes on its own: a response with code 200 counts as success even
                // when isSuccess is false.
                if (res.isSuccess() || res.getCode() == 200) {
                    productLiveData.postValue(res.getData());
                } else {
                    ToastUtils.showLong(res.getMsg());
                }
            }
        });
    }
    public void getRecommendProduct(String productId){
        model.getRecommendProduct(productId, new ApiCallback<ProductListsRes>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable t, String errorMsg) {
                ToastUtils.showLong("error"+errorMsg);
            }

            @Override
            public void onSuccess(ApiResponse<ProductListsRes>res) {
                if (res.isSuccess() || res.getCode() == 200) {
                    // Only the rows of the result are posted; other fields of ProductListsRes are
                    // dropped.
                    recommendLiveData.postValue(res.getData().getRows());
                } else {
                    ToastUtils.showLong(res.getMsg());
                }
            }
        });
    }
    /**
     * Network errors are ignored here, with no toast and no LiveData update; only a failure code
     * from the server is shown.
     */
    public void addCart(CartBean cartBean){
        model.addCart(cartBean, new ApiCallback<BaseModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable t, String errorMsg) {

            }

            @Override
            public void onSuccess(ApiResponse<BaseModel> res) {
                if (res.isSuccess() || res.getCode() == 200) {
                    addCartLiveData.postValue("");
                } else {
                    ToastUtils.showLong(res.getMsg());
                }
            }
        });
    }
    /**
     * The count arrives as a String and is posted unchanged to numberLiveData.
     */
    public void getCartNumber(){
        model.getCartNumber(new ApiCallback<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable t, String errorMsg) {

            }

            @Override
            public void onSuccess(ApiResponse<String> res) {
                if (res.isSuccess() || res.getCode() == 200) {
                    numberLiveData.postValue(res.getData());
                } else {
                    ToastUtils.showLong(res.getMsg());
                }
            }
        });
    }
    public void getUserCouponList(Context context,
            boolean isFresh,
            String activeFlag,
            String orderByColumn,
            String orderType,
            String beginTime,
            String endTime
    ) {
        // Without a connection the method returns before any dialog or request, so the
        // repository's page counter is left unchanged.
        if (!NetworkUtils.checkNetworkConnect(context)) {
            ToastUtils.showLong(context.getResources().getString(R.string.string_not_netword_hint));
            return;
        }
        customProgress = new CustomProgress(context);
        customProgress.show("", true, null);

        // isFresh is captured by the callback and echoed back in the posted pair, keeping the flag
        // tied to the response it belongs to.
        model.listCoupon(isFresh,activeFlag,orderByColumn,orderType,beginTime,endTime, new ApiCallback<MyCouponListRes>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable t, String errorMsg) {
                ToastUtils.showLong("error:" + errorMsg);
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
            }

            @Override
            public void onSuccess(ApiResponse<MyCouponListRes> res) {
                // The dialog is dismissed before the result is checked; unlike the other methods,
                // a failure code here shows no toast and posts nothing.
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                if (res.isSuccess() || res.getCode() == 200) {
                    shopCouponLiveData.postValue(new AbstractMap.SimpleEntry<>(isFresh, res.getData().getRows()));
                }
             }
        });

    }
}
