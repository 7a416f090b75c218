/*
 * Binds each paper-size entry to a list row whose two icons can be tapped. Custom entries get an
 * "edit yes" delete icon and a visible edit button, and built-in ones get the "no" icon with the
 * edit button hidden. The label text depends on the self-adaption flag and on the label unit
 * configured in Config.
 */
package com.lordefen.device.ui.papersizelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.UnitScaleBean;
import com.lordefen.module_base.base_util.GlideUtil;

import java.util.List;

public class RxAdapterPaperSizeHeight extends BaseQuickAdapter<UnitScaleBean, BaseViewHolder> implements DraggableModule {
    public RxAdapterPaperSizeHeight(int layoutResId, List<UnitScaleBean> data) {
        super(layoutResId, data);
        // Registering these ids lets the adapter's child-click listener report taps on the delete
        // and edit icons rather than on the whole row.
        addChildClickViewIds(R.id.iv_paper_size_edit_del);
        addChildClickViewIds(R.id.iv_paper_size_edit);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnitScaleBean item) {
        TextView textView = helper.getView(R.id.tv_paper_size_content);
        ImageView ivDel = helper.getView(R.id.iv_paper_size_edit_del);
        ImageView ivEdit = helper.getView(R.id.iv_paper_size_edit);
        if (item.isCustom()) {
            GlideUtil.getInstance().loadImage(ivDel,R.mipmap.ic_paper_size_edit_yes);
            ivEdit.setVisibility(View.VISIBLE);
        } else {
            GlideUtil.getInstance().loadImage(ivDel,R.mipmap.ic_paper_size_edit_no);
            ivEdit.setVisibility(View.GONE);
        }
        // Self-adapting entries show only their remark, with no dimensions and whatever the unit.
        if (item.isSelfAdaption()){
            textView.setText(item.getRemark());
        }else {
            if (Config.get().getLabelUnit().equals("mm")) {
                // A zero dimension is left out of the label: width 50 and height 0 gives remark +
                // "50mm", and width 50 and height 30 gives remark + "50X30mm".
                if (item.getHeight() == 0) {
                    textView.setText(item.getRemark() + item.getWidth()+"mm");
                } else if (item.getWidth() == 0) {
                    textView.setText(item.getRemark() + item.getHeight()+"mm");
                } else {
                    textView.setText(item.getRemark() + item.getWidth() + "X" + item.getHeight()+"mm");
                }
            } else {
                // Any unit other than "mm" uses the entry's prepared inch text, with a space after
                // the remark.
                textView.setText(item.getRemark() + " " + item.getInch());
            }
        }
    }

}
