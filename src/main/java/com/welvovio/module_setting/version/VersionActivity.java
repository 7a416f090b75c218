/*
 * initViews shows the installed version name and wires the update button and the features row. It
 * then observes versionLiveData for the life of this activity and only after that asks the view
 * model to query the server. The reply decides between two states: the notes with the update
 * button showing, or a latest-version line with the button hidden. onClick sends update taps to
 * the store and features taps to FeaturesActivity.
 */
package com.welvovio.module_setting.version;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.BR;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.welvovio.module_setting.NewSettingFragment;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.databinding.ActivityVersionBinding;
import com.welvovio.module_setting.utlis.IntentUtils;

/**
 * Shows the installed version and, when the server has a newer release, its notes and an update
 * button that opens the store page (the Play Store app first, else the web page).
 */
public class VersionActivity extends BaseMvvmActivity<ActivityVersionBinding, VersionViewModel> implements View.OnClickListener {

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_version;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The same name is both displayed and sent to the server, so the check uses exactly the
        // version the user sees.
        String installed = NewSettingFragment.getAppVersionName(this);
        binding.tvVersion.setText(getString(R.string.setting_current_version, installed));
        binding.tvUpdate.setOnClickListener(this);
        binding.rlFeatures.setOnClickListener(this);
        viewModel.versionLiveData.observe(this, versionRes -> {
            // The server answers with notes only for a release newer than the one installed.
            if (versionRes != null && !TextUtils.isEmpty(versionRes.getContent())) {
                // The screen shows the formatted new-version line, a line break, and then the
                // notes. For example, notes "Fixes" end up on a second line under the version
                // text.
                binding.tvNewVersion.setText(getString(R.string.setting_new_version, versionRes.getVersion())
                        + "\n" + versionRes.getContent());
                binding.tvUpdate.setVisibility(View.VISIBLE);
            } else {
                // A null reply and empty notes both land here. Hiding the button keeps a button
                // from an earlier reply from staying visible.
                binding.tvNewVersion.setText(getString(R.string.setting_latest_version));
                binding.tvUpdate.setVisibility(View.GONE);
            }
        });
        // The observer is registered first, and only then is the request sent.
        viewModel.getAppVersion(installed);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_update) {
            // The market scheme opens a store app if one is installed.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=com.quanoza"));
            // resolveActivity returns null when no installed app handles the market scheme.
            // Switching to the https page lets a browser handle the link instead.
            if (intent.resolveActivity(getPackageManager()) == null) {
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quanoza"));
            }
            startActivity(intent);
        } else if (v.getId() == R.id.rl_features) {
            IntentUtils.goFeatures(this);
        }
    }
}
