/*
 * The banner library asks getItemViewType for each position, then onCreateHolder builds a video or
 * image holder for that type, then onBindView fills the holder with the page's URL. Holder choice
 * and binding both depend only on BannerDataBean.viewType. A page's type therefore fixes which
 * layout it gets and how imageUrl is used.
 */
package com.quanoza.module_shopping.details;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.module_base.base_util.GlideUtil;
import com.quanoza.module_shopping.details.viewholder.ImageHolder;
import com.quanoza.module_shopping.details.viewholder.VideoHolder;
import com.welvovio.module_shopping.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * Banner adapter of the product details: image pages (viewType 1) show the picture, video pages
 * (viewType 2) set up the player with the video URL.
 */
public class MultipleTypesAdapter extends BannerAdapter<BannerDataBean, RecyclerView.ViewHolder> {
    private final Context context;

    public MultipleTypesAdapter(Context context, List<BannerDataBean> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Only type 2 gets the video layout. Type 1, and any other value, falls through to the
        // image holder.
        if (viewType == 2) {
            return new VideoHolder(BannerUtils.getView(parent, R.layout.banner_video));
        }
        View view = BannerUtils.getView(parent, R.layout.banner_image);
        return new ImageHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // getRealData maps the banner's adapter position back to the data list, so each page
        // reports its own item's type.
        return getRealData(position).viewType;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BannerDataBean data, int position, int size) {
        // For a video page, imageUrl is the address handed to the player. coverUrl is not read
        // anywhere in this adapter.
        if (holder instanceof VideoHolder) {
            ((VideoHolder) holder).player.setUp(data.imageUrl, true, null);
        } else if (holder instanceof ImageHolder) {
            // An image page loads imageUrl into the holder's ImageView through the shared Glide
            // helper.
            GlideUtil.getInstance().loadImage(((ImageHolder) holder).imageView, data.imageUrl);
        }
    }
}
