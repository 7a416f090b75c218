/*
 * Loads and deletes shipping addresses for the address list screen, publishing the list through
 * addressListLiveData and a delete result through delLiveData. getAddressList runs without a
 * dialog. getAddressListDialog and delAddress show a progress dialog and hold it, with the
 * context, in finals so their callbacks close the dialog they opened. The static
 * dismissWhileScreenLives is shared with AddAddressViewModel.
 */
package com.quanoza.module_shopping.address;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.AddressInfo;
import com.lordefen.module_base.base_api.res_data.AddressLiseRes;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.welvovio.module_shopping.R;

import java.util.List;

public class ShoppingAddressListViewModel extends BaseTopBarViewModel<ShoppingAddressListRepository> {
    /**
     * Dialog of the latest request that shows one; dismissProgress clears it only when the
     * finishing request owns it.
     */
    private CustomProgress customProgress;

    public MutableLiveData<List<AddressInfo>> addressListLiveData = new MutableLiveData<>();
    public MutableLiveData<String> delLiveData = new MutableLiveData<>();

    public ShoppingAddressListViewModel(@NonNull Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_shipping_address));
    }

    /**
     * Example: request A stores its dialog, then request B replaces it. When A finishes, the field
     * equals B's dialog and is kept, while only A's dialog is closed.
     */
    private void dismissProgress(CustomProgress progress, Context screen) {
        if (customProgress == progress) {
            customProgress = null;
        }
        dismissWhileScreenLives(progress, screen);
    }

    /**
     * Dismisses the dialog if it still shows and its screen is not destroyed; the address and
     * order details view models use it for requests that may end after their screen is gone.
     */
    public static void dismissWhileScreenLives(CustomProgress progress, Context screen) {
        // Returns early when there is nothing to close, so null or an already-hidden dialog is
        // ignored.
        if (progress == null || !progress.isShowing()) {
            return;
        }
        // Android rejects dismissing a dialog whose Activity window is gone, so a destroyed
        // Activity is skipped. A context that is not an Activity goes straight to dismiss.
        if (screen instanceof Activity && ((Activity) screen).isDestroyed()) {
            return;
        }
        progress.dismiss();
    }


    public void getAddressList() {
        model.getAddressList(new ApiCallback<AddressLiseRes>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<AddressLiseRes> response) {
                // Here only code 200 counts as success; isSuccess is not consulted. The rows
                // replace the whole list.
                if(response.getCode()==200){
                    addressListLiveData.postValue(response.getData().getRows());
                }else{
                    ToastUtils.showLong(response.getMsg());
                }
            }

            // Errors are ignored, so the observer keeps showing the previous list.
            @Override
            public void onError(Throwable e, String message) {

            }
        });
    }

    /**
     * Same load as getAddressList but behind a progress dialog; the activity calls it after a
     * delete succeeds.
     */
    public void getAddressListDialog(Context context) {
        customProgress = new CustomProgress(context);
        customProgress.show("", true, null);
        final CustomProgress progress = customProgress;
        final Context screen = context;
        model.getAddressList(new ApiCallback<AddressLiseRes>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<AddressLiseRes> response) {
                dismissProgress(progress, screen);
                if(response.getCode()==200){
                    addressListLiveData.postValue(response.getData().getRows());
                }else{
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, String message) {
                dismissProgress(progress, screen);
            }
        });
    }

    public void delAddress(Context context,String id) {
        customProgress = new CustomProgress(context);
        customProgress.show("", false, null);
        final CustomProgress progress = customProgress;
        final Context screen = context;
        model.delectAddress(id, new ApiCallback<BaseModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<BaseModel> response) {
                dismissProgress(progress, screen);
                // Delete accepts either the success flag or code 200.
                if(response.isSuccess()||response.getCode()==200){
                    // The value "del" only serves as a trigger; the activity reloads without
                    // reading it.
                    delLiveData.postValue("del");
                }else{
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, String message) {
                dismissProgress(progress, screen);
            }
        });
    }




}
