/*
 * Runs the text-to-image and image-to-image requests for the AI pictures screens. Each method
 * checks connectivity and shows a progress dialog, then calls the repository. On a successful
 * response it posts the result image as a Base64 string to that mode's LiveData, and on failure it
 * shows a toast. The progress dialog field is shared by both methods and is replaced on every
 * call.
 */
package com.lordefen.device.ui.bucks;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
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

public class AIPicturesViewModel extends BaseTopBarViewModel<AIPicturesRepository> {

    /**
     * Only the most recent dialog is kept; callbacks dismiss whichever one this field holds when
     * they run.
     */
    private CustomProgress mCustomProgress;

    public AIPicturesViewModel(Application application) {
        super(application);
    }

    public void setTitle(String str) {
        setTitleText(str);
    }

    /**
     * Observers receive the result image as a Base64 string; postValue lets the callbacks publish
     * from any thread.
     */
    public MutableLiveData<String> txtToImageLiveData = new MutableLiveData<>();
    public MutableLiveData<String> imageToImageLiveData = new MutableLiveData<>();

    public void txtToImg(final Context context, String prompt, String negative_prompt) {
        // Without a connection the method shows a toast and returns before any dialog or request
        // is created.
        if (!NetworkUtils.checkNetworkConnect(context)) {
            ToastUtils.showLong(context.getResources().getString(R.string.string_not_netword_hint));
            return;
        }
        mCustomProgress = new CustomProgress(context);
        mCustomProgress.showUpload(false, null);
        model.txtToImg(prompt, negative_prompt, new ApiCallback<UploadDataRes>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<UploadDataRes> response) {
                if (mCustomProgress != null && mCustomProgress.isShowing()) {
                    mCustomProgress.dismiss();
                }

                // Either the response's own success flag or code 200 counts as success; anything
                // else shows the server message.
                if (response.isSuccess() || response.getCode() == 200) {
                    txtToImageLiveData.postValue(response.getData().getImageBase64());
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable t, String errorMessage) {
                ToastUtils.showLong(errorMessage);
                if (mCustomProgress != null && mCustomProgress.isShowing()) {
                    mCustomProgress.dismiss();
                }
            }
        });
    }


    /**
     * Sends the image at path as the multipart field "file", named after the file, together with
     * the prompt.
     */
    public void imgToImg(final Context context, String prompt, String path) {
        if (!NetworkUtils.checkNetworkConnect(context)) {
            ToastUtils.showLong(context.getResources().getString(R.string.string_not_netword_hint));
            return;
        }
        mCustomProgress = new CustomProgress(context);
        mCustomProgress.showUpload(false, null);

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(path);//图片地址
        RequestBody imageBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        MultipartBody.Part multiPart = MultipartBody.Part.createFormData("file", file.getName(), imageBody);

        model.imgToImg(multiPart, prompt, new ApiCallback<UploadDataRes>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<UploadDataRes> response) {
                if (mCustomProgress != null && mCustomProgress.isShowing()) {
                    mCustomProgress.dismiss();
                }

                if (response.isSuccess() || response.getCode() == 200) {
                    imageToImageLiveData.postValue(response.getData().getImageBase64());
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable t, String errorMessage) {
                // Network or parse failures show the error text, then close the dialog the same
                // way the success path does.
                ToastUtils.showLong(errorMessage);
                if (mCustomProgress != null && mCustomProgress.isShowing()) {
                    mCustomProgress.dismiss();
                }

            }
        });
    }

}
