/*
 * Lists paper sizes in the label unit currently stored in Config. In "mm" mode the text is built
 * from the bean's remark, width and height. In any other unit it shows the remark, a space and the
 * bean's inch text. A check mark marks the selected size.
 */
package com.lordefen.device.ui.diy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.UnitSizeBean;

public class RxAdapterPaperSize extends BaseQuickAdapter<UnitSizeBean, BaseViewHolder> {
    public RxAdapterPaperSize(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UnitSizeBean unitSizeBean) {
        TextView tv_paper_size_content = baseViewHolder.getView(R.id.tv_paper_size_content);
        ImageView iv_select = baseViewHolder.getView(R.id.iv_isSelect);
        // The unit is read again on every bind, so a unit change appears as soon as the rows are
        // redrawn.
        String label_unit = Config.get().getLabelUnit();
        if (label_unit.equals("mm")) {
            // A zero dimension is left out of the text. For example, width 40 with height 0 shows
            // the remark followed by only the width and "mm". A height with width 0 shows only the
            // height.
            if (unitSizeBean.getHeight() == 0) {
                tv_paper_size_content.setText(unitSizeBean.getRemark() + unitSizeBean.getWidth() + "mm");
            } else if (unitSizeBean.getWidth() == 0) {
                tv_paper_size_content.setText(unitSizeBean.getRemark() + unitSizeBean.getHeight() + "mm");
            } else {
                // When both dimensions are nonzero, both are shown joined by "X". For example,
                // width 40 and height 30 give the remark, then 40X30, then mm.
                tv_paper_size_content.setText(unitSizeBean.getRemark() + unitSizeBean.getWidth() + "X" + unitSizeBean.getHeight() + "mm");
            }
        } else {
            // Any unit other than "mm" falls here, and the inch text is used exactly as the bean
            // supplies it.
            tv_paper_size_content.setText(unitSizeBean.getRemark() + " " + unitSizeBean.getInch());
        }

        if (unitSizeBean.isSelect()) {
            iv_select.setVisibility(View.VISIBLE);
        } else {
            iv_select.setVisibility(View.GONE);
        }
    }
}
