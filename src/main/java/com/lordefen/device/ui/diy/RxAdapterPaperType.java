/*
 * Renders each paper type as a row with three parts: its name, an image loaded from the bean's
 * source through GlideUtil, and a check mark that is visible only for the bean flagged selected.
 */
package com.lordefen.device.ui.diy;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;
import com.lordefen.module_base.base_util.GlideUtil;

public class RxAdapterPaperType extends BaseQuickAdapter<PaperTypeBean, BaseViewHolder> {

    public RxAdapterPaperType(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PaperTypeBean paperTypeBean) {
        baseViewHolder.setText(R.id.tv_paper_name,paperTypeBean.getTypeName());
        ImageView view = baseViewHolder.getView(R.id.iv_paper_type);
        ImageView iv_select = baseViewHolder.getView(R.id.iv_isSelect);
        GlideUtil.getInstance().loadImage(view, paperTypeBean.getTypeSrc());
        // Visibility is reset in both branches, so a recycled row never keeps another item's check
        // mark.
        if (paperTypeBean.isSelect()) {
            iv_select.setVisibility(View.VISIBLE);
        } else {
            iv_select.setVisibility(View.GONE);
        }
    }

}
