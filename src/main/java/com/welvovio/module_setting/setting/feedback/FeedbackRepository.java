/*
 * Thin wrapper over the public API for the three requests of the feedback form. Each method builds
 * its request, queues it with enqueue and returns at once; the result arrives later on the
 * ApiCallback it was given. The repository keeps no state.
 */
package com.welvovio.module_setting.setting.feedback;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.DictTypeBean;
import com.lordefen.module_base.base_api.res_data.UploadFileRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_base.base_api.util.RequestParamsManager;
import com.lordefen.module_network.factory.ApiCallback;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * Network calls of the feedback form; results come back through the callback passed in.
 */
public class FeedbackRepository extends BaseModel {

    /**
     * The feedback types are kept on the server as a dictionary.
     */
    public void getDictByType(String dictType, ApiCallback<List<DictTypeBean>> callback) {
        ApiUtil.getPublicApi().getDictByType(dictType).enqueue(callback);
    }

    /**
     * The caller builds the multipart part, including its form field name and body.
     */
    public void uploadFile(MultipartBody.Part file, ApiCallback<UploadFileRes> callback) {
        ApiUtil.getPublicApi().upLoadFile(file).enqueue(callback);
    }

    public void submitFeedback(String category, String email, String content, String resourceUrl,
                               String appVersion, String remark, ApiCallback<BaseModel> callback) {
        // The six form values go through RequestParamsManager.feedback, and ApiUtil.getParamsJson
        // turns the result into the JSON body.
        ApiUtil.getPublicApi().submitFeedback(ApiUtil.getParamsJson(new RequestParamsManager()
                .feedback(category, email, content, resourceUrl, appVersion, remark))).enqueue(callback);
    }
}
