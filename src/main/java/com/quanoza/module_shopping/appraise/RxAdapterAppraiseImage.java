/*
 * Shows one image per list item by loading each URL string into the item's iv_url view through the
 * shared GlideUtil instance.
 */
package com.quanoza.module_shopping.appraise;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_util.GlideUtil;
import com.welvovio.module_shopping.R;

public class RxAdapterAppraiseImage extends BaseQuickAdapter<String, BaseViewHolder> {

    public RxAdapterAppraiseImage(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String imgUrl) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_url);
        GlideUtil.getInstance().loadImage(imageView,imgUrl);
    }
}
