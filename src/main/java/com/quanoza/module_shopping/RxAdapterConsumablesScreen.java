/*
 * Binds CategoryBean items into consumable rows. Each row shows the name, the remark in the size
 * slot, and an image from picUrl.
 */
package com.quanoza.module_shopping;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_api.res_data.CategoryBean;
import com.lordefen.module_base.base_util.GlideUtil;
import com.welvovio.module_shopping.R;

public class RxAdapterConsumablesScreen extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    public RxAdapterConsumablesScreen(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        // setText returns the same holder, so both texts are set on one row in a chain.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_size, item.getRemark());
        ImageView imageView = helper.getView(R.id.iv_device_url);
        // The image request runs on every bind, so a recycled row asks for the current item's
        // picture.
        GlideUtil.getInstance().loadImage(imageView, item.getPicUrl());
    }
}
