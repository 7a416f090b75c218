/*
 * Binds product category entries to rows that show the category picture, its name and its remark
 * as the specification text.
 */
package com.quanoza.module_shopping.details;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_api.res_data.ProductInfo;
import com.lordefen.module_base.base_util.GlideUtil;
import com.welvovio.module_shopping.R;

public class RxCompatiblePrintsAdapter extends BaseQuickAdapter<ProductInfo.ProductCategoryVosBean, BaseViewHolder> {

    public RxCompatiblePrintsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductInfo.ProductCategoryVosBean item) {
        // The picture and both texts are written on every bind, so a reused row shows only this
        // entry's values.
        GlideUtil.getInstance().loadImage((ImageView) holder.getView(R.id.iv_product_url), item.getPicUrl());
        holder.setText(R.id.tv_product_name, item.getName())
                .setText(R.id.tv_product_specification,item.getRemark());
    }
}
