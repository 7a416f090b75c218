/*
 * OkHttp interceptor that reads the token, language and app version from SPUtils, then adds app,
 * device, version, locale and time-zone headers and, unless the request opts out, a Bearer
 * Authorization header. A request opts out with a "header" marker set to false, which is stripped
 * before the request proceeds.
 */
package com.lordefen.module_network.interceptor;

import android.text.TextUtils;

import com.lordefen.module_network.util.SPUtils;

import java.io.IOException;
import java.util.TimeZone;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder reqBuilder = originalRequest.newBuilder();
        HttpUrl.Builder httpUrlBuilder = originalRequest.url()
                .newBuilder()
                .scheme(originalRequest.url().scheme())
                .host(originalRequest.url().host());

        String token = SPUtils.get().getString("Token");
        String languageStr = SPUtils.get().getString("language");
        String VersionName = SPUtils.get().getString("Version");
        String localeInfo = "";
        // Language codes map to locales: a missing code or en gives en_US, de/fr/es/ja get their
        // country forms, and any unlisted code such as it gives an empty Content-Language.
        if (!TextUtils.isEmpty(languageStr)
                && !languageStr.equals("en")) {
            if (languageStr.equals("de")) {
                localeInfo = "de_DE";
            } else if (languageStr.equals("fr")) {
                localeInfo = "fr_FR";
            } else if (languageStr.equals("es")) {
                localeInfo = "es_ES";
            } else if (languageStr.equals("ja")) {
                localeInfo = "ja_JP";
            } else {
                localeInfo = "";
            }
        } else {
            localeInfo = "en_US";
        }
        String ishead = originalRequest.header("header");
        if (!TextUtils.isEmpty(token))
        {
            // Authorization is added only when a token is stored and the marker is absent, empty
            // or anything other than false, compared case-insensitively.
            if (TextUtils.isEmpty(ishead)||!ishead.equalsIgnoreCase("false")){
                reqBuilder.addHeader("Authorization", "Bearer " + token);
            }
        }
        //App类型传参
        //请求头添加参数
        reqBuilder.addHeader("User-App", "QuanoZa");
        // These use addHeader, so a same-named header already on the request is kept alongside.
        reqBuilder.addHeader("User-Device", "android");
        reqBuilder.addHeader("User-AppVersion", VersionName);
        reqBuilder.addHeader("Content-Language", localeInfo);
        String timeZone = TimeZone.getDefault().getID()+"";
        if (timeZone != null && !TextUtils.isEmpty(timeZone)) {
            reqBuilder.addHeader("Content-TimeZone", timeZone);
        }
        // Method and body are kept, and removing the marker header means it is not sent to the
        // server.
        Request newRequest = reqBuilder.method(originalRequest.method(), originalRequest.body())
                .url(httpUrlBuilder.build())
                .removeHeader("header")
                .build();
        return chain.proceed(newRequest);
    }
}
