/*
 * Splash screen that waits 800 ms and then routes the user. With no stored user info and the
 * "firstlaunch" flag still true it opens login; in every other case it opens the main screen, then
 * finishes itself. The delayed jump runs on a main-looper Handler whose pending callbacks are
 * removed in onDestroy, so leaving within the delay cancels the navigation.
 */
package com.jalritec.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.jalritec.R;
import com.jalritec.utils.IntentUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.database.MMkvHelper;

public class LogoActivity extends BaseActivity {

    /**
     * Bound to the main looper so the delayed navigation runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logo);

        // screen transition: fade in and out
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        // postDelay 800ms to jump
        handler.postDelayed(() -> {
            if (MMkvHelper.getInstance().getUserInfo() == null) {
                // The flag defaults to true when it was never stored, so a fresh install with no
                // user goes to login.
                if (SPUtils.get().getBooleanValue("firstlaunch", true)) {
                    IntentUtils.goLogin(null);
                } else {
                    IntentUtils.goMain(this, null);
                }
            } else {
                IntentUtils.goMain(this, null);
            }

            finish();
        }, 800);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending jump if the activity is destroyed before the 800 ms delay ends.
        handler.removeCallbacksAndMessages(null);
    }
}
