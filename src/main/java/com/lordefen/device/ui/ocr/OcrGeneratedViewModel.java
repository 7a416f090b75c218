/*
 * Uploads an image for server-side text recognition and publishes the parsed response in
 * tencentOcrLiveData, which the OCR result screen observes to fill its text view. The upload shows
 * a blocking progress dialog that both callback paths dismiss.
 */
package com.lordefen.device.ui.ocr;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.TencentOcrRes;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OcrGeneratedViewModel extends BaseTopBarViewModel<OcrGeneratedRepository> {

    private CustomProgress mCustomProgress;
    public MutableLiveData<TencentOcrRes> tencentOcrLiveData = new MutableLiveData<TencentOcrRes>();

    public OcrGeneratedViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * languageType is a display label that OcrLanguageUtils.transferLanguage turns into a request
     * code; labels it does not know are sent as an empty string.
     */
    public void uploadOcrImage(Context mContext, String path, String languageType) {
        mCustomProgress = new CustomProgress(mContext);
        mCustomProgress.show("",false, null);
        File file = new File(path);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form carries two fields, languageType and file; the file is named fileName_ plus the
        // current millisecond time plus .jpg, whatever the real file is called.
        MultipartBody build = new MultipartBody.Builder()
                .addFormDataPart("languageType", new OcrLanguageUtils().transferLanguage(mContext, languageType))
                .addFormDataPart("file", "fileName_" + System.currentTimeMillis() + ".jpg", fileBody)
                .setType(MultipartBody.FORM)
                .build();
        model.uploadOcrFile(build, new ApiCallback<TencentOcrRes>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<TencentOcrRes> response) {
                if (mCustomProgress != null && mCustomProgress.isShowing()) {
                    mCustomProgress.dismiss();
                }
                // Data is posted unless the response is both unsuccessful and not code 200, in
                // which case the server message is toasted.
                if (!response.isSuccess() && response.getCode()!=200) {
                    ToastUtils.showLong(response.getMsg());
                } else {
                    tencentOcrLiveData.postValue(response.getData());
                }
            }

            @Override
            public void onError(Throwable t, String msg) {
                // On a transport failure the error message is toasted and nothing is posted.
                ToastUtils.showLong(msg);
                if (mCustomProgress != null && mCustomProgress.isShowing()) {
                    mCustomProgress.dismiss();
                }
            }
        });
    }
}
