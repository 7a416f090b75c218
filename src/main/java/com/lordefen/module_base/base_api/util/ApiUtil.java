/*
 * Builds Retrofit service interfaces for each backend area through the shared RetrofitCreateHelper
 * instance, and turns request parameters into JSON request bodies with Gson. Each getter pairs one
 * interface with one of three base URLs from U: DeviceApi goes to U.UPLOAD_URL, ToolApi and
 * PublicApi go to U.BASE_URL, and every other interface goes to U.APP_URL. The class holds no
 * state of its own, so each getter call asks the helper again.
 */
package com.lordefen.module_base.base_api.util;

import com.google.gson.Gson;
import com.lordefen.module_base.base_api.module.AfterSellApi;
import com.lordefen.module_base.base_api.module.CartApi;
import com.lordefen.module_base.base_api.module.CouponApi;
import com.lordefen.module_base.base_api.module.DeviceApi;
import com.lordefen.module_base.base_api.module.LoginApi;
import com.lordefen.module_base.base_api.module.PayApi;
import com.lordefen.module_base.base_api.module.PointsApi;
import com.lordefen.module_base.base_api.module.ProductApi;
import com.lordefen.module_base.base_api.module.PromotionApi;
import com.lordefen.module_base.base_api.module.PublicApi;
import com.lordefen.module_base.base_api.module.ToolApi;
import com.lordefen.module_base.base_api.module.UserApi;
import com.lordefen.module_network.api2.RetrofitCreateHelper;
import com.lordefen.module_network.constrant.U;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 类描述：获取接口实例的工具类，方便调用时获取不同的接口
 */
public class ApiUtil {
    /**
     * 获取Device服务接口实例
     */
    public static DeviceApi getDeviceApi() {
        // DeviceApi is the only interface created against U.UPLOAD_URL, so moving it to another
        // base URL changes where all of its requests are sent.
        return RetrofitCreateHelper.getInstance().create(
                U.UPLOAD_URL, DeviceApi.class);
    }

    /**
     * 获取Tool服务接口实例
     */
    public static ToolApi getToolApi() {
        return RetrofitCreateHelper.getInstance().create(
                U.BASE_URL, ToolApi.class);
    }

    public static UserApi getUserApi() {
        return RetrofitCreateHelper.getInstance().create(
                U.APP_URL, UserApi.class);
    }

    public static LoginApi getLoginApi() {
        return RetrofitCreateHelper.getInstance().create(
                U.APP_URL, LoginApi.class);
    }

    public static PayApi getPayApi() {
        return RetrofitCreateHelper.getInstance().create(
                U.APP_URL, PayApi.class);
    }

    public static ProductApi getProductApi() {
        return RetrofitCreateHelper.getInstance().create(
                U.APP_URL, ProductApi.class);
    }

    public static PublicApi getPublicApi() {
        // PublicApi shares U.BASE_URL with ToolApi rather than the U.APP_URL used by the other
        // interfaces here.
        return RetrofitCreateHelper.getInstance().create(
                U.BASE_URL, PublicApi.class);
    }

    public static CartApi getCartApi() {
        return RetrofitCreateHelper.getInstance().create(
                U.APP_URL, CartApi.class);
    }

    public static AfterSellApi getAfterSellApi() {
        return RetrofitCreateHelper.getInstance().create(
                U.APP_URL, AfterSellApi.class);
    }

    public static CouponApi getCouponApi() {
        return RetrofitCreateHelper.getInstance().create(
                U.APP_URL, CouponApi.class);
    }

    public static PointsApi getPointsApi() {
        return RetrofitCreateHelper.getInstance().create(
                U.APP_URL, PointsApi.class);
    }

    public static PromotionApi getPromotionApi() {
        return RetrofitCreateHelper.getInstance().create(
                U.APP_URL, PromotionApi.class);
    }

    /**
     * A new Gson serializes the map on each call, so the default Gson rules apply: entries with
     * null values are left out, and a null map becomes the text null. OkHttp sends the string as
     * UTF-8 with type application/json.
     */
    public static RequestBody getParamsJson(Map<String, Object> params) {
        return RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
    }

    /**
     * Overload for any other object, such as a bean whose fields Gson writes by name. A value
     * whose static type is Map picks the overload above, which produces the same JSON.
     */
    public static RequestBody getParamsJson(Object params) {
        return RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
    }
}
