/*
 * Grid adapter that shows each history entry only as a thumbnail loaded from its file path with a
 * corner radius of 16. Unlike the editing adapter, it has no checkbox or selection state.
 */
package com.lordefen.device.ui.scanimage;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_util.GlideUtil;

public class RxAdapterScanImageHistory extends BaseQuickAdapter <HistoryBean, BaseViewHolder> {
    public RxAdapterScanImageHistory(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HistoryBean historyBean) {
        ImageView ivImage = baseViewHolder.getView(R.id.iv_scan_url);
        GlideUtil.getInstance().loadRoundImage(ivImage, historyBean.getPath(),16);
    }
}
