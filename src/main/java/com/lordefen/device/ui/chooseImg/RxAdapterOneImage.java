/*
 * Binds grid tiles exactly as RxAdapterImage does, for the single-image picker: position 0 becomes
 * the camera tile while isHasCamera is set, other positions show a Glide-loaded image with a
 * selected or unselected check mark, and isMaxSelect covers unselected tiles. The setter takes
 * RxAdapterImage's OnItemClickListener type, so callers implement that interface rather than the
 * one nested here.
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

public class RxAdapterOneImage extends BaseRecycleAdapter<ImageItem> {
    private RxAdapterImage.OnItemClickListener mOnItemClickListener;
    private boolean isMaxSelect = false;
    /**
     * The picker sets this only while the all-pictures list, whose first item is the placeholder,
     * is shown.
     */
    private boolean isHasCamera = false;
    public RxAdapterOneImage(List<ImageItem> datas) {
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
        // The camera tile hides the image, cover and check views, so the placeholder item's empty
        // path is never loaded.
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
            // The picker keeps isMaxSelect false, so in that use the cover stays hidden.
            if (isMaxSelect && !item.isSelected()) {
                holder.getView(R.id.iv_cover).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.iv_cover).setVisibility(View.GONE);
            }
        }
        // The position is captured at bind time, so the listener sees the index into the list
        // passed to the last refresh; -1 is filtered out.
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

    public void setOnItemClickListener(RxAdapterImage.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

}
