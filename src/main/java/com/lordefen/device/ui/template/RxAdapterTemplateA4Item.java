/*
 * Grid cell for A4 templates: loads the small preview into the background view and picks a
 * favourite icon.
 */
package com.lordefen.device.ui.template;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;
import com.lordefen.module_base.base_util.GlideUtil;

public class RxAdapterTemplateA4Item extends BaseQuickAdapter<TemplateItemBean, BaseViewHolder> {

    public RxAdapterTemplateA4Item(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, TemplateItemBean itemBean) {
        ImageView iv_template = (ImageView) baseViewHolder.getView(R.id.iv_a4_template_bg);
        ImageView iv_a4_template_favorite = (ImageView) baseViewHolder.getView(R.id.iv_a4_template_favorite);
        // The background comes from getSmallUrl through the shared GlideUtil instance.
        GlideUtil.getInstance().loadImage(iv_template, itemBean.getSmallUrl());
        // The favourite view is set GONE on every bind; the icon chosen by isFavorite below is
        // still loaded into it.
        iv_a4_template_favorite.setVisibility(View.GONE);
        if (itemBean.isFavorite()) {
            GlideUtil.getInstance().loadImage(iv_a4_template_favorite, R.mipmap.ic_template_item_favorite_yes);
        } else {
            GlideUtil.getInstance().loadImage(iv_a4_template_favorite, R.mipmap.ic_template_item_favorite);
        }

    }
}
