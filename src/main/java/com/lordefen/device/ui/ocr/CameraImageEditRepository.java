/*
 * Thin data layer for the image-edit screen: each method sends one multipart image part to the
 * points API and enqueues the given callback, so the request runs in the background and its result
 * arrives through that callback.
 */
package com.lordefen.device.ui.ocr;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.HumanAnimeRes;
import com.lordefen.module_base.base_api.res_data.UploadDataRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.factory.ApiCallback;

import okhttp3.MultipartBody;

public class CameraImageEditRepository extends BaseModel {

    public void uploadRemoveHandwriting(MultipartBody.Part body, ApiCallback<UploadDataRes> callback) {
        ApiUtil.getPointsApi().uploadRemoveHandwriting(body).enqueue(callback);
    }

    public void animeImg(MultipartBody.Part body, String algoType, ApiCallback<HumanAnimeRes> callback) {
        ApiUtil.getPointsApi().animeImg(body, algoType).enqueue(callback);
    }
}
