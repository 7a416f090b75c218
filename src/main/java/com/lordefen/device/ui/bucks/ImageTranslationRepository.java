/*
 * Network access for image translation: it builds the points API call from the multipart image
 * part and the from and to language codes, then enqueues it with the supplied callback, which
 * receives the ImageTranslationRes.
 */
package com.lordefen.device.ui.bucks;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.ImageTranslationRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.factory.ApiCallback;

import okhttp3.MultipartBody;
import com.lordefen.module_network.factory.ApiCall;

public class ImageTranslationRepository extends BaseModel {
    public void imageTranslation(MultipartBody.Part file, String from, String to, ApiCallback<ImageTranslationRes> callback) {
        ApiCall<ImageTranslationRes> call = ApiUtil.getPointsApi().imageTranslation(file, from, to);
        call.enqueue(callback);
    }
}
