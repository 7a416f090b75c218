/*
 * Grid adapter for ImageActivity's history preview. Each cell loads the entry's stored path into
 * its image view through GlideUtil with a corner value of 16, and there is no check box or
 * selection state.
 */
package com.lordefen.device.ui.image;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_util.GlideUtil;

public class RxAdapterImageHistory extends BaseQuickAdapter<HistoryBean, BaseViewHolder> {
    public RxAdapterImageHistory(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, HistoryBean historyBean) {
        ImageView imageView =  baseViewHolder.getView(R.id.iv_image_url);
        GlideUtil.getInstance().loadRoundImage(imageView ,historyBean.getPath(),16 );
    }
}
