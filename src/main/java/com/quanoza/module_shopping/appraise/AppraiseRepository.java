/*
 * Thin wrappers over the promotion and public APIs from ApiUtil: each method builds one call and
 * enqueues it with the caller's callback, so results arrive asynchronously there and nothing is
 * returned.
 */
package com.quanoza.module_shopping.appraise;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.PromotionDetailsRes;
import com.lordefen.module_base.base_api.res_data.PromotionSubmitListRes;
import com.lordefen.module_base.base_api.res_data.UploadFileRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.factory.ApiCallback;

import okhttp3.MultipartBody;

public class AppraiseRepository extends BaseModel {

    public void getPromotionById(String id, final ApiCallback<PromotionDetailsRes> callback) {
        ApiUtil.getPromotionApi().getPromotion(id).enqueue(callback);
    }

    public void submitAppraise(SubmitAppraise submitAppraise, final ApiCallback<BaseModel> callback) {
        // The submission object is converted to a JSON body by ApiUtil.getParamsJson before it is
        // sent.
        ApiUtil.getPromotionApi().addPromotion(ApiUtil.getParamsJson(submitAppraise)).enqueue(callback);
    }

    public void getPromotionList(String promotionId,String auditStatus,  final ApiCallback<PromotionSubmitListRes> callback) {
        ApiUtil.getPromotionApi().getPromotionList(99,1,promotionId,auditStatus).enqueue(callback);
    }

    /**
     * Takes a ready multipart part, so the caller builds the file body.
     */
    public void uploadFile(MultipartBody.Part file, final ApiCallback<UploadFileRes> callback) {
        ApiUtil.getPublicApi().upLoadFile(file).enqueue(callback);
    }

}
