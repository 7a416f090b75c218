/*
 * Binds product listing variants to rows that show a thumbnail, the name, the price rounded to two
 * decimals and a mark on the selected variant.
 */
package com.quanoza.module_shopping.details;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_api.res_data.ProductInfo;
import com.lordefen.module_base.base_util.GlideUtil;
import com.welvovio.module_shopping.R;

import java.math.BigDecimal;

public class RxAdapterListing extends BaseQuickAdapter<ProductInfo.ProductListingVosBean, BaseViewHolder> {

    public RxAdapterListing(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductInfo.ProductListingVosBean item) {
        ImageView ivProductUrl = (ImageView) holder.getView(R.id.iv_listing_url);
        ImageView ivListingSelect = (ImageView) holder.getView(R.id.iv_listing_select);

        GlideUtil.getInstance().loadImage(ivProductUrl, item.getSmallImageUrl());

        // The shop price is rounded half-up to two places, so 7.5 shows as $7.50 and 3.456 as
        // $3.46.
        holder.setText(R.id.tv_listing_name, item.getName())
                .setText(R.id.tv_listing_price, "$" + new BigDecimal(item.getShopPrice()).setScale(2, BigDecimal.ROUND_HALF_UP));

        if (item.isSelect()) {
            ivListingSelect.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the mark's space, so selected and unselected rows have the same
            // layout.
            ivListingSelect.setVisibility(View.INVISIBLE);
        }
    }
}
