/*
 * Binds each EarlyMaterialBean to a grid card: its image loaded by URL through GlideUtil, its
 * resource count and its label.
 */
package com.lordefen.device.ui.early.list;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;
import com.lordefen.module_base.base_util.GlideUtil;
import com.quanoza.library_db.entity.EarlyMaterialBean;

public class RxAdapterMaterialList extends BaseQuickAdapter<EarlyMaterialBean, BaseViewHolder> {

    public RxAdapterMaterialList(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EarlyMaterialBean earlyMateriaBean) {
        ImageView ivEarlyUrl = helper.getView(R.id.iv_early_url);
        GlideUtil.getInstance().loadImage(ivEarlyUrl, earlyMateriaBean.getImageUrl());
        TextView tvEarlyCount = helper.getView(R.id.tv_early_number);
        // Concatenating with an empty string hands setText text, so the count is never taken as a
        // string resource id.
        tvEarlyCount.setText("" + earlyMateriaBean.getResourceCount());
        helper.setText(R.id.tv_early_name, earlyMateriaBean.getLabel());
    }

}
