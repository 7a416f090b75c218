/*
 * Hooks a screen fills in, so its setup is split into stages: before creation, after creation,
 * events and views.
 */
package com.lordefen.module_base.impl;

import android.os.Bundle;

/**
 * The steps of a screen's creation, in the order BaseActivity runs them.
 */
public interface IAcView {
    void beforeOnCreate();

    void afterOnCreate(Bundle savedInstanceState);

    void initEvents();

    void initViews();
}
