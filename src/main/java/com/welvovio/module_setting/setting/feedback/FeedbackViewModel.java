/*
 * Screen model of the feedback form. Each request goes through the repository. A response counts
 * as a success when isSuccess is true or the code is 200, and then its data is posted to one
 * LiveData. A server message or a network error is shown as a toast, and nothing is posted. Upload
 * and submit show a progress dialog that cannot be cancelled, and their callbacks dismiss it on
 * every outcome.
 */
package com.welvovio.module_setting.setting.feedback;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.DictTypeBean;
import com.lordefen.module_base.base_api.res_data.UploadFileRes;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.welvovio.module_setting.R;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Loads the feedback types, uploads each attached image and sends the form.
 */
public class FeedbackViewModel extends BaseTopBarViewModel<FeedbackRepository> {
    /**
     * Dictionary of the feedback types on the server.
     */
    private static final String DICT_FEEDBACK_TYPE = "print_feedback_type";

    /**
     * Gets one post for each successful upload, carrying the response data.
     */
    public MutableLiveData<UploadFileRes> uploadLiveData = new MutableLiveData<>();
    /**
     * The list of feedback types returned by the dictionary request.
     */
    public MutableLiveData<List<DictTypeBean>> dictTypeListLiveData = new MutableLiveData<>();
    /**
     * Posted only when a submit succeeds.
     */
    public MutableLiveData<BaseModel> submitLiveData = new MutableLiveData<>();
    /**
     * Shared by upload and submit; each call creates a new dialog with the context passed in and
     * overwrites this reference.
     */
    private CustomProgress customProgress;

    public FeedbackViewModel(@NonNull Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_feedback));
    }

    /**
     * No progress dialog here; the type list simply appears once it has loaded.
     */
    public void getDictByType() {
        model.getDictByType(DICT_FEEDBACK_TYPE, new ApiCallback<List<DictTypeBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<List<DictTypeBean>> apiResponse) {
                // Either test is enough, so a response with code 200 posts its data even when
                // isSuccess is false.
                if (apiResponse.isSuccess() || apiResponse.getCode() == 200) {
                    // postValue can be called from any thread; observers receive the latest value
                    // on the main thread.
                    dictTypeListLiveData.postValue(apiResponse.getData());
                } else {
                    ToastUtils.showLong(apiResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable, String message) {
                ToastUtils.showLong(message);
            }
        });
    }

    /**
     * The image is sent whole under the form field "file", with its local file name.
     */
    public void uploadingFile(Context context, String uploadFile) {
        customProgress = new CustomProgress(context);
        // Empty message and not cancelable, so the user waits until the upload succeeds or fails.
        customProgress.show("", false, null);
        // The path is taken as is; the whole file becomes the request body.
        File file = new File(uploadFile);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        // The part carries only the file's name, for example photo.jpg for a path that ends in
        // /photo.jpg.
        MultipartBody.Part requestFile = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        model.uploadFile(requestFile, new ApiCallback<UploadFileRes>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<UploadFileRes> apiResponse) {
                // Dismissed before the result is checked, so the dialog closes after a success and
                // after a server error.
                customProgress.dismiss();
                if (apiResponse.isSuccess() || apiResponse.getCode() == 200) {
                    uploadLiveData.postValue(apiResponse.getData());
                } else {
                    ToastUtils.showLong(apiResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable, String message) {
                // A network failure also closes the dialog, so the screen does not stay blocked.
                customProgress.dismiss();
                ToastUtils.showLong(message);
            }
        });
    }

    public void submitFeedback(Context context, String category, String email, String content,
                               String resourceUrl, String appVersion, String remark) {
        // The dialog blocks the form until the submit callback dismisses it.
        customProgress = new CustomProgress(context);
        customProgress.show("", false, null);
        model.submitFeedback(category, email, content, resourceUrl, appVersion, remark, new ApiCallback<BaseModel>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<BaseModel> apiResponse) {
                customProgress.dismiss();
                if (apiResponse.isSuccess() || apiResponse.getCode() == 200) {
                    // The screen learns of success only through this post; a failure just shows
                    // the toast.
                    submitLiveData.postValue(apiResponse.getData());
                } else {
                    ToastUtils.showLong(apiResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable, String message) {
                customProgress.dismiss();
                ToastUtils.showLong(message);
            }
        });
    }
}
