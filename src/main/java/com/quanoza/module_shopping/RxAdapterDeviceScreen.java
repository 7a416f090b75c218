/*
 * Binds CategoryBean items into device rows that show the name and a picUrl image. No child click
 * views are registered.
 */
package com.quanoza.module_shopping;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_api.res_data.CategoryBean;
import com.lordefen.module_base.base_util.GlideUtil;
import com.welvovio.module_shopping.R;

public class RxAdapterDeviceScreen extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    public RxAdapterDeviceScreen(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {

        helper.setText(R.id.tv_name, item.getName());

        ImageView imageView = helper.getView(R.id.iv_device_url);
        // This runs on each bind, so a reused row requests the current item's picture.
        GlideUtil.getInstance().loadImage(imageView, item.getPicUrl());
    }
}
