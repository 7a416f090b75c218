/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf), whose chat service this build cannot
 * reach: the SDK's own chat screen.
 */
package com.qiyukf.unicorn.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

/**
 * Shows the chat fragment full screen, titled as the app asked.
 */
public class ServiceMessageActivity extends FragmentActivity {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SOURCE = "source";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (title != null) {
            setTitle(title);
        }
        if (savedInstanceState == null) {
            ConsultSource source = (ConsultSource) getIntent().getSerializableExtra(EXTRA_SOURCE);
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), ServiceMessageFragment.newInstance(title, source, null))
                    .commit();
        }
    }
}
