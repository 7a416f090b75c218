/*
 * Binds ImageItem entries into grid tiles: either a fixed camera tile or a Glide-loaded image with
 * a check mark and an optional cover overlay. Two flags set by the owner steer the binding:
 * isHasCamera turns position 0 into the camera tile, and isMaxSelect covers every unselected
 * image. Taps are forwarded with their bound position to the registered OnItemClickListener.
 */
package com.lordefen.device.ui.chooseImg;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lordefen.device.R;
import com.lordefen.module_base.base_adapter.BaseRecycleAdapter;
import com.lordefen.module_base.base_util.GlideUtil;

import java.util.List;

public class RxAdapterImage extends BaseRecycleAdapter<ImageItem> {

    private OnItemClickListener mOnItemClickListener;
    /**
     * When true, every unselected tile shows the iv_cover overlay; selected tiles never do.
     */
    private boolean isMaxSelect = false;
    private boolean isHasCamera = false;

    public RxAdapterImage(List<ImageItem> datas) {
        super(datas);
    }

    public boolean isMaxSelect() {
        return isMaxSelect;
    }

    public void setMaxSelect(boolean maxSelect) {
        isMaxSelect = maxSelect;
    }

    public void setHasCamera(boolean hasCamera) {
        isHasCamera = hasCamera;
    }

    public boolean isHasCamera() {
        return isHasCamera;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_image;
    }


    @Override
    protected void bindData(final BaseViewHolder holder, final ImageItem item, final int position) {
        // The camera tile hides the image, cover and check views, so the item at position 0 is not
        // drawn.
        if (position == 0 && isHasCamera) {
            holder.getView(R.id.iv_image_fix).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_image_url).setVisibility(View.GONE);
            holder.getView(R.id.iv_cover).setVisibility(View.GONE);
            holder.getView(R.id.iv_select).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.iv_image_fix).setVisibility(View.GONE);
            holder.getView(R.id.iv_image_url).setVisibility(View.VISIBLE);
            ImageView ivSelect = (ImageView) holder.getView(R.id.iv_select);
            // getImageResId holds the file path, which Glide loads and center-crops into the tile.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(item.getImageResId()).centerCrop();
            requestBuilder.into((ImageView) holder.getView(R.id.iv_image_url));
            holder.getView(R.id.iv_select).setVisibility(View.VISIBLE);
            if (item.isSelected()) {
                GlideUtil.getInstance().loadImage(ivSelect, R.mipmap.check_round_purple);
            } else {
                GlideUtil.getInstance().loadImage(ivSelect, R.mipmap.check_round_purpe_while);
            }
            if (isMaxSelect && !item.isSelected()) {
                holder.getView(R.id.iv_cover).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.iv_cover).setVisibility(View.GONE);
            }
        }
        // The listener captures the position from this bind; -1 is filtered out, and clicks are
        // dropped while no listener is set.
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((mOnItemClickListener != null) && (position != -1)) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

}
