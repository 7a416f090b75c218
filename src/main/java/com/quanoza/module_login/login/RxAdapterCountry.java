/*
 * Binds CountryBean rows in the country picker. Every row loads the selection icon, then shows it
 * with the theme colour for the name only when the item's select flag is set; other rows hide the
 * icon and use black text. The adapter only reads the flag, so the activity's click handler clears
 * and sets flags and then redraws the list.
 */
package com.quanoza.module_login.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_api.res_data.CountryBean;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.quanoza.module_login.R;

public class RxAdapterCountry extends BaseQuickAdapter<CountryBean, BaseViewHolder> {
    public RxAdapterCountry(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CountryBean item) {
        ImageView ivSelect = holder.getView(R.id.iv_select_yes);
        TextView tvCountryName = holder.getView(R.id.tv_country_name);
        RelativeLayout rlBg = holder.getView(R.id.rl_country_bg);
        //选中图片
        GlideUtil.getInstance().loadImage(ivSelect, ResourceUtil.getResourceSelect());
        holder.setText(R.id.tv_country_name, item.getCountry());
        // Both branches set the visibility and the colour, so a recycled row never keeps the
        // previous item's state.
        if (item.isSelect()) {
            ivSelect.setVisibility(View.VISIBLE);
            tvCountryName.setTextColor(ResourceUtil.getResourceColor(getContext()));
        } else {
            ivSelect.setVisibility(View.GONE);
            tvCountryName.setTextColor(getContext().getColor(R.color.black));
        }
    }
}
