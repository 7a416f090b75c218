/*
 * Template image list row: loads each item's getUrl image into the row's ImageView through the
 * shared GlideUtil instance.
 */
package com.lordefen.device.ui.template;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;
import com.lordefen.module_base.base_util.GlideUtil;

/**
 * 模板图片列表
 */
public class RxAdapterTemplateItem extends BaseQuickAdapter<TemplateItemBean, BaseViewHolder> {

    public RxAdapterTemplateItem(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, TemplateItemBean itemBean) {
        ImageView template_url = (ImageView) baseViewHolder.getView(R.id.iv_template_url);
        GlideUtil.getInstance().loadImage(template_url, itemBean.getUrl());

    }
}
