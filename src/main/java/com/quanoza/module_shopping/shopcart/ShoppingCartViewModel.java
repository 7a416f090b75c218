/*
 * Loads the shopping cart a page at a time, deletes cart items and changes cart entries, all
 * through the ShoppingCartRepository held in model. Each outcome reaches the screen as a value
 * posted to one of four LiveData fields. The callbacks use postValue, so they may run on any
 * thread. The page counter in model is shared with the repository: a failed next-page load steps
 * it back.
 */
package com.quanoza.module_shopping.shopcart;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.CartBean;
import com.lordefen.module_base.base_api.res_data.CartInfo;
import com.lordefen.module_base.base_api.res_data.CartListRes;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.welvovio.module_shopping.R;

import java.util.AbstractMap;
import java.util.List;

public class ShoppingCartViewModel extends BaseTopBarViewModel<ShoppingCartRepository> {
    /**
     * An empty string is posted here only when the last fetched page looks like the end of the
     * list; the text itself carries nothing.
     */
    public MutableLiveData<String> moreLiveData = new MutableLiveData<>();
    /**
     * The key tells observers whether the rows came from a refresh or from a further page; the
     * value is that page's rows, or the whole entry is null on failure.
     */
    public MutableLiveData<AbstractMap.SimpleEntry<Boolean, List<CartInfo>>> orderLiveData = new MutableLiveData<>();
    public MutableLiveData<String> delLiveData = new MutableLiveData<>();
    public MutableLiveData<String> changeCartLiveData = new MutableLiveData<>();

    public ShoppingCartViewModel(@NonNull Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_shopping_cart));
    }

    /**
     * The refresh flag goes to the repository, which chooses the page, and it comes back unchanged
     * in the posted entry.
     */
    public void getCartList(boolean refresh) {
        model.listCart(refresh, new ApiCallback<CartListRes>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<CartListRes> response) {
                // Either the success flag or a code of 200 is enough to treat the reply as good.
                if (response.isSuccess() || response.getCode() == 200) {
                    // A page size of 99 is assumed: with current 2 and total 150, 198 > 150 marks
                    // the end; with current 1 and total 150, 99 is not above 150 and a size of 99
                    // keeps loading open; any size other than 99 marks the end at once.
                    if (response.getData().getCurrent() * 99 > response.getData().getTotal() || response.getData().getSize() != 99) {
                        moreLiveData.postValue("");
                    }
                    orderLiveData.postValue(new AbstractMap.SimpleEntry<>(refresh, response.getData().getRows()));
                } else {
                    //错误提示
                    ToastUtils.showLong(response.getMsg());
                    // A server-side rejection ends the same way as a network failure below.
                    orderLiveData.postValue(null);
                }
            }

            // Null tells the screen to stop its spinners and keep its previous state.
            @Override
            public void onError(Throwable e, String msg) {
                // A failed next page is stepped back, so the next load-more asks for it again.
                if (!refresh) {
                    model.page--;
                }
                ToastUtils.showLong("error:" + msg);
                orderLiveData.postValue(null);
            }
        });
    }

    /**
     * On success, one empty string on delLiveData is the whole signal; the deleted ids are not
     * echoed back.
     */
    public void delCartItem(List<String> ids) {
        model.delCart(ids, new ApiCallback<BaseModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<BaseModel> response) {
                if (response.isSuccess() || response.getCode() == 200) {
                    delLiveData.postValue("");
                } else {
                    //错误提示
                    ToastUtils.showLong(response.getMsg());
                }
            }

            // Network failures are dropped here: no toast and nothing is posted, so delLiveData
            // observers hear nothing.
            @Override
            public void onError(Throwable e, String msg) {
            }
        });
    }

    public void changeCartItem(CartBean cartBean) {
        model.changeCart(cartBean, new ApiCallback<BaseModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<BaseModel> response) {
                if (response.isSuccess() || response.getCode() == 200) {
                    // The empty string only signals that the change went through; observers must
                    // reload to see the new cart state.
                    changeCartLiveData.postValue("");
                } else {
                    //错误提示
                    ToastUtils.showLong(response.getMsg());
                }
            }

            // As with deletion, a failed request is swallowed, with no toast and no LiveData
            // update.
            @Override
            public void onError(Throwable e, String msg) {
            }
        });
    }
}
