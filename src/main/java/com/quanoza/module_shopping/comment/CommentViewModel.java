package com.quanoza.module_shopping.comment;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.UploadFileRes;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.welvovio.module_shopping.R;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Backs the comment screen with two network actions, each wrapped in a progress dialog.
 * uploadingFile wraps a local file as a multipart "file" part, sends it through the repository and
 * publishes the server's upload data on uploadLiveData. delOssId sends a delete by OSS id and
 * signals success on delLiveData with an empty string. Both treat a response as successful when
 * isSuccess() is true or the code is 200, and otherwise toast the server message; a network error
 * toasts the error message. The activity observes both LiveData fields to update its image slots.
 */
public class CommentViewModel extends BaseTopBarViewModel<CommentRepository> {
    public MutableLiveData<UploadFileRes> uploadLiveData = new MutableLiveData<>();
    public MutableLiveData<String> delLiveData = new MutableLiveData<>();
    /**
     * Holds the progress dialog of the latest call; both callbacks dismiss it through this field.
     */
    private CustomProgress customProgress;

    public CommentViewModel(@NonNull Application application) {
        super(application);
        setTitleText(application.getString(R.string.string_title_comment));
    }

    public void uploadingFile(Context activity, String uploadFile){
        customProgress = new CustomProgress(activity);
        // Shown before the request is enqueued and dismissed in both the success and the error
        // callback.
        customProgress.show("",false,null);
        File file = new File(uploadFile);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        // The part is sent under the form field name "file", with the local file's name as the
        // uploaded file name.
        MultipartBody.Part requestFile = MultipartBody.Part.createFormData("file", file.getName(),requestBody);
        model.uploadFile(requestFile,new ApiCallback<UploadFileRes>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<UploadFileRes> apiResponse) {
                customProgress.dismiss();
                // Either check is enough; for example, a response with code 200 is accepted even
                // if isSuccess() returns false.
                if (apiResponse.isSuccess() || apiResponse.getCode() == 200){
                    // postValue is used because it can be called from any thread and delivers to
                    // observers on the main thread.
                    uploadLiveData.postValue(apiResponse.getData());
                }else {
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

    public void delOssId(Context activity, String ossid){
        customProgress = new CustomProgress(activity);
        customProgress.show("",false,null);
        model.delOssId(ossid,new ApiCallback<BaseModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<BaseModel> apiResponse) {
                customProgress.dismiss();
                if (apiResponse.isSuccess() || apiResponse.getCode() == 200){
                    // The empty string carries no data; observers only use the event to clear the
                    // slot.
                    delLiveData.postValue("");
                }else {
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
