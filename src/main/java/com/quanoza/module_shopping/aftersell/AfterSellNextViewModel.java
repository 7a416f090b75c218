/*
 * Backs the second after-sale screen: it builds the list of after-sale types offered for an order,
 * submits the after-sale application, uploads and deletes evidence files, and fetches the default
 * delivery address. Each network method passes a callback to the repository held in model, and the
 * result goes out through that method's own LiveData field, which the screen observes.
 * refundApply, uploadingFile and delOssId first show a blocking progress dialog and dismiss it in
 * both the success and error callbacks; getAddressDefault shows none. A reply counts as successful
 * when isSuccess() is true or its code is 200, except in getAddressDefault, which checks only the
 * code.
 */
package com.quanoza.module_shopping.aftersell;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.AddressInfo;
import com.lordefen.module_base.base_api.res_data.RefundApplyRes;
import com.lordefen.module_base.base_api.res_data.ShoppingOrderBean;
import com.lordefen.module_base.base_api.res_data.UploadFileRes;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.welvovio.module_shopping.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AfterSellNextViewModel extends BaseTopBarViewModel<AfterSellNextRepository> {
    /**
     * Receives the server's reply to a submitted application. postValue is used throughout because
     * it may be called from any thread and delivers to observers on the main thread.
     */
    public MutableLiveData<RefundApplyRes> successLiveData = new MutableLiveData<>();

    /**
     * Receives the data returned by a successful upload.
     */
    public MutableLiveData<UploadFileRes> uploadLiveData = new MutableLiveData<>();

    /**
     * 删除oss文件是否成功
     */
    public MutableLiveData<String> delLiveData = new MutableLiveData<>();

    /**
     * Carries whatever data a code-200 reply holds, null included.
     */
    public MutableLiveData<AddressInfo> addressLiveData = new MutableLiveData<>();
    /**
     * Dialog of the latest request. Each of the three request methods replaces it before showing
     * it, and their callbacks dismiss whatever this field holds when they run.
     */
    private CustomProgress customProgress;

    public AfterSellNextViewModel(Application application) {
        super(application);
    }

    public void setTitle(String title) {
        setTitleText(title);
    }

    /**
     * Returns the after-sale types offered for the order and marks as selected the one whose code
     * equals pos (0 refund only, 1 return for refund, 2 replace item). Status 1 yields only
     * refund-only. Status 2 or 3 yields return-for-refund and then replace-item. Any other status
     * yields an empty list. Example: status 3 and pos 2 give return-for-refund (code 1,
     * unselected) followed by replace-item (code 2, selected). The order must be non-null.
     */
    public List<AfterSellTypeBean> getAfterSellList(Context context, int pos, ShoppingOrderBean shoppingOrderBean) {
        List<AfterSellTypeBean> list = new ArrayList<>();
        if (shoppingOrderBean.getStatus() == 2 || shoppingOrderBean.getStatus() == 3) {
            if (pos == 1) {
                list.add(new AfterSellTypeBean(context.getString(R.string.string_after_return_for_refund), 1, true));
            } else {
                list.add(new AfterSellTypeBean(context.getString(R.string.string_after_return_for_refund), 1, false));
            }
        }
        if (shoppingOrderBean.getStatus() == 1) {
            if (pos == 0) {
                list.add(new AfterSellTypeBean(context.getString(R.string.string_after_refund_only), 0, true));
            } else {
                list.add(new AfterSellTypeBean(context.getString(R.string.string_after_refund_only), 0, false));
            }
        }
        if (shoppingOrderBean.getStatus() == 2 || shoppingOrderBean.getStatus() == 3) {
            if (pos == 2) {
                list.add(new AfterSellTypeBean(context.getString(R.string.string_after_replace_item), 2, true));
            } else {
                list.add(new AfterSellTypeBean(context.getString(R.string.string_after_replace_item), 2, false));
            }
        }

        return list;
    }

    /**
     * 售后申请
     */
    public void refundApply(Context context, String orderNo, int applyType, String refundReason, String remark, List<String> picUrls) {
        customProgress = new CustomProgress(context);
        customProgress.show("", false, null);
        model.refundApply(orderNo, applyType, refundReason, remark, picUrls, new ApiCallback<RefundApplyRes>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<RefundApplyRes> apiResponse) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
                // Either flag counts as success. Otherwise the server's message is shown and no
                // value is posted.
                if (apiResponse.isSuccess() || apiResponse.getCode() == 200) {
                    successLiveData.postValue(apiResponse.getData());
                } else {
                    ToastUtils.showLong(apiResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable, String errorMsg) {
                // Only the dialog is closed here; no toast or LiveData value reports the failure.
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                }
            }
        });
    }


    /**
     * 文件上传
     */
    public void uploadingFile(Context context, String path) {
        customProgress = new CustomProgress(context);
        customProgress.show("", false, null);
        // Wraps the local file as a multipart part named file, with the file's own name as the
        // filename; for example, a path ending in /pics/a.jpg is sent as a.jpg.
        File file = new File(path);
        RequestBody imgBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), imgBody);
        model.uploadFile(part, new ApiCallback<UploadFileRes>() {
            @Override
            public void onSuccess(ApiResponse<UploadFileRes> response) {
                customProgress.dismiss();
                if (response.isSuccess() || response.getCode() == 200) {
                    uploadLiveData.postValue(response.getData());
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                customProgress.dismiss();
                // Unlike refundApply, a failed upload shows the error message to the user.
                ToastUtils.showLong(errorMsg);
            }

            @Override
            public void onStart() {

            }
        });

    }

    /**
     * 删除上传在oss上的文件资源
     */
    public void delOssId(Context context, String ossId) {
        customProgress = new CustomProgress(context);
        customProgress.show("", false, null);
        model.delOssId(ossId, new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(ApiResponse<BaseModel> response) {
                customProgress.dismiss();
                if (response.isSuccess() || response.getCode() == 200) {
                    // The posted value carries no data; observers react to the emission itself.
                    delLiveData.postValue("");
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                customProgress.dismiss();
                ToastUtils.showLong(errorMsg);
            }

            @Override
            public void onStart() {

            }
        });


    }


    /**
     * 获取默认收货地址
     */
    public void getAddressDefault() {
        model.getAddressDefault(new ApiCallback<AddressInfo>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<AddressInfo> apiResponse) {
                // Success here requires code 200 alone. Transport errors are ignored without a
                // toast or dialog.
                if (apiResponse.getCode() == 200) {
                    AddressInfo address = apiResponse.getData();
                    addressLiveData.postValue(address);
                } else {
                    ToastUtils.showLong(apiResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable, String errorMsg) {
            }
        });

    }

}
