/*
 * View model for the image-edit screen that sends a picture to one of two remote processing calls
 * and publishes the result through LiveData. Each public method checks connectivity, shows a
 * blocking progress dialog, wraps the file as a multipart part named "file" and hands it to the
 * repository. Its callback dismisses the dialog, then either toasts the server message or posts
 * the returned value. Both methods share the progress dialog field, so a new call replaces the
 * dialog that an earlier callback will dismiss.
 */
package com.lordefen.device.ui.ocr;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.HumanAnimeRes;
import com.lordefen.module_base.base_api.res_data.UploadDataRes;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.lordefen.module_network.util.NetworkUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CameraImageEditViewModel extends BaseTopBarViewModel<CameraImageEditRepository> {

    /**
     * Replaced on every request; each callback dismisses whichever dialog is stored here when it
     * runs.
     */
    private CustomProgress mCustomProgress;
    /**
     * Receives the base64 image text from a successful handwriting-removal call.
     */
    public MutableLiveData<String> uploadLiveData = new MutableLiveData<String>();
    /**
     * Receives the image URL from a successful anime-style conversion call.
     */
    public MutableLiveData<String> animeImageLiveData = new MutableLiveData<String>();

    public CameraImageEditViewModel(@NonNull Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_cropping));
    }

    /**
     * When offline, only a toast is shown and no dialog or request is made. The part's file name
     * is the last path segment of filePath.
     */
    public void uploadRemoveHandwriting(String filePath, Context context) {
        if (!NetworkUtils.checkNetworkConnect(context)) {
            ToastUtils.showLong(context.getResources().getString(R.string.string_not_netword_hint));
            return;
        }
        mCustomProgress = new CustomProgress(context);
        mCustomProgress.showUpload(false, null);
        File file = new File(filePath);
        RequestBody fileBody =
                RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        model.uploadRemoveHandwriting(part, new ApiCallback<UploadDataRes>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<UploadDataRes> response) {
                if (mCustomProgress != null && mCustomProgress.isShowing()) {
                    mCustomProgress.dismiss();
                }
                // The toast branch runs only when the response is both unsuccessful and not code
                // 200; for example, isSuccess false with code 200 still posts the data.
                if (!response.isSuccess() && response.getCode() != 200) {
                    ToastUtils.showLong(response.getMsg());
                } else {
                    // postValue can be called from any thread and delivers the value to observers
                    // on the main thread.
                    uploadLiveData.postValue(response.getData().getImageBase64());
                }
            }

            @Override
            public void onError(Throwable t, String msg) {
                ToastUtils.showLong(msg);
                if (mCustomProgress != null && mCustomProgress.isShowing()) {
                    mCustomProgress.dismiss();
                }
            }
        });
    }

    /**
     * Follows the same flow as uploadRemoveHandwriting, with algoType passed to the request
     * alongside the image part.
     */
    public void animeImg(Context context, String algoType, String filePath) {
        if (!NetworkUtils.checkNetworkConnect(context)) {
            ToastUtils.showLong(context.getResources().getString(R.string.string_not_netword_hint));
            return;
        }
        mCustomProgress = new CustomProgress(context);
        mCustomProgress.showUpload(false, null);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(filePath);
        RequestBody fileBody =
                RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        model.animeImg(part, algoType, new ApiCallback<HumanAnimeRes>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<HumanAnimeRes> response) {
                if (mCustomProgress != null && mCustomProgress.isShowing()) {
                    mCustomProgress.dismiss();
                }
                if (!response.isSuccess() && response.getCode() != 200) {
                    ToastUtils.showLong(response.getMsg());
                } else {
                    animeImageLiveData.postValue(response.getData().getImageUrl());
                }
            }

            @Override
            public void onError(Throwable t, String msg) {
                ToastUtils.showLong(msg);
                if (mCustomProgress != null && mCustomProgress.isShowing()) {
                    mCustomProgress.dismiss();
                }
            }
        });
    }
}
