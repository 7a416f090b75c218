/*
 * Binds product media URLs to rows, playing videos in an embedded player and loading everything
 * else as an image, chosen by the URL's file ending.
 */
package com.quanoza.module_shopping.details;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_util.GlideUtil;
import com.welvovio.module_shopping.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class RxAdapterProductDetailsUrl extends BaseQuickAdapter<String, BaseViewHolder> {

    public RxAdapterProductDetailsUrl(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView ivProductUrl = (ImageView) holder.getView(R.id.iv_product_url);
        StandardGSYVideoPlayer player = (StandardGSYVideoPlayer) holder.getView(R.id.player);

        // The video endings come from the fileEndingVideo array resource.
        boolean isFileVideo = checkFileType(item, getContext().getResources().getStringArray(R.array.fileEndingVideo));

        if (isFileVideo) {
            // Video rows hide the player's back and fullscreen buttons and skip the Wi-Fi prompt;
            // the image view is left as it was.
            player.setVisibility(View.VISIBLE);
            player.setUp(item, true, null);
            player.getBackButton().setVisibility(View.GONE);
            player.getFullscreenButton().setVisibility(View.GONE);
            player.setNeedShowWifiTip(false);
        } else {
            // Image rows hide the player and load the URL into the image view.
            player.setVisibility(View.GONE);
            GlideUtil.getInstance().loadImage(ivProductUrl, item);
        }
    }

    /**
     * Returns true at the first ending that matches. The match is case-sensitive, so a.MP4 fails
     * against .mp4, and an empty array gives false.
     */
    public boolean checkFileType(String fileName, String[] extensions) {
        for (String extension : extensions) {
            if (fileName.endsWith(extension))
                return true;
        }
        return false;
    }

}
