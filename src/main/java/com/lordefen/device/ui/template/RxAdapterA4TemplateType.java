/*
 * Binds nothing: convert leaves each row exactly as its layout inflates it, whatever the
 * TemplateTypeBean holds.
 */
package com.lordefen.device.ui.template;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RxAdapterA4TemplateType extends BaseQuickAdapter<TemplateTypeBean, BaseViewHolder> {
    public RxAdapterA4TemplateType(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, TemplateTypeBean typeBean) {


    }
}
