/*
 * Binds history entries into grid cells that show a rounded thumbnail loaded from each entry's
 * path, plus a checkbox that appears only when the entry is in edit mode. The checkbox writes its
 * state straight back into the bound entry, so the adapter's data list holds the current
 * selection.
 */
package com.lordefen.device.ui.scanimage;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_util.GlideUtil;

public class RxAdapterScanHistoryHandle extends BaseQuickAdapter<HistoryBean, BaseViewHolder> {
    public RxAdapterScanHistoryHandle(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final HistoryBean historyBean) {
        ImageView ivImage = baseViewHolder.getView(R.id.iv_scan_url);
        GlideUtil.getInstance().loadRoundImage(ivImage, historyBean.getPath(), 16);
        final CheckBox cb = baseViewHolder.getView(R.id.cb_history);
        if(historyBean.isEdit()){
            cb.setVisibility(View.VISIBLE);
        }else{
            cb.setVisibility(View.GONE);
        }
        // The listener is cleared before setChecked so that a recycled view's old listener cannot
        // write this row's restored state into the entry it was bound to before.
        cb.setOnCheckedChangeListener(null);
        if(historyBean.isSelect()){
            cb.setChecked(true);
        }else{
            cb.setChecked(false);
        }
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                historyBean.setSelect(isChecked);
            }
        });
    }
}
