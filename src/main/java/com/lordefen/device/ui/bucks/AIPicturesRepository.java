/*
 * Issues the two AI image requests through the points API, each enqueued asynchronously. Results
 * and failures reach the caller only through the supplied ApiCallback.
 */
package com.lordefen.device.ui.bucks;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.UploadDataRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_base.base_api.util.RequestParamsManager;
import com.lordefen.module_network.factory.ApiCall;
import com.lordefen.module_network.factory.ApiCallback;

import java.util.Map;

import okhttp3.MultipartBody;

public class AIPicturesRepository extends BaseModel {

    public void txtToImg(String prompt, String negative_prompt, ApiCallback<UploadDataRes> callback) {
        RequestParamsManager requestParamsManager = new RequestParamsManager();
        // The prompts go into the parameter map, which getParamsJson turns into the JSON request
        // body.
        Map<String, Object> param = requestParamsManager.textToImage(prompt, negative_prompt);

        ApiCall<UploadDataRes> call = ApiUtil.getPointsApi().txtToImg(ApiUtil.getParamsJson(param));
        call.enqueue(callback);
    }

    /**
     * The image goes out as a ready-built multipart part with the prompt beside it; the caller
     * builds the part.
     */
    public void imgToImg(MultipartBody.Part file, String prompt, ApiCallback<UploadDataRes> callback) {
        ApiCall<UploadDataRes> call = ApiUtil.getPointsApi().imgToImg(file, prompt);
        call.enqueue(callback);
    }

}
