/*
 * Drives the add and edit address screen. Each request method shows a progress dialog, calls the
 * repository asynchronously, closes the dialog when the call succeeds or fails, and on success
 * publishes a result through LiveData. changeAddress, addAddress and delAddress all post to
 * changeLiveData with the tags "change", "add" and "del", so an observer tells the operation apart
 * by the string. getStateList posts to stateListLiveData instead. A rejected response shows its
 * server message as a long toast, while a transport error only closes the dialog.
 */
package com.quanoza.module_shopping.address;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.AddressInfo;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.welvovio.module_shopping.R;

import java.util.List;

public class AddAddressViewModel extends BaseTopBarViewModel<AddAddressRepository> {

    /**
     * Dialog of the most recently started request; every request method replaces it. The callbacks
     * of changeAddress, getStateList and addAddress read this field, so they act on whichever
     * dialog is stored when they run.
     */
    private CustomProgress customProgress;
    //地址操作结果(change/add/del),用于页面处理
    public MutableLiveData<String> changeLiveData = new MutableLiveData<>();
    //州列表
    public MutableLiveData<List<String>> stateListLiveData = new MutableLiveData<>();

    public AddAddressViewModel(@NonNull Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_enter_address));
    }

    public void setTitle(String title) {
        setTitleText(title);
    }

    /**
     * Opens the dialog with false as its second argument, as delAddress does; getStateList and
     * addAddress pass true.
     */
    public void changeAddress(Context context,AddressInfo addressInfo) {
        customProgress = new CustomProgress(context);
        customProgress.show("", false, null);
        model.changeAddress(addressInfo, new ApiCallback<BaseModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<BaseModel> response) {
                if(customProgress!=null && customProgress.isShowing()){
                    customProgress.dismiss();
                }
                // A response counts as success when either isSuccess is true or the code is 200,
                // so code 200 is accepted even if the success flag is false.
                if(response.isSuccess()||response.getCode()==200){
                    changeLiveData.postValue("change");
                }else{
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, String message) {
                if(customProgress!=null && customProgress.isShowing()){
                    customProgress.dismiss();
                }
            }
        });
    }

    /**
     * Loads the states for one country code and posts the returned list as is, including whatever
     * getData returns for an empty result.
     */
    public void getStateList(Context context,String countryCode){
        customProgress = new CustomProgress(context);
        customProgress.show("", true, null);
        model.getStateAddressList(countryCode, new ApiCallback<List<String>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<List<String>> response) {
                if(customProgress!=null&&customProgress.isShowing()){
                    customProgress.dismiss();
                }
                if(response.isSuccess()||response.getCode()==200){
                    // postValue hands the value to the main thread, so this works whichever thread
                    // runs the callback.
                    stateListLiveData.postValue(response.getData());
                }else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, String message) {
                if(customProgress!=null&&customProgress.isShowing()){
                    customProgress.dismiss();
                }
            }
        });
    }

    public void addAddress(Context context,AddressInfo addressInfo) {
        customProgress = new CustomProgress(context);
        customProgress.show("", true, null);
        model.addAddress(addressInfo, new ApiCallback<BaseModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<BaseModel> response) {
                if(customProgress!=null && customProgress.isShowing()){
                    customProgress.dismiss();
                }
                if(response.isSuccess()||response.getCode()==200){
                    changeLiveData.postValue("add");
                }else{
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, String message) {
                if(customProgress!=null && customProgress.isShowing()){
                    customProgress.dismiss();
                }
            }
        });
    }

    public void delAddress(Context context,String id) {
        customProgress = new CustomProgress(context);
        customProgress.show("", false, null);
        // Holding this request's dialog and context in finals lets the callbacks close the dialog
        // they opened, even if another request has since replaced customProgress.
        final CustomProgress progress = customProgress;
        final Context screen = context;
        model.delectAddress(id, new ApiCallback<BaseModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<BaseModel> response) {
                dismissProgress(progress, screen);
                if(response.isSuccess()||response.getCode()==200){
                    changeLiveData.postValue("del");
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

    /**
     * Clears the field only while it still points at this request's dialog, so a newer request's
     * dialog stays stored. It then delegates to
     * ShoppingAddressListViewModel.dismissWhileScreenLives, which skips dialogs already hidden or
     * attached to a destroyed Activity.
     */
    private void dismissProgress(CustomProgress progress, Context screen) {
        if (customProgress == progress) {
            customProgress = null;
        }
        ShoppingAddressListViewModel.dismissWhileScreenLives(progress, screen);
    }

}
