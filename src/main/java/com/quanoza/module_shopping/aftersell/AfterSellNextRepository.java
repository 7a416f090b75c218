/*
 * Thin network layer for the after-sale screen. Each method starts an asynchronous Retrofit-style
 * call with enqueue and hands the result or failure to the caller's ApiCallback. No state is kept
 * between calls.
 */
package com.quanoza.module_shopping.aftersell;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.AddressInfo;
import com.lordefen.module_base.base_api.res_data.RefundApplyRes;
import com.lordefen.module_base.base_api.res_data.UploadFileRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_base.base_api.util.RequestParamsManager;
import com.lordefen.module_network.factory.ApiCallback;

import java.util.List;

import okhttp3.MultipartBody;

public class AfterSellNextRepository extends BaseModel {

    public void refundApply(String orderId, int type, String afterSellReason, String evidenceUrls, List<String> orderProductIds, ApiCallback<RefundApplyRes> callBack) {
        // The arguments are assembled by RequestParamsManager and serialized to JSON as the
        // request body. evidenceUrls is the ';'-separated URL string built by the activity.
        ApiUtil.getAfterSellApi().refundApply(ApiUtil.getParamsJson(new RequestParamsManager().refundApply(orderId, type, afterSellReason, evidenceUrls, orderProductIds))).enqueue(callBack);
    }

    public void uploadFile(MultipartBody.Part body, ApiCallback<UploadFileRes> callBack) {
        ApiUtil.getPublicApi().upLoadFile(body).enqueue(callBack);
    }

    public void delOssId(String ossId, ApiCallback<BaseModel> callBack) {
        // Sends the oss id to the public API's delectCart endpoint. The response is typed as
        // BaseModel.
        ApiUtil.getPublicApi().delectCart(ossId).enqueue(callBack);
    }

    public void getAddressDefault(ApiCallback<AddressInfo> callBack) {
        ApiUtil.getProductApi().getAddressDefault().enqueue(callBack);
    }


}
