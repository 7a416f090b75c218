/*
 * Adds helpers for starting a screen by class, with or without extras and a request code, and maps
 * hideLoading onto the base class's showSuccess.
 */
package com.jalritec.ui;

import android.content.Intent;
import android.os.Bundle;

/**
 * Base of the app's own screens: module_base's BaseActivity plus starting a screen by class and
 * hiding the loading state.
 */
public abstract class BaseActivity extends com.lordefen.module_base.base_ac.BaseActivity {

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the screen with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The caller gets requestCode back in onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    /** Ends the loading state that showLoading put up. */
    public void hideLoading() {
        // The loading state is ended by switching to the success state.
        showSuccess();
    }
}
