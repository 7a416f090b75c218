/*
 * Runs the product searches, category queries and history lookup for the search screen and reports
 * the results through LiveData that the activity observes. listProducts and catetoryListProducts
 * differ in the repository call, and only the category query checks the network first. Each one
 * shows a progress dialog, asks the repository for the first or next page, and on success posts
 * the rows with the isRefresh flag, plus a signal on moreLiveData when that page was the last. Any
 * failure posts null to productLiveData, and a failed next page rolls the repository's page
 * counter back by one.
 */
package com.quanoza.module_shopping.search;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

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

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public class SearchProductViewModel extends BaseViewModel<SearchProductRepository> {

    /**
     * Only the fact of a post matters; the value is always an empty string.
     */
    public MutableLiveData<String> moreLiveData = new MutableLiveData<>();
    /**
     * Key is the isRefresh flag of the request, value the page's rows; null signals a failed or
     * skipped request.
     */
    public MutableLiveData<AbstractMap.SimpleEntry<Boolean, List<ProductInfo>>> productLiveData = new MutableLiveData<>();
    public MutableLiveData<List<SearchHistoryBean>> searchHistoryLiveData = new MutableLiveData<>();
    public MutableLiveData<List<CategoryBean>> categoryResLiveData = new MutableLiveData<>();
    /**
     * Holds the dialog of the latest call; each callback dismisses whatever dialog the field holds
     * when it runs.
     */
    private CustomProgress customProgress;

    public SearchProductViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Makes no network check of its own, so offline failures arrive through onError.
     */
    public void listProducts(Context mContext, boolean isRefresh, String sear) {
        customProgress = new CustomProgress(mContext);
        customProgress.show("", true, null);
        model.listProduct(isRefresh, sear, new ApiCallback<ProductListsRes>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<ProductListsRes> response) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                // Either the success flag or a code of 200 counts as success.
                if (response.isSuccess() || response.getCode() == 200) {
                    // last page reached
                    if (response.getData().getCurrent() * 10 >= response.getData().getTotal() || response.getData().getSize() != 10) {
                        moreLiveData.postValue("");
                    }
                    // isRefresh is captured from the call so the observer knows whether to replace
                    // or append the rows.
                    productLiveData.postValue(new AbstractMap.SimpleEntry<>(isRefresh, response.getData().getRows()));
                } else {
                    ToastUtils.showLong(response.getMessage());
                    // Null still reaches the observer, which stops the refresh and load-more
                    // spinners.
                    productLiveData.postValue(null);
                }
            }

            @Override
            public void onError(Throwable throwable, String msg) {
                // A failed next page is stepped back, so the next load-more asks for it again.
                if (!isRefresh) {
                    model.page--;
                }
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                ToastUtils.showLong("error:" + msg);
                productLiveData.postValue(null);
            }
        });
    }

    /**
     * Pages on the same repository counter as listProducts, so switching between category and text
     * queries relies on the first call being a refresh.
     */
    public void catetoryListProducts(Context mContext, boolean isRefresh, String sear) {
        // Unlike listProducts, this call checks the network first. When offline it posts null, so
        // the refresh spinners are stopped.
        if(!NetworkUtils.checkNetworkConnect(mContext)){
            ToastUtils.showLong(mContext.getResources().getString(R.string.string_not_netword_hint));
            productLiveData.postValue(null);
            return;
        }
        // Reached only when online; the dialog is then shown until a callback dismisses it.
        customProgress = new CustomProgress(mContext);
        customProgress.show("", true, null);
        model.listCategoryProduct(isRefresh, sear, new ApiCallback<ProductListsRes>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<ProductListsRes> response) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                if (response.isSuccess() || response.getCode() == 200) {
                    // last page reached
                    if (response.getData().getCurrent() * 10 >= response.getData().getTotal() || response.getData().getSize() != 10) {
                        moreLiveData.postValue("");
                    }
                    // Same last-page rule and replace-or-append flag as the text search.
                    productLiveData.postValue(new AbstractMap.SimpleEntry<>(isRefresh, response.getData().getRows()));
                } else {
                    ToastUtils.showLong(response.getMessage());
                    productLiveData.postValue(null);
                }

            }

            @Override
            public void onError(Throwable throwable, String msg) {
                // A failed next page is stepped back, so the next load-more asks for it again.
                if (!isRefresh) {
                    model.page--;
                }
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                ToastUtils.showLong("error:" + msg);
                productLiveData.postValue(null);
            }
        });
    }


    /**
     * Always posts a list, empty when no history is stored, so the observer never receives null
     * from here.
     */
    public void getSearchHistory() {
        List<SearchHistoryBean> list = new ArrayList<>();
        if (SearchHistoryUtils.getSearchHistoryList().size() > 0) {
            list = SearchHistoryUtils.getSearchHistoryList();
        }
        // postValue delivers on the main thread later, so the observer runs after this method
        // returns.
        searchHistoryLiveData.postValue(list);
    }


    /**
     * When offline it returns after the toast and posts nothing, leaving the category row empty.
     */
    public void getCategory(Context mContext, String sear) {
        if(!NetworkUtils.checkNetworkConnect(mContext)){
            ToastUtils.showLong(mContext.getResources().getString(R.string.string_not_netword_hint));
            return;
        }
        model.getCategory(sear, new ApiCallback<List<CategoryBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<List<CategoryBean>> response) {
                if (response.isSuccess() || response.getCode() == 200) {
                    response.getData().toString();
                    // The posted list replaces all chips in the category adapter.
                    categoryResLiveData.postValue(response.getData());
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable, String msg) {
            }
        });
    }
}
