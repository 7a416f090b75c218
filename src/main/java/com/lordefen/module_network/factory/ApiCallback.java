/*
 * Callback for one API call, with start, success (wrapped ApiResponse) and error-with-message
 * hooks.
 */
package com.lordefen.module_network.factory;

import com.lordefen.module_network.bean.ApiResponse;

public interface ApiCallback<T> {
    void onStart();

    void onSuccess(ApiResponse<T> response);

    void onError(Throwable throwable, String errorMessage);
}
