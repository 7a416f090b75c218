/*
 * Sends the parts of a prebuilt multipart body to the tool API's OCR upload and enqueues the
 * callback, so the result arrives asynchronously.
 */
package com.lordefen.device.ui.ocr;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.TencentOcrRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.factory.ApiCallback;

import okhttp3.MultipartBody;

public class OcrGeneratedRepository extends BaseModel {

    public void uploadOcrFile(MultipartBody body, ApiCallback<TencentOcrRes> callback) {
        ApiUtil.getToolApi().uploadOcrFile(body.parts()).enqueue(callback);
    }

}
