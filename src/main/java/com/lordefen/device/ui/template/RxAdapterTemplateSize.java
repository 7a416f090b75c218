/*
 * Specification row: shows a tick on the selected size and a size text whose form depends on the
 * unit given at construction.
 */
package com.lordefen.device.ui.template;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;

/**
 * 选择不同的规格
 */
public class RxAdapterTemplateSize extends BaseQuickAdapter<TemplateSizeBean, BaseViewHolder> {
    /**
     * Chosen by the caller and fixed for the adapter's life.
     */
    String unit;

    public RxAdapterTemplateSize(int layoutResId, String unit) {
        super(layoutResId);
        this.unit = unit;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, TemplateSizeBean typeBean) {
        ImageView iv_select = (ImageView) baseViewHolder.getView(R.id.iv_select);
        TextView tv_type = (TextView) baseViewHolder.getView(R.id.tv_type);

        if (typeBean.isSelect()) {
            iv_select.setVisibility(View.VISIBLE);
        } else {
            iv_select.setVisibility(View.GONE);
        }

        // Exactly "mm" shows the height with an mm suffix, e.g. 40 gives "40mm"; any other unit,
        // null included, shows the inch value with no suffix.
        if ("mm".equals(unit)) {
            tv_type.setText(typeBean.getHeight() + "mm");
        } else {
            tv_type.setText(typeBean.getInch() + "");
        }

    }
}
