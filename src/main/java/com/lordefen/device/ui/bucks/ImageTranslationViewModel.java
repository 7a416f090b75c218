/*
 * Runs the image translation request and publishes its result. imageTranslation checks
 * connectivity, shows an upload progress dialog, uploads the file at the given path as a multipart
 * part together with the source and target languages through the repository, and posts the
 * returned Base64 image into imageTranslationLiveData for observers. getLanguageList builds the
 * display names for the language pickers.
 */
package com.lordefen.device.ui.bucks;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.lordefen.device.R;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;
import com.lordefen.module_base.base_api.res_data.ImageTranslationRes;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;
import com.lordefen.module_network.util.NetworkUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ImageTranslationViewModel extends BaseTopBarViewModel<ImageTranslationRepository> {

    /**
     * Receives the Base64 string of the translated image; it is set only when a response counts as
     * successful.
     */
    public MutableLiveData<String> imageTranslationLiveData = new MutableLiveData<>();

    public ImageTranslationViewModel(Application application) {
        super(application);
    }

    public void setTitle(String text) {
        setTitleText(text);
    }

    /**
     * With mType 1 an auto entry is placed first, so the list has six names; any other type gives
     * the five fixed languages.
     */
    public List<String> getLanguageList(Context mContext, int mType) {
        List<String> list = new ArrayList<>();
        if (mType == 1) {
            list.add(mContext.getResources().getString(R.string.string_auto));
        }
        list.add(mContext.getResources().getString(R.string.string_english));
        list.add(mContext.getResources().getString(R.string.string_derman));
        list.add(mContext.getResources().getString(R.string.string_french));
        list.add(mContext.getResources().getString(R.string.string_spanish));
        list.add(mContext.getResources().getString(R.string.string_japanese));
        return list;
    }


    /**
     * Holds the dialog of the most recent call; each new request replaces it, and both callbacks
     * dismiss it only while it is still showing.
     */
    private CustomProgress mCustomProgress;


    public void imageTranslation(Context context, String source, String target, String path) {
        // Without a connection the user gets a toast, and neither the dialog nor the request is
        // created.
        if (!NetworkUtils.checkNetworkConnect(context)) {
            ToastUtils.showLong(context.getResources().getString(R.string.string_not_netword_hint));
            return;
        }
        mCustomProgress = new CustomProgress(context);
        mCustomProgress.showUpload(false, null);
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        // The part is sent under the form field "file" with the file's own name, so a path ending
        // in photo.jpg uploads as photo.jpg.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        model.imageTranslation(body, source, target, new ApiCallback<ImageTranslationRes>() {
            @Override
            public void onSuccess(ApiResponse<ImageTranslationRes> res) {
                if (mCustomProgress != null && mCustomProgress.isShowing()) {
                    mCustomProgress.dismiss();
                }
                // A response counts as successful when its success flag is set or its code equals
                // 200; otherwise the server's message is shown and the live data is left
                // unchanged.
                if (res.isSuccess() || res.getCode() == 200) {
                    // postValue hands the string over to the main thread, so this works whichever
                    // thread the callback runs on.
                    imageTranslationLiveData.postValue(res.getData().getImageBase64());
                } else {
                    ToastUtils.showLong(res.getMsg());
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e, String message) {
                // On error the callback's message is shown and the dialog is closed.
                ToastUtils.showLong(message);
                if (mCustomProgress != null && mCustomProgress.isShowing()) {
                    mCustomProgress.dismiss();
                }
            }
        });
    }
}
