/*
 * Binds product variants to small rounded thumbnails and highlights the selected variant with a
 * rounded button background.
 */
package com.quanoza.module_shopping.details;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_api.res_data.ProductInfo;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.welvovio.module_shopping.R;

public class RxAdapterSpecification extends BaseQuickAdapter<ProductInfo.ProductListingVosBean, BaseViewHolder> {

    public RxAdapterSpecification(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductInfo.ProductListingVosBean item) {
        ImageView ivSpecification = (ImageView) holder.getView(R.id.iv_specification);
        LinearLayout llBg = (LinearLayout) holder.getView(R.id.ll_specification_bg);
        // Each thumbnail loads from the variant's small image URL with rounding argument 6.
        GlideUtil.getInstance().loadRoundImage(ivSpecification, item.getSmallImageUrl(), 6);

        if (item.isSelect()) {
            llBg.setBackground(ResourceUtil.getRoundBtnBg(getContext(), 6));
        } else {
            // Holders are reused, so the background is cleared to null; without this, a recycled
            // row would keep the highlight of the variant it showed before.
            llBg.setBackground(null);
        }
    }
}
