/*
 * Binds one template category row in a list: the check-mark visibility and the name's colour and
 * size follow the bean's select and favourite flags, and the name text is always set last from
 * getTypeName.
 */
package com.lordefen.device.ui.template;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;

public class RxAdapterTemplateType extends BaseQuickAdapter<TemplateTypeBean, BaseViewHolder> {

    public RxAdapterTemplateType(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, TemplateTypeBean data) {
        ImageView iv_is_select = holder.getView(R.id.iv_is_select);
        TextView tv_template_name = holder.getView(R.id.tv_template_name);
        ImageView iv_tab_favorite = holder.getView(R.id.iv_tab_favorite);
        // Favourite rows, selected or not, only get a visible check mark; their text colour and
        // size are not touched, so they keep whatever the recycled row last had.
        if(!data.isSelect()){
            if (data.isFavorite()){
                iv_is_select.setVisibility(View.VISIBLE);
            }else{
                iv_is_select.setVisibility(View.GONE);
                // The last visibility call is the one that holds, so the mark is invisible but
                // keeps its layout space, and the name is grey at 14sp.
                iv_is_select.setVisibility(View.INVISIBLE);
                tv_template_name.setTextColor(getContext().getResources().getColor(R.color.color_949494));
                tv_template_name.setTextSize(14);
            }
        }else {
            if (data.isFavorite()){
                iv_is_select.setVisibility(View.VISIBLE);
            }else{
                iv_is_select.setVisibility(View.GONE);
                // Here the final call leaves the mark visible, and the name turns black at 15sp,
                // one step larger than unselected rows.
                iv_is_select.setVisibility(View.VISIBLE);
                tv_template_name.setTextColor(getContext().getResources().getColor(R.color.black));
                tv_template_name.setTextSize(15);
            }
        }
        holder.setText(R.id.tv_template_name, data.getTypeName());
    }
}
