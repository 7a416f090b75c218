/*
 * Binds image URLs to rows by loading each URL into the row's photo view through the shared
 * GlideUtil instance.
 */
package com.quanoza.module_shopping.details;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_util.GlideUtil;
import com.welvovio.module_shopping.R;

public class RxAdapterProductImage extends BaseQuickAdapter<String, BaseViewHolder> {

    public RxAdapterProductImage(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        GlideUtil.getInstance()
                .loadImage((ImageView) holder.getView(R.id.photo_view), item);
    }
}
