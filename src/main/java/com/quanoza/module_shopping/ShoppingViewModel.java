/*
 * Loads shopping data for the shop screens and hands results to observers through public LiveData
 * fields. Each public method first checks connectivity, toasting and returning early when offline,
 * then calls the ShoppingRepository held in model with an ApiCallback that posts the response data
 * to its own LiveData. A response counts as good when isSuccess() is true or its code is 200.
 * listProducts, getCategoryDialog and addCart share the customProgress field: each replaces it
 * with a new spinner, and its callback dismisses whatever spinner the field holds when the
 * response arrives.
 */
package com.quanoza.module_shopping;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.CartBean;
import com.lordefen.module_base.base_api.res_data.CategoryBean;
import com.lordefen.module_base.base_api.res_data.ProductInfo;
import com.lordefen.module_base.base_api.res_data.ProductListsRes;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.viewmodel.BaseViewModel;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.lordefen.module_network.util.NetworkUtils;
import com.welvovio.module_shopping.R;

import java.util.AbstractMap.SimpleEntry;
import java.util.List;

public class ShoppingViewModel extends BaseViewModel<ShoppingRepository> {
    /**
     * Receives an empty string when listProducts finds that no further page exists; observers
     * react to the post itself, not to its value.
     */
    public MutableLiveData<String> moreLiveData = new MutableLiveData<>();
    /**
     * Pairs the init flag with the loaded rows, so an observer can tell a fresh list (key true)
     * from an appended page (key false); a null value means the device request hit a transport
     * error.
     */
    public MutableLiveData<SimpleEntry<Boolean,List<ProductInfo>>> byDeviceLiveData = new MutableLiveData<>();
    /**
     * Same pairing as byDeviceLiveData for the category product list; null is posted when offline,
     * when the server rejects the call, and on transport errors.
     */
    public MutableLiveData<SimpleEntry<Boolean,List<ProductInfo>>> allLiveData = new MutableLiveData<>();
    /**
     * Cart count exactly as the server sends it, as a string, posted only on a good response.
     */
    public MutableLiveData<String> numberLiveData = new MutableLiveData<>();
    /**
     * Child categories for the main view; getCategoryDialog posts to a separate field, so each
     * observer only sees results from its own request.
     */
    public MutableLiveData<List<CategoryBean>> categoryResLiveData = new MutableLiveData<>();
    public MutableLiveData<List<CategoryBean>> categoryDialogResLiveData = new MutableLiveData<>();
    /**
     * Gets an empty string after a good add-to-cart reply; failures only toast or stay silent.
     */
    public MutableLiveData<String> addCartLiveData = new MutableLiveData<>();

    /**
     * Spinner shared by the three methods that show one; it is overwritten on each such call and
     * read again inside the callbacks.
     */
    private CustomProgress customProgress;

    public ShoppingViewModel(Application application) {
        super(application);
    }

