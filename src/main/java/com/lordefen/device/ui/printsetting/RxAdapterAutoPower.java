/*
 * Binds auto power-off choices to list rows, showing each choice's time text and a check icon only
 * on selected rows; the activity changes the selection by editing the beans and refreshing the
 * list.
 */
package com.lordefen.device.ui.printsetting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;

import java.util.List;

public class RxAdapterAutoPower extends BaseQuickAdapter<AutoPowerBean, BaseViewHolder> {
    public RxAdapterAutoPower(int layoutResId) {
        super(layoutResId);
    }

    public RxAdapterAutoPower(int layoutResId, List<AutoPowerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AutoPowerBean autoPowerBean) {
        TextView tvName = baseViewHolder.getView(R.id.tv_name);
        ImageView ivIsSelect = baseViewHolder.getView(R.id.iv_isselect);

        tvName.setText(autoPowerBean.getTime());

        // Uses GONE rather than INVISIBLE, so unselected rows leave no space for the icon; both
        // cases are set because recycled rows keep their earlier visibility.
        if (autoPowerBean.getSelect()){
            ivIsSelect.setVisibility(View.VISIBLE);
        }else {
            ivIsSelect.setVisibility(View.GONE);

        }
    }
}
