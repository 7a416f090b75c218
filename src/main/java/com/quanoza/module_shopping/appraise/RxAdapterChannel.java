/*
 * Renders one selectable channel row. The selection image is shown and loaded only for the entry
 * whose select flag is set, and it is hidden for the rest. The channel name is written to iv_name
 * in every case.
 */
package com.quanoza.module_shopping.appraise;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.welvovio.module_shopping.R;

public class RxAdapterChannel extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {
    public RxAdapterChannel(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ChannelBean state) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_select);
        // The GONE branch is needed because rows are recycled, so an unselected row must hide an
        // image left over from a selected one.
        if (state.isSelect()) {
            imageView.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().loadImage(imageView, ResourceUtil.getResourceSelect());
        }else {
            imageView.setVisibility(View.GONE);
        }
        baseViewHolder.setText(R.id.iv_name, state.getChannelName());
    }
}