    /**
     * Requests one page of products for categoryId, where init true starts a fresh list and false
     * asks for the next page. Unlike the other loaders, it posts null to allLiveData on every
     * failure path, including no network, so an observer hears back on each call.
     */
    public void listProducts(Context context, boolean init, String categoryId) {
        if(!NetworkUtils.checkNetworkConnect(context)) {
            ToastUtils.showLong(context.getResources().getString(R.string.string_not_netword_hint));
            allLiveData.postValue(null);
            return;
        }
        customProgress = new CustomProgress(context);
        customProgress.show("",true,null);
        model.listProduct(init, categoryId, new ApiCallback<ProductListsRes>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<ProductListsRes> apiResponse) {
                if(null != customProgress && customProgress.isShowing()){
                    customProgress.dismiss();
                }
                if (apiResponse.isSuccess() || apiResponse.getCode() == 200) {
                    // Pages hold 10 rows, so the list is over when current*10 reaches total or the
                    // server returned a size other than 10. For example, current 3 and total 25
                    // give 30 >= 25, so moreLiveData fires; current 2 and total 25 give 20 < 25
                    // with size 10, so more pages remain.
                    if(apiResponse.getData().getCurrent()*10>=apiResponse.getData().getTotal()
                            || apiResponse.getData().getSize()!=10){
                        // no more data
                        moreLiveData.postValue("");
                    }
                    // The init flag travels as the entry key so the observer knows whether to
                    // replace the list or append these rows.
                    allLiveData.postValue(new SimpleEntry<>(init,apiResponse.getData().getRows()));
                } else {
                    ToastUtils.showLong(apiResponse.getMsg());
                    allLiveData.postValue(null);
                }
            }

            @Override
            public void onError(Throwable e, String msg) {
                // A failed next page is stepped back, so the next load-more asks for it again.
                if (!init) {
                    model.page--;
                }
                if(null != customProgress && customProgress.isShowing()){
                    customProgress.dismiss();
                }
                ToastUtils.showLong("error:"+msg);
                allLiveData.postValue(null);
            }
        });
    }

    /**
     * Loads products for the given product family ids. When offline it only toasts; a rejected
     * reply posts nothing, while a transport error posts null to byDeviceLiveData.
     */
    public void listByDevice(Context context, boolean init, List<String> productFamilyIds) {
        if(!NetworkUtils.checkNetworkConnect(context)) {
            ToastUtils.showLong(context.getResources().getString(R.string.string_not_netword_hint));
            return;
        }
        model.listByDevice(init, productFamilyIds, new ApiCallback<ProductListsRes>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<ProductListsRes> apiResponse) {
                if (apiResponse.isSuccess() || apiResponse.getCode() == 200) {
                    byDeviceLiveData.postValue(new SimpleEntry<>(init,apiResponse.getData().getRows()));
                }
            }

            @Override
            public void onError(Throwable e, String msg) {
                ToastUtils.showLong("error:"+msg);
                byDeviceLiveData.postValue(null);
            }
        });
    }

    /**
     * Fetches the cart count; apart from the offline toast, failures are silent and numberLiveData
     * keeps its last value.
     */
    public void getCartNumber(Context context) {
        if(!NetworkUtils.checkNetworkConnect(context)) {
            ToastUtils.showLong(context.getResources().getString(R.string.string_not_netword_hint));
            return;
        }
        model.getCartNumber(new ApiCallback<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<String> apiResponse) {
                if (apiResponse.isSuccess() || apiResponse.getCode() == 200) {
                    numberLiveData.postValue(apiResponse.getData());
                }
            }

            @Override
            public void onError(Throwable e, String msg) {

            }
        });
    }

    /**
     * Loads the children of parentCategoryId without a spinner; server rejections toast the server
     * message and transport errors are ignored.
     */
    public void getCategory(Context context, String parentCategoryId) {
        if(!NetworkUtils.checkNetworkConnect(context)) {
            ToastUtils.showLong(context.getResources().getString(R.string.string_not_netword_hint));
            return;
        }
        model.getCategory(parentCategoryId, new ApiCallback<List<CategoryBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<List<CategoryBean>> apiResponse) {
                if (apiResponse.isSuccess() || apiResponse.getCode() == 200) {
                    apiResponse.getData().toString();
                    categoryResLiveData.postValue(apiResponse.getData());
                }else {
                    ToastUtils.showLong(apiResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, String msg) {

            }
        });

    }
    /**
     * Same request as getCategory, but with a spinner and posting to categoryDialogResLiveData, so
     * a dialog and the main list can each observe their own result.
     */
    public void getCategoryDialog(Context context, String parentCategoryId) {
        if(!NetworkUtils.checkNetworkConnect(context)) {
            ToastUtils.showLong(context.getResources().getString(R.string.string_not_netword_hint));
            return;
        }
        customProgress = new CustomProgress(context);
        customProgress.show("",true,null);
        model.getCategory(parentCategoryId, new ApiCallback<List<CategoryBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<List<CategoryBean>> apiResponse) {
                if(null != customProgress && customProgress.isShowing()){
                    customProgress.dismiss();
                }
                if (apiResponse.isSuccess() || apiResponse.getCode() == 200) {
                    apiResponse.getData().toString();
                    categoryDialogResLiveData.postValue(apiResponse.getData());
                }else {
                    ToastUtils.showLong(apiResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, String msg) {
                if(null != customProgress && customProgress.isShowing()){
                    customProgress.dismiss();
                }
            }
        });

    }

    /**
     * Sends cartBean to the cart; the spinner is dismissed on both success and error, and only a
     * good reply signals addCartLiveData.
     */
    public void addCart(Context context, CartBean cartBean) {
        if(!NetworkUtils.checkNetworkConnect(context)) {
            ToastUtils.showLong(context.getResources().getString(R.string.string_not_netword_hint));
            return;
        }
        customProgress = new CustomProgress(context);
        customProgress.show("",true,null);
        model.addCart(cartBean, new ApiCallback<BaseModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<BaseModel> apiResponse) {
                if(null != customProgress && customProgress.isShowing()){
                    customProgress.dismiss();
                }
                if (apiResponse.isSuccess() || apiResponse.getCode() == 200) {
                    addCartLiveData.postValue("");
                }else {
                    ToastUtils.showLong(apiResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, String msg) {
                if(null != customProgress && customProgress.isShowing()){
                    customProgress.dismiss();
                }
            }
        });

    }
}
