/*
 * Retrofit interface that fetches a version string and uploads one file as a multipart part to the
 * word2pdf endpoint.
 */
package com.lordefen.module_base.base_api.module;

import com.lordefen.module_base.base_api.res_data.Word2PdfRes;
import com.lordefen.module_network.factory.ApiCall;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface DeviceApi {

    @GET("getAndroidVersion")
    ApiCall<String> getAndroidVersion();

    /**
     * The part carries its own form name and media type, which the caller sets when building it.
     */
    @POST("word2pdf")
    @Multipart
    ApiCall<Word2PdfRes> uploadPrintFile(@Part MultipartBody.Part file);
}
