/*
 * Binds one purchasable points product per row: the price after a dollar sign, and the point count
 * placed between two string resources with single spaces. The name label is always set to the same
 * fixed text, whatever the item.
 */
package com.welvovio.module_setting.bucks;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_api.res_data.PointsProductRes;
import com.welvovio.module_setting.R;

public class RxAdapterBuyBucksItem extends BaseQuickAdapter<PointsProductRes.RowsBean, BaseViewHolder> {


    public RxAdapterBuyBucksItem(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsProductRes.RowsBean item) {
        helper.setText(R.id.tv_buybucks_print,"$"+ item.getPrice()).
                setText(R.id.tv_buybucks_bucks,getContext().getResources().getString(R.string.string_buy_bucks_item_1)+" "+item.getPoints()+" "+getContext().getResources().getString(R.string.string_buy_bucks_item_2));
                helper.
                setText(R.id.tv_name,"Experience");
    }
}
