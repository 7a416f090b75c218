/*
 * Backs the appraisal screens by sending repository requests and publishing their results through
 * LiveData for the UI to observe. Each request callback treats a response as good when either
 * isSuccess() is true or the code is 200; it then posts the data with postValue, and otherwise
 * shows the server message as a long toast. The submit and upload calls first show a blocking
 * progress dialog, and their callbacks dismiss it on both success and error. The channel helpers
 * map between integer business codes 0 to 4 and their localized labels in a single fixed order.
 */
package com.quanoza.module_shopping.appraise;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.PromotionDetailsRes;
import com.lordefen.module_base.base_api.res_data.PromotionSubmitListRes;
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

public class AppraiseViewModel extends BaseTopBarViewModel<AppraiseRepository> {
    /**
     * Receives the promotion details loaded by getPromotionById; callers observe these fields
     * rather than reading a return value.
     */
    public MutableLiveData<PromotionDetailsRes> promotionLiveData = new MutableLiveData<>();

    public MutableLiveData<UploadFileRes> uploadLiveData = new MutableLiveData<>();

    /**
     * Receives an empty string after a successful submit, so it works only as a completion signal
     * with no payload.
     */
    public MutableLiveData<String> submitLiveData = new MutableLiveData<>();
    public MutableLiveData<PromotionSubmitListRes> listLiveData = new MutableLiveData<>();

    /**
     * Shared by submit and uploadingFile: each call replaces the field, and callbacks dismiss
     * whatever dialog the field holds when they run, not necessarily the one their own call
     * created.
     */
    private CustomProgress customProgress;

    public AppraiseViewModel(@NonNull Application application) {
        super(application);
        setTitleText(" ");
    }

    /**
     * Shows no progress dialog; a failed response code or a transport error only produces a toast,
     * and promotionLiveData keeps its previous value.
     */
    public void getPromotionById(String id) {
        model.getPromotionById(id, new ApiCallback<PromotionDetailsRes>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<PromotionDetailsRes> response) {
                if (response.isSuccess() || response.getCode() == 200) {
                    promotionLiveData.postValue(response.getData());
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                ToastUtils.showLong(msg);
            }
        });
    }


    /**
     * The context is used only to build the progress dialog, so it must be one that can host a
     * dialog.
     */
    public void submit(Context mContext, SubmitAppraise submitAppraise) {
        customProgress = new CustomProgress(mContext);
        // Shown with the cancelable flag false, so the user cannot dismiss it until one of the
        // callbacks below runs.
        customProgress.show("", false, null);
        model.submitAppraise(submitAppraise, new ApiCallback<BaseModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<BaseModel> response) {
                customProgress.dismiss();
                if (response.isSuccess() || response.getCode() == 200) {
                    // The submit response body is not used; observers learn only that the submit
                    // finished.
                    submitLiveData.postValue("");
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                customProgress.dismiss();
                ToastUtils.showLong(msg);
            }
        });
    }

    /**
     * Always returns five entries with ids 0 to 4, in the same order and with the same codes as
     * getChangeBiz. An entry is marked selected only when name equals its localized label exactly.
     * For example, a name equal to the label for code 1 gives one selected entry with id 1, while
     * a name matching no label leaves all five unselected. The name must not be null, because
     * equals is called on it.
     */
    public List<ChannelBean> getChannelList(Context context, String name) {
        List<ChannelBean> mList = new ArrayList<>();
        if (name.equals(context.getResources().getString(R.string.string_amazon))) {
            mList.add(new ChannelBean(0, true, context.getResources().getString(R.string.string_amazon)));
        } else {
            mList.add(new ChannelBean(0, false, context.getResources().getString(R.string.string_amazon)));
        }

        if (name.equals(context.getResources().getString(R.string.string_shopify))) {
            mList.add(new ChannelBean(1, true, context.getResources().getString(R.string.string_shopify)));
        } else {
            mList.add(new ChannelBean(1, false, context.getResources().getString(R.string.string_shopify)));
        }

        if (name.equals(context.getResources().getString(R.string.string_tiktok))) {
            mList.add(new ChannelBean(2, true, context.getResources().getString(R.string.string_tiktok)));
        } else {
            mList.add(new ChannelBean(2, false, context.getResources().getString(R.string.string_tiktok)));
        }

        if (name.equals(context.getResources().getString(R.string.string_shein))) {
            mList.add(new ChannelBean(3, true, context.getResources().getString(R.string.string_shein)));
        } else {
            mList.add(new ChannelBean(3, false, context.getResources().getString(R.string.string_shein)));
        }

        if (name.equals(context.getResources().getString(R.string.string_walmart))) {
            mList.add(new ChannelBean(4, true, context.getResources().getString(R.string.string_walmart)));
        } else {
            mList.add(new ChannelBean(4, false, context.getResources().getString(R.string.string_walmart)));
        }
        return mList;
    }

    /**
     * Any code outside 0 to 4, such as -1 or 7, falls through to the final branch and returns the
     * same label as code 0.
     */
    public String getChangeBiz(Context context, int bizType) {
        if (bizType == 0) {
            return context.getResources().getString(R.string.string_amazon);
        } else if (bizType == 1) {
            return context.getResources().getString(R.string.string_shopify);
        } else if (bizType == 2) {
            return context.getResources().getString(R.string.string_tiktok);
        } else if (bizType == 3) {
            return context.getResources().getString(R.string.string_shein);
        } else if (bizType == 4) {
            return context.getResources().getString(R.string.string_walmart);
        } else {
            return context.getResources().getString(R.string.string_amazon);
        }
    }

    /**
     * Builds a multipart form part under the field name "file", taking the file's own name as the
     * filename, and posts the server's upload result to uploadLiveData.
     */
    public void uploadingFile(Context mContext, String localpath) {
        customProgress = new CustomProgress(mContext);
        customProgress.show("", false, null);
        // The path is not checked here; the file body is read only when the request is actually
        // sent.
        File file = new File(localpath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        MultipartBody.Part picture = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        model.uploadFile(picture, new ApiCallback<UploadFileRes>() {
            @Override
            public void onStart() {

            }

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
            public void onError(Throwable error, String msg) {
                customProgress.dismiss();
                ToastUtils.showLong(msg);
            }
        });
    }


    /**
     * Both filters are passed through to the repository unchanged, and the result list is posted
     * to listLiveData as a whole.
     */
    public void getAppraiseHistory(String promotionMethod, String status) {
        model.getPromotionList(promotionMethod, status, new ApiCallback<PromotionSubmitListRes>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<PromotionSubmitListRes> response) {
                if (response.isSuccess() || response.getCode() == 200) {
                    listLiveData.postValue(response.getData());
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                // no progress dialog is shown for this request, so one may not exist yet
                if (customProgress != null) {
                    customProgress.dismiss();
                }
                ToastUtils.showLong(msg);
            }
        });
    }


}
