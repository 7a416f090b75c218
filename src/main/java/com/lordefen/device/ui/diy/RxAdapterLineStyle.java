/*
 * Shows table line style choices. Each row displays the drawable held by a TableLineTypeBean, plus
 * a check mark that is shown only when that bean is flagged selected.
 */
package com.lordefen.device.ui.diy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;

import java.util.List;

public class RxAdapterLineStyle extends BaseQuickAdapter<TableLineTypeBean, BaseViewHolder> {

    public RxAdapterLineStyle(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Takes the starting list up front, so rows can render before any later data update.
     */
    public RxAdapterLineStyle(int layoutResourceId, List<TableLineTypeBean> data) {
        super(layoutResourceId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TableLineTypeBean tableLineTypeBean) {
        ImageView iv_style = baseViewHolder.getView(R.id.iv_style);
        ImageView iv_isselect = baseViewHolder.getView(R.id.iv_isselect);
        RelativeLayout rl_style = baseViewHolder.getView(R.id.rl_style);
        // The check mark is set in both branches on every bind, because a recycled row may still
        // show the mark from an earlier item.
        if (tableLineTypeBean.isSelect()) {
            iv_isselect.setVisibility(View.VISIBLE);
        } else {
            iv_isselect.setVisibility(View.GONE);
        }


        iv_style.setImageResource(tableLineTypeBean.getResourceID());
    }


}
