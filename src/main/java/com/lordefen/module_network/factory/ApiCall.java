/*
 * Turns a Retrofit Call into a single callback flow. enqueue signals onStart synchronously, then
 * lets Retrofit run the request and routes each outcome through callbackExecutor. Non-2xx statuses
 * and empty bodies are both wrapped in an HttpException, so onError always receives a Throwable.
 * errorMessage turns any failure into the text shown to the user.
 */
package com.lordefen.module_network.factory;

import com.google.gson.JsonParseException;
import com.lordefen.module_network.bean.ApiResponse;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * What every *Api method returns: one request, sent by enqueue. The callback gets onStart at
 * once, then onSuccess with the envelope, or onError when no envelope came (no connection, an HTTP
 * error status, an unreadable body). Both run on the executor given, the main thread in the app.
 */
public class ApiCall<T> {
    private final Call<ApiResponse<T>> call;
    private final Executor callbackExecutor;

    public ApiCall(Call<ApiResponse<T>> call, Executor callbackExecutor) {
        this.call = call;
        this.callbackExecutor = callbackExecutor;
    }

    public void enqueue(ApiCallback<T> callback) {
        // onStart runs on the caller's thread before the request is queued, not through the
        // executor.
        callback.onStart();
        call.enqueue(new Callback<ApiResponse<T>>() {
            @Override
            public void onResponse(Call<ApiResponse<T>> call, Response<ApiResponse<T>> response) {
                ApiResponse<T> body = response.body();
                if (response.isSuccessful() && body != null) {
                    // The raw call reports on an OkHttp worker thread, so the result is handed to
                    // callbackExecutor before the callback sees it.
                    callbackExecutor.execute(() -> callback.onSuccess(body));
                } else {
                    // Both a non-2xx status and a 2xx response with no body end here. A 404 with
                    // reason Not Found shows as "HTTP 404 Not Found".
                    HttpException e = new HttpException(response);
                    callbackExecutor.execute(() -> callback.onError(e, errorMessage(e)));
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<T>> call, Throwable t) {
                // Connection failures and body-conversion errors both arrive here, and
                // errorMessage tells them apart by type.
                callbackExecutor.execute(() -> callback.onError(t, errorMessage(t)));
            }
        });
    }

    /**
     * The text a screen shows for a failed call.
     */
    public static String errorMessage(Throwable t) {
        // The order matters: SocketTimeoutException, ConnectException and UnknownHostException are
        // all IOExceptions, so they must be tested before the generic IOException branch.
        if (t instanceof HttpException) {
            return "HTTP " + ((HttpException) t).code() + " " + ((HttpException) t).message();
        } else if (t instanceof SocketTimeoutException) {
            return "Connection timed out";
        } else if (t instanceof ConnectException || t instanceof UnknownHostException) {
            return "Cannot connect to the server";
        } else if (t instanceof JsonParseException) {
            return "Unreadable server answer";
        } else if (t instanceof IOException) {
            return "Network error: " + t.getMessage();
        }
        // Any other throwable shows its own message, or the text "null" when it has none.
        return String.valueOf(t.getMessage());
    }
}
