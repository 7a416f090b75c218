/*
 * Shows each PaperUnitBean's unit text in a row, with a check mark that is visible only when that
 * bean is flagged selected.
 */
package com.lordefen.device.ui.diy;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;

public class RxAdapterPaperUnit extends BaseQuickAdapter<PaperUnitBean, BaseViewHolder> {
    public RxAdapterPaperUnit(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PaperUnitBean paperUnitBean) {
        baseViewHolder.setText(R.id.tv_paper_util, paperUnitBean.getUnit());
        ImageView iv_select = baseViewHolder.getView(R.id.iv_isSelect);
        // Both branches set visibility because rows are reused and may carry an older state.
        if (paperUnitBean.isSelect()) {
            iv_select.setVisibility(View.VISIBLE);
        } else {
            iv_select.setVisibility(View.GONE);
        }
    }
}
