/*
 * JD11 template grid cell: loads the preview image and sets the template name and a paper-size
 * label.
 */
package com.lordefen.device.ui.template;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;
import com.lordefen.device.utils.PaperSizeUtils;
import com.lordefen.module_base.base_api.res_data.Jd11TemplateItemRes;
import com.lordefen.module_base.base_util.GlideUtil;

/**
 * 模板图片列表
 */
public class RxAdapterTemplateJd11Item extends BaseQuickAdapter<Jd11TemplateItemRes.RowsBean, BaseViewHolder> {

    public RxAdapterTemplateJd11Item(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, Jd11TemplateItemRes.RowsBean itemBean) {
        ImageView template_url = (ImageView) baseViewHolder.getView(R.id.iv_template_url);
        GlideUtil.getInstance().loadImage(template_url, itemBean.getPreviewImageUrl());
        baseViewHolder.setText(R.id.tv_template_name, itemBean.getName());
        // The label is built from previewHeight then previewWidth, each turned to a string and
        // passed to PaperSizeUtils in that order.
        baseViewHolder.setText(R.id.tv_template_size, PaperSizeUtils.showD11NpcPaper(itemBean.getPreviewHeight() + "", itemBean.getPreviewWidth() + ""));

    }
}
