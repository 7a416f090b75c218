/*
 * Holds a RecyclerView item and caches the StandardGSYVideoPlayer found by the player id, so an
 * adapter can set up playback directly.
 */
package com.quanoza.module_shopping.details.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvovio.module_shopping.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoHolder extends RecyclerView.ViewHolder {
    public StandardGSYVideoPlayer player;

    public VideoHolder(View itemView) {
        super(itemView);
        player = itemView.findViewById(R.id.player);
    }
}
