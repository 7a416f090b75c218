/*
 * Builds the rows of a paper scale list: each row shows the item's remark, followed by its size in
 * millimetres or its inch text depending on the global label unit, plus a tick icon when the item
 * is selected.
 */
package com.lordefen.device.ui.printsetting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.UnitScaleBean;

import java.util.List;

public class RxAdapterPaperScale extends BaseQuickAdapter<UnitScaleBean, BaseViewHolder> {

    public RxAdapterPaperScale(int layoutResId, List<UnitScaleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UnitScaleBean unitBean) {
        TextView tv_name = baseViewHolder.getView(R.id.tv_name);
        ImageView iv_select = baseViewHolder.getView(R.id.iv_isselect);

        // Self-adaptive entries show the remark alone, whatever the unit setting.
        if (unitBean.isSelfAdaption()) {
            tv_name.setText(unitBean.getRemark());
        } else {
            if (Config.get().getLabelUnit().equals("mm")) {
                // mm
                if (unitBean.getWidth() == 0) {
                    tv_name.setText(unitBean.getRemark() + unitBean.getHeight() + "mm");
                } else if (unitBean.getHeight() == 0) {
                    tv_name.setText(unitBean.getRemark() + unitBean.getWidth() + "mm");
                } else {
                    tv_name.setText(unitBean.getRemark() + unitBean.getWidth() + "X" + unitBean.getHeight() + "mm");
                }
            } else {
                tv_name.setText(unitBean.getRemark() + " " + unitBean.getInch());
            }
        }
        // Visibility is set both ways on every bind because row views are reused.
        if (unitBean.isSelect()) {
            iv_select.setVisibility(View.VISIBLE);
        } else {
            iv_select.setVisibility(View.GONE);
        }
    }
}
