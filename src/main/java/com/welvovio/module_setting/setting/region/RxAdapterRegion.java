/*
 * List adapter for the region picker. Each row shows a country name, and the tick depends on the
 * bean's select flag.
 */
package com.welvovio.module_setting.setting.region;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_api.res_data.CountryBean;
import com.welvovio.module_setting.R;

/**
 * One country per row; the tick shows only on the selected one.
 */
public class RxAdapterRegion extends BaseQuickAdapter<CountryBean, BaseViewHolder> {

    public RxAdapterRegion(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CountryBean item) {
        holder.setText(R.id.tv_country_name, item.getCountry());
        // GONE hides the tick and its space on every row except the selected one.
        holder.getView(R.id.iv_select_yes).setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
    }
}
