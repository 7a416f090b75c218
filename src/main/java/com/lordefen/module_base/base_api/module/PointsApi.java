/*
 * Retrofit interface for points. It reads the user's balance, pages through point history, buys
 * points, verifies a Google Play purchase and lists point products and features. It also covers
 * points-charged image features: image-to-image and photo anime styling send a multipart file with
 * a prompt or algoType query, text-to-image sends a plain body, image translation pairs the file
 * with from and to queries, and handwriting removal takes the file alone.
 */
package com.lordefen.module_base.base_api.module;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_api.res_data.HumanAnimeRes;
import com.lordefen.module_base.base_api.res_data.ImageTranslationRes;
import com.lordefen.module_base.base_api.res_data.MyPointsRes;
import com.lordefen.module_base.base_api.res_data.PointsListRes;
import com.lordefen.module_base.base_api.res_data.PointsProductRes;
import com.lordefen.module_base.base_api.res_data.PointsRes;
import com.lordefen.module_base.base_api.res_data.UploadDataRes;
import com.lordefen.module_network.factory.ApiCall;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PointsApi {

    @GET("shopUser/getPoint")
    ApiCall<MyPointsRes> getUserPoints();

    /**
     * Seven filters map one-to-one onto query keys. Retrofit leaves out a query parameter whose
     * value is null, so a caller can pass null to skip a filter.
     */
    @GET("shopUser/point/list")
    ApiCall<PointsRes> pointsList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("beginTime") String beginTime, @Query("endTime") String endTime, @Query("bizType") String bizType, @Query("type") String type, @Query("searchValue") String searchValue);

    /**
     * The amount is an int placed in the path.
     */
    @POST("payTrade/point/{amount}")
    ApiCall<BaseModel> buyPoints(@Path("amount") int amount);

    /**
     * The purchase data travels in a body that the caller builds.
     */
    @POST("points/buy/google")
    ApiCall<BaseModel> verifyGooglePlay(@Body RequestBody body);

    @GET("points/product/list")
    ApiCall<PointsProductRes> getPointProduct(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("points/func/list")
    ApiCall<PointsListRes> getPointsList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Looks a feature up by the code in the path, and reuses PointsProductRes as the response
     * type.
     */
    @GET("points/func/getByCode/{code}")
    ApiCall<PointsProductRes> getCodePoint(@Path("code") String code);

    //图生图
    @POST("points/ai/img2img/upload")
    @Multipart
    ApiCall<UploadDataRes> imgToImg(@Part MultipartBody.Part file
            , @Query("prompt") String prompt);

    //文生图
    @POST("points/ai/txt2img")
    ApiCall<UploadDataRes> txtToImg(@Body RequestBody body);

    //上传真人照片动漫化
    @POST("points/ai/humanAnimeStyle/upload")
    @Multipart
    ApiCall<HumanAnimeRes> animeImg(@Part MultipartBody.Part file
            , @Query("algoType") String algoType);

    //图像翻译功能
    @POST("points/ocr/imageTranslation/upload")
    @Multipart
    ApiCall<ImageTranslationRes> imageTranslation(@Part MultipartBody.Part file,
                                                  @Query("from")String from,
                                                  @Query("to")String to);

    //去除手写
    @POST("points/ocr/removeHandwriting/upload")
    @Multipart
    ApiCall<UploadDataRes> uploadRemoveHandwriting(@Part MultipartBody.Part file);
}
