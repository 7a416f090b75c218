/*
 * Sends the comment screen's network calls, one for uploading a multipart file and one for
 * deleting by OSS id, through the shared public API, enqueuing each so the ApiCallback gets the
 * result asynchronously.
 */
package com.quanoza.module_shopping.comment;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.UploadFileRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.factory.ApiCallback;

import okhttp3.MultipartBody;

public class CommentRepository extends BaseModel {

    public void uploadFile( MultipartBody.Part file,ApiCallback<UploadFileRes> callback) {
        ApiUtil.getPublicApi().upLoadFile(file).enqueue(callback);
    }

    public void delOssId( String ossid, ApiCallback<BaseModel> callback) {
        ApiUtil.getPublicApi().delectCart(ossid).enqueue(callback);
    }
}
