/*
 * initViews reads the two extras once and puts the title into both the top bar and the player. It
 * also wires the player's back button to finish. The lifecycle overrides pass pause and resume
 * through to the player and release it on close.
 */
package com.welvovio.module_setting.video;

import android.os.Bundle;

import com.chad.library.BR;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.databinding.ActivityWatchVideoBinding;

/**
 * Plays one tutorial video, given under "url" with its title under "title"; the player pauses
 * with the screen and is released when it closes.
 */
public class WatchVideoActivity extends BaseMvvmActivity<ActivityWatchVideoBinding, WatchVideoViewModel> {

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_watch_video;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        String title = getIntent().getStringExtra("title");
        // The top bar gets "" for a missing title, while the player receives the raw extra.
        viewModel.setTitle(title == null ? "" : title);
        binding.videoPlayer.setUp(getIntent().getStringExtra("url"), true, title);
        binding.videoPlayer.getBackButton().setOnClickListener(v -> finish());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing with the activity stops playback while the screen is hidden.
        binding.videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy, while the binding is still in place.
        binding.videoPlayer.release();
        super.onDestroy();
    }
}
