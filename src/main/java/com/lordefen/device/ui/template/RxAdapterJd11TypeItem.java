/*
 * Specification row in the JD11 size list: shows the child's label, with a tick and accent colour
 * for the chosen one.
 */
package com.lordefen.device.ui.template;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;
import com.lordefen.module_base.base_api.res_data.JD11TemplateModuleRes;

/**
 * 选择不同的规格
 */
public class RxAdapterJd11TypeItem extends BaseQuickAdapter<JD11TemplateModuleRes.ChildrenBean, BaseViewHolder> {
    public RxAdapterJd11TypeItem(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, JD11TemplateModuleRes.ChildrenBean typeBean) {
        ImageView iv_template_type_select = (ImageView) baseViewHolder.getView(R.id.iv_template_type_select);
        TextView tv_item_name = (TextView) baseViewHolder.getView(R.id.tv_item_name);
        baseViewHolder.setText(R.id.tv_item_name, typeBean.getLabel());

        // Selected rows show the tick and color_5bcD92 text; others hide the tick with GONE and
        // return to black, so a recycled row never keeps an old highlight.
        if (typeBean.isSelect()) {
            iv_template_type_select.setVisibility(View.VISIBLE);
            // Context.getColor needs API 23 or above.
            tv_item_name.setTextColor(getContext().getColor(R.color.color_5bcD92));
        } else {
            iv_template_type_select.setVisibility(View.GONE);
            tv_item_name.setTextColor(getContext().getColor(R.color.black));
        }

    }
}
