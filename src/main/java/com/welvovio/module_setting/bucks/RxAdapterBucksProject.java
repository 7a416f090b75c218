/*
 * Adapter whose rows are BucksProjectBean items, each inflated from the layout id given to the
 * constructor; convert sets no views, so every row shows the layout exactly as inflated.
 */
package com.welvovio.module_setting.bucks;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RxAdapterBucksProject extends BaseQuickAdapter<BucksProjectBean, BaseViewHolder> {

    /**
     * The same layout id is used for every row.
     */
    public RxAdapterBucksProject(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BucksProjectBean item) {
        
    }
}
