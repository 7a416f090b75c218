/*
 * Retrofit asks each registered factory for an adapter per service method. This one answers only
 * for ApiCall return types and returns null otherwise, so other factories can try. It unwraps T,
 * builds the ApiResponse<T> type the Gson converter reads, and wraps each call together with the
 * Retrofit's callback executor.
 */
package com.lordefen.module_network.factory;

import com.google.gson.reflect.TypeToken;
import com.lordefen.module_network.bean.ApiResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Lets an *Api method return ApiCall&lt;T&gt;: the body is read as ApiResponse&lt;T&gt; and the
 * call is handed out wrapped, with the Retrofit callback executor for its callbacks.
 */
public class ApiCallAdapterFactory extends CallAdapter.Factory {

    public static ApiCallAdapterFactory create() {
        return new ApiCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != ApiCall.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            // A raw ApiCall has no T to build the body type from, so it fails while Retrofit sets
            // up the method, before any request is sent.
            throw new IllegalStateException("ApiCall must be declared as ApiCall<T>");
        }
        // The upper bound turns a wildcard such as ApiCall<? extends User> into User.
        Type dataType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // For example, ApiCall<List<User>> gives ApiResponse<List<User>> as the type the converter
        // reads.
        Type responseType = TypeToken.getParameterized(ApiResponse.class, dataType).getType();
        return new CallAdapter<ApiResponse<Object>, ApiCall<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public ApiCall<Object> adapt(Call<ApiResponse<Object>> call) {
                // This is the executor set with callbackExecutor on the builder.
                return new ApiCall<>(call, retrofit.callbackExecutor());
            }
        };
    }
}
