/*
 * Declares Retrofit endpoints for fetching printer templates and materials, and for uploading
 * images for OCR. Two server paths serve most calls. template/module/{type}/{device} returns
 * module lists, and the methods that call it differ only in the bean the response is mapped into.
 * template/list returns filtered or paged items through several overloads whose parameter orders
 * differ. Callers choose the method whose response type fits their screen and must pass arguments
 * in that signature's order, because pageNum and pageSize swap places between methods.
 */
package com.lordefen.module_base.base_api.module;

import com.lordefen.module_base.base_api.res_data.EarlyEducationBean;
import com.lordefen.module_base.base_api.res_data.EarlyMaterialRes;
import com.lordefen.module_base.base_api.res_data.GraphicModuleRes;
import com.lordefen.module_base.base_api.res_data.JD11TemplateModuleRes;
import com.lordefen.module_base.base_api.res_data.Jd11TemplateItemRes;
import com.lordefen.module_base.base_api.res_data.TemplateEditRes;
import com.lordefen.module_base.base_api.res_data.TemplateImageEditRes;
import com.lordefen.module_base.base_api.res_data.TemplateModuleRes;
import com.lordefen.module_base.base_api.res_data.TencentOcrRes;
import com.lordefen.module_network.factory.ApiCall;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * <p> 获取所有设备的模板数据
 */
public interface ToolApi {

    /**
     * 获取设备的模板
     *
     * @param type   类型  模板 文本 图型 儿童启蒙 图形
     * @param device 打印机名称
     * @return 对应设备的模板
     */
    @GET("app/common/template/module/{type}/{device}")
    ApiCall<List<TemplateModuleRes>> getDeviceTemplate(@Path("type") int type, @Path("device") String device);

    /**
     * Same path and arguments as getDeviceTemplate; only the result type differs, so the same
     * response is read into JD11TemplateModuleRes entries.
     */
    @GET("app/common/template/module/{type}/{device}")
    ApiCall<List<JD11TemplateModuleRes>> getTemplateModel(@Path("type") int type, @Path("device") String device);

    /**
     * 获取设备的模板
     *
     * @param type   类型  模板 文本 图型 儿童启蒙 图形
     * @param device 打印机名称
     * @return 所有模板的列表数据
     */
    @GET("app/common/template/list")
    ApiCall<List<TemplateImageEditRes>> getTemplateList(@Query("device") String device, @Query("type") int type, @Query("module") String module);

    /**
     * This getTemplateList overload is selected by its five arguments. Here type is a String query
     * value and pageNum comes before pageSize. Retrofit leaves a null String query value out of
     * the URL, but the two int values are always sent.
     */
    @GET("app/common/template/list")
    ApiCall<EarlyMaterialRes> getTemplateList(@Query("pageNum") int pageNum,
                                              @Query("pageSize") int pageSize,
                                              @Query("type") String type,
                                              @Query("moduleId") String moduleId,
                                              @Query("device") String device);

    /**
     * 获取设备的模板
     *
     * @param type   类型  模板 文本 图型 儿童启蒙
     * @param device 打印机名称
     * @return 所有模板的列表数据
     */
    @GET("app/common/template/module/{type}/{device}")
    ApiCall<List<EarlyEducationBean>> getEarlyEducation(@Path("type") int type, @Path("device") String device);

    /**
     * Sends each part in the list as its own section of one multipart request, with each part
     * carrying its own name and filename.
     */
    @POST("quanoza/ocr/upload")
    @Multipart
    ApiCall<TencentOcrRes> uploadOcrFile(@Part List<MultipartBody.Part> files);

    /**
     * 图片的模板
     *
     * @param type   类型  模板 文本 图型 儿童启蒙
     * @param device 打印机
     * @return 图片模板分类列表
     */
    @GET("app/common/template/module/{type}/{device}")
    ApiCall<List<GraphicModuleRes>> getDeviceGraphic(@Path("type") int type, @Path("device") String device);


    /**
     * @param pageSize     分页大小
     * @param pageNum      分页号数
     * @param temaplateModelId 图形模板的类型
     * @return 分页获取数据
     */
    @GET("app/common/template/list")
    ApiCall<TemplateEditRes> getGraphicList(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @Query("moduleId") String temaplateModelId);

    /**
     * Same shape as getGraphicList except that moduleId is an int. Retrofit writes the int as its
     * decimal string, so both produce the same query; for example, moduleId 7 becomes moduleId=7.
     * As in getGraphicList, pageSize comes before pageNum.
     */
    @GET("app/common/template/list")
    ApiCall<TemplateEditRes> getTemplateList(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @Query("moduleId") int temaplateModelId);

    /**
     * Adds previewWidth and previewHeight as String query values alongside paging, type, moduleId
     * and device. Any null String among them is omitted from the query.
     */
    @GET("app/common/template/list")
    ApiCall<Jd11TemplateItemRes> getPDQ2TemplateList(@Query("pageNum") int pageNum,
                                                     @Query("pageSize") int pageSize,
                                                     @Query("type") String type,
                                                     @Query("previewWidth") String previewWidth,
                                                     @Query("previewHeight") String previewHeight,
                                                     @Query("moduleId") String moduleId,
                                                     @Query("device") String device);

    /**
     * Same path, parameters and response type as getPDQ2TemplateList, so at the HTTP level the two
     * calls send identical requests.
     */
    @GET("app/common/template/list")
    ApiCall<Jd11TemplateItemRes> getJD11TemplateList(@Query("pageNum") int pageNum,
                                                     @Query("pageSize") int pageSize,
                                                     @Query("type") String type,
                                                     @Query("previewWidth") String previewWidth,
                                                     @Query("previewHeight") String previewHeight,
                                                     @Query("moduleId") String moduleId,
                                                     @Query("device") String device);

    /**
     * Same as getJD11TemplateList except that the query carries parentId instead of device.
     */
    @GET("app/common/template/list")
    ApiCall<Jd11TemplateItemRes> getMaterialList(@Query("pageNum") int pageNum,
                                                 @Query("pageSize") int pageSize,
                                                 @Query("type") String type,
                                                 @Query("previewWidth") String previewWidth,
                                                 @Query("previewHeight") String previewHeight,
                                                 @Query("moduleId") String moduleId,
                                                 @Query("parentId") String parentId);
}
