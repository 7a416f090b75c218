/*
 * Category row for the JD11 template-type list: sets the label and shows the marker icon and text
 * style from the item's selection and favourite flags.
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
 * 模板分类名
 */
public class RxAdapterJd11TemplateType extends BaseQuickAdapter<JD11TemplateModuleRes, BaseViewHolder> {
    public RxAdapterJd11TemplateType(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, JD11TemplateModuleRes typeBean) {
        ImageView iv_is_select = (ImageView) baseViewHolder.getView(R.id.iv_is_select);
        TextView tv_template_name = (TextView) baseViewHolder.getView(R.id.tv_template_name);
        ImageView iv_tab_favorite = (ImageView) baseViewHolder.getView(R.id.iv_tab_favorite);
        // A favourite shows the icon whatever its selection and keeps its text style untouched. A
        // non-favourite ends up with the icon visible when selected and INVISIBLE otherwise, so
        // the space stays reserved. Its text turns black at 15 when selected and grey at 14 when
        // not.
        if (typeBean.isSelect()) {
            if (typeBean.isFavorite()) {
                iv_is_select.setVisibility(View.VISIBLE);
            } else {
                iv_is_select.setVisibility(View.GONE);
                iv_is_select.setVisibility(View.VISIBLE);
                tv_template_name.setTextColor(getContext().getResources().getColor(R.color.black));
                // A bare number passed to setTextSize is taken as sp.
                tv_template_name.setTextSize(15);
            }
        } else {
            if (typeBean.isFavorite()) {
                iv_is_select.setVisibility(View.VISIBLE);
            } else {
                iv_is_select.setVisibility(View.GONE);
                iv_is_select.setVisibility(View.INVISIBLE);
                tv_template_name.setTextColor(getContext().getResources().getColor(R.color.color_949494));
                tv_template_name.setTextSize(14);
            }
        }

        // The label is set after styling and for every case.
        baseViewHolder.setText(R.id.tv_template_name, typeBean.getLabel());

    }
}
