/*
 * Hooks a screen fills in, so shared loading code can change what the screen shows and restart a
 * failed load.
 */
package com.lordefen.module_base.impl;

import android.view.View;

/**
 * Load states of a screen: loading, empty, content, and a retry.
 */
public interface INetView {
    void showLoading();

    void showLoading(View view);

    void showEmpty();

    void showSuccess();

    void onRetryBtnClick();
}
