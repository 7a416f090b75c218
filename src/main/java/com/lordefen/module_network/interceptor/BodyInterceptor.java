/*
 * OkHttp interceptor that appends a userId query parameter, sets the Authorization header to
 * userId followed by macAddress, logs both values and passes the rebuilt request down the chain.
 */
package com.lordefen.module_network.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BodyInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        String macAddress = "";
        String userId = "";
        // add global parameters
        HttpUrl newUrl = original.url().newBuilder()
                .addQueryParameter("userId", userId)
                .build();
        Log.e("TAG","统一参数： "+userId+"   "+macAddress);
        // header() replaces any Authorization already on the request rather than adding a second
        // one.
        Request originalRequest = original.newBuilder()
                .header("Authorization", userId + macAddress)
                .url(newUrl)
                .build();

        // proceed with the request
        return chain.proceed(originalRequest);
    }
}
