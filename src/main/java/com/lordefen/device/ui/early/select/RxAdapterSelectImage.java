/*
 * Renders selectable material images in a grid. Each tile shows its preview image, a checked or
 * unchecked mark from the row's select flag, and a cover when the selection is full. The adapter
 * keeps no selection state of its own. The owning activity flips each row's flag, sets isMaxSelect
 * and refreshes the data, and bindData redraws from those values. Taps are forwarded, with the
 * bound position, to the listener set through setOnItemClickListener.
 */
package com.lordefen.device.ui.early.select;

import android.view.View;
import android.widget.ImageView;

import com.lordefen.device.R;
import com.lordefen.device.ui.chooseImg.RxAdapterImage;
import com.lordefen.module_base.base_adapter.BaseRecycleAdapter;
import com.lordefen.module_base.base_api.res_data.EarlyMaterialRes;
import com.lordefen.module_base.base_util.GlideUtil;

import java.util.List;


public class RxAdapterSelectImage extends BaseRecycleAdapter<EarlyMaterialRes.RowsBean> {

    private RxAdapterImage.OnItemClickListener mOnItemClickListener;

    /**
     * When true, every tile that is not selected gets the cover, so the user sees which items can
     * no longer be picked.
     */
    private boolean isMaxSelect = false;
    private boolean isHasCamera = false;

    public boolean isMaxSelect() {
        return isMaxSelect;
    }

    public void setMaxSelect(boolean maxSelect) {
        isMaxSelect = maxSelect;
    }

    public void setHasCamera(boolean isHasCamera) {
        this.isHasCamera = isHasCamera;
    }

    public boolean isHasCamera() {
        return isHasCamera;
    }

    public RxAdapterSelectImage(List<EarlyMaterialRes.RowsBean> datas) {
        super(datas);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rx_item_select_material_image;
    }

    @Override protected void bindData(BaseViewHolder holder, EarlyMaterialRes.RowsBean imageItem, final int position) {
        // bindData always hides the fixed-image view and shows the URL image, so a recycled holder
        // never keeps the other state.
        holder.getView(R.id.iv_image_fix).setVisibility(View.GONE);
        holder.getView(R.id.iv_image_url).setVisibility(View.VISIBLE);

        ImageView ivSelect = (ImageView)holder.getView(R.id.iv_select);
        GlideUtil.getInstance().loadImage((ImageView) holder.getView(R.id.iv_image_url), imageItem.getPreviewImageUrl());
        holder.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        if (imageItem.isSelect()) {
            GlideUtil.getInstance().loadImage(ivSelect, R.mipmap.ic_check_yes);
        }else {
            GlideUtil.getInstance().loadImage(ivSelect, R.mipmap.ic_check_no);
        }
        if (isMaxSelect && !imageItem.isSelect()) {
            holder.getView(R.id.iv_cover).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.iv_cover).setVisibility(View.GONE);
        }
        // The listener is looked up at click time, so a listener set after binding still receives
        // taps. The position passed on is the one captured when this holder was bound.
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    if (position != -1) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            }
        });
    }

    public void setOnItemClickListener(RxAdapterImage.OnItemClickListener set) {
        this.mOnItemClickListener = set;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
