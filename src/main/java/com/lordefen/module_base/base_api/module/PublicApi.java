/*
 * Declares the Retrofit endpoints for shared app services: uploading files and images, deleting an
 * uploaded item by its ossId, posting device logs, operation logs and feedback, looking up
 * dictionary entries, checking releases and the Android version, listing instruction manuals and
 * requesting an email captcha. Each method returns an ApiCall from the network module, so the
 * Retrofit instance that builds this interface needs a call adapter for that type. Relative paths
 * resolve against that instance's base URL.
 */
package com.lordefen.module_base.base_api.module;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.DictTypeBean;
import com.lordefen.module_base.base_api.res_data.InstructionRes;
import com.lordefen.module_base.base_api.res_data.UploadFileRes;
import com.lordefen.module_base.base_api.res_data.VerificationUuidBean;
import com.lordefen.module_base.base_api.res_data.VersionRes;
import com.lordefen.module_network.factory.ApiCall;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * <p> 公共的接口路径
 */
public interface PublicApi {

    @POST("app/common/oss/upload")
    @Multipart
    ApiCall<UploadFileRes> upLoadFile(@Part MultipartBody.Part avatar);

    @POST("app/common/oss/image/upload")
    @Multipart
    ApiCall<UploadFileRes> upLoadImage(@Part MultipartBody.Part image);

    /**
     * Retrofit URL-encodes ossId into the path, so a value containing a slash stays within one
     * segment.
     */
    @DELETE("app/common/oss/{ossId}")
    ApiCall<BaseModel> delectCart(@Path("ossId") String ossId);

    /**
     * Callers build the RequestBody, including its media type, and Retrofit sends it unchanged
     * with no converter. The feedback and operation-log posts below work the same way.
     */
    @POST("app/common/deviceLog/add")
    ApiCall<BaseModel> submitDeviceLog(@Body RequestBody requestBody);

    /**
     * dictType fills the path segment, and the response is read as a list of DictTypeBean entries.
     */
    @GET("app/common/system/dictByType/{dictType}")
    ApiCall<List<DictTypeBean>> getDictByType(@Path("dictType")String dictType);

    @POST("app/common/print/feedback/add")
    ApiCall<BaseModel> submitFeedback(@Body RequestBody requestBody);

    @POST("app/common/deviceOperLog/save")
    ApiCall<BaseModel> submitDeviceOperLog(@Body RequestBody requestBody);


    /**
     * @param appVersion 1.1.0
     * @return 版本号内容
     */
    @GET("app/common/print/appRelease/{appVersion}")
    ApiCall<VersionRes> getAppVersion(@Path("appVersion")String appVersion);

    /**
     * Takes no arguments, and the response body is typed as a plain String rather than a response
     * bean.
     */
    @GET("app/common/getAndroidVersion")
    ApiCall<String> getAndroidVersion();

    /**
     * 使用手册列表
     * @param pageSize 20 每页数量
     * @param pageNum 1 当前页码数
     * @param printType 产品模型
     * @return 使用说明列表
     */
    @GET("app/common/print/instruction/list")
    ApiCall<InstructionRes> instructionList(@Query("pageSize") int pageSize,
                                            @Query("pageNum") int pageNum,
                                            @Query("printType") String printType);


    /**
     * 验证码
     * @return  获取验证码
     */
    @GET("captchaEmail")
    ApiCall<VerificationUuidBean> captchaEmail(@Query("email") String email);


}
