/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: the player's
 * callback.
 */
package com.shuyu.gsyvideoplayer.listener;

/**
 * Told when the player's start button is tapped, with the URL and title set up.
 */
public interface VideoAllCallBack {

    /**
     * Only one event here; GSYVideoPlayer's callback declares many more.
     */
    void onClickStartIcon(String url, Object... objects);
}
