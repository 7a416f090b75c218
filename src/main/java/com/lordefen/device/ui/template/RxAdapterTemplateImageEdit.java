/*
 * Template image list row: loads each item's preview image URL into the row's single ImageView
 * through the shared GlideUtil instance. No text or selection state is bound.
 */
package com.lordefen.device.ui.template;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;
import com.lordefen.module_base.base_api.res_data.TemplateImageEditRes;
import com.lordefen.module_base.base_util.GlideUtil;

/**
 * 模板图片列表
 */
public class RxAdapterTemplateImageEdit extends BaseQuickAdapter<TemplateImageEditRes, BaseViewHolder> {

    public RxAdapterTemplateImageEdit(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, TemplateImageEditRes itemBean) {
        ImageView iv_template_image_edit = (ImageView) baseViewHolder.getView(R.id.iv_template_image_edit);
        GlideUtil.getInstance().loadImage(iv_template_image_edit, itemBean.getPreviewImageUrl());
    }
}
