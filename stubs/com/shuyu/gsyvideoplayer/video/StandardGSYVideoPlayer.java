/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: a plain
 * player view with its title and controls, which decodes no video.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Shows the title of the video it is set up with, a start button, a back button and a
 * fullscreen button on a black surface. The start button toggles between playing and paused;
 * pausing and resuming follow the screen. No video is decoded.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    private final TextView mTitleView;
    private final ImageView mStartButton;
    private final ImageView mBackButton;
    private final ImageView mFullscreenButton;
    private String mUrl;
    private boolean mPlaying;
    /**
     * Stored but never read here; GSYVideoPlayer uses it to warn before playing over a mobile
     * network.
     */
    private boolean mNeedShowWifiTip = true;
    private VideoAllCallBack mVideoAllCallBack;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setPadding(pad * 5, pad, pad, pad);
        addView(mTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(mBackButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        mStartButton = new ImageView(context);
        addView(mStartButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mStartButton.setOnClickListener(v -> {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStartIcon(mUrl, mTitleView.getText());
            }
            setPlaying(!mPlaying);
        });
        setPlaying(false);
    }

    /**
     * @param cacheWithPlay whether the played data would be cached
     * @param title shown at the top; null shows none
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // cacheWithPlay is ignored because nothing is played or cached, unlike GSYVideoPlayer,
        // which caches the stream when it is true.
        mUrl = url;
        mTitleView.setText(title);
        setPlaying(false);
        GSYVideoManager.add(this);
        return true;
    }

    public void onVideoPause() {
        setPlaying(false);
    }

    public void onVideoResume() {
        // Shows playing whenever a URL is set, even if it was never started; GSYVideoPlayer
        // resumes only a paused video.
        if (mUrl != null) {
            setPlaying(true);
        }
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        mNeedShowWifiTip = needShowWifiTip;
    }

    public View getBackButton() {
        return mBackButton;
    }

    public View getFullscreenButton() {
        return mFullscreenButton;
    }

    /**
     * Stops the player; it shows the start button again.
     */
    public void release() {
        setPlaying(false);
    }

    private void setPlaying(boolean playing) {
        mPlaying = playing && mUrl != null;
        mStartButton.setImageResource(mPlaying ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
