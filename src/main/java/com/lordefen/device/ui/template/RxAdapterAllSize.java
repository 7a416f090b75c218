/*
 * Size-choice row that shows a size label and a tick on the selected entry.
 */
package com.lordefen.device.ui.template;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;
import com.lordefen.device.utils.PaperSizeUtils;

public class RxAdapterAllSize extends BaseQuickAdapter<TemplateAllSizeBean, BaseViewHolder> {
    public RxAdapterAllSize(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, TemplateAllSizeBean typeBean) {
        ImageView iv_select = (ImageView) baseViewHolder.getView(R.id.iv_select);
        // An empty or null size message falls back to a label built from width and height, each
        // turned to a string first.
        if (TextUtils.isEmpty(typeBean.getSizeMsg())) {
            baseViewHolder.setText(R.id.tv_size, PaperSizeUtils.showD11NpcPaper(typeBean.getWidth() + "", typeBean.getHeight() + ""));
        } else {
            baseViewHolder.setText(R.id.tv_size, typeBean.getSizeMsg());
        }
        // Hidden ticks use GONE, so they take no space in the row.
        if (typeBean.isSelect()) {
            iv_select.setVisibility(View.VISIBLE);
        } else {
            iv_select.setVisibility(View.GONE);
        }
    }
}
