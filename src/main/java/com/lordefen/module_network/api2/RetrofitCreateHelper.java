/*
 * Lazily creates one shared instance that owns a single OkHttpClient and caches a Retrofit per
 * base URL string, so every service for the same host shares one setup. create looks up or builds
 * that Retrofit, then returns a new service proxy on each call. DownloadManager borrows the same
 * client, so its requests pass through both interceptors and the same timeouts.
 */
package com.lordefen.module_network.api2;

import android.os.Handler;
import android.os.Looper;

import com.lordefen.module_network.factory.ApiCallAdapterFactory;
import com.lordefen.module_network.interceptor.BodyInterceptor;
import com.lordefen.module_network.interceptor.HeaderInterceptor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Api proxies: one OkHttpClient for all hosts (BodyInterceptor, then
 * HeaderInterceptor, so the token header comes after the one BodyInterceptor sets), one Retrofit
 * per base URL, Gson bodies, ApiCall return types and callbacks on the main thread.
 */
public class RetrofitCreateHelper {
    private static final int TIMEOUT_SECONDS = 30;
    /**
     * volatile lets double-checked locking publish a fully built instance to other threads.
     */
    private static volatile RetrofitCreateHelper instance;

    private final OkHttpClient okHttpClient;
    private final Map<String, Retrofit> retrofits = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private RetrofitCreateHelper() {
        // The 30-second limits apply to connecting, reading and writing separately, not to a whole
        // call.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new BodyInterceptor())
                .addInterceptor(new HeaderInterceptor())
                .build();
    }

    public static RetrofitCreateHelper getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from building two clients.
        if (instance == null) {
            synchronized (RetrofitCreateHelper.class) {
                if (instance == null) {
                    instance = new RetrofitCreateHelper();
                }
            }
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * Synchronized because the HashMap cache is not thread-safe. Keys are exact strings, so the
     * same host with and without a trailing slash gets two Retrofits.
     */
    public synchronized <T> T create(String baseUrl, Class<T> service) {
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .callbackExecutor(mainHandler::post)
                    .addCallAdapterFactory(ApiCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit.create(service);
    }
}
