/*
 * Binds each UnitSizeBean to a row. The delete icon's image shows whether the size is custom, the
 * edit icon appears only for custom sizes, and the label uses the unit set in Config. Taps on the
 * two icons are passed to the owner's item-child listener. Implementing DraggableModule is what
 * lets the activity get a drag module and turn on reordering.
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
import com.lordefen.module_base.base_common.UnitSizeBean;
import com.lordefen.module_base.base_util.GlideUtil;

import java.util.List;

public class RxAdapterPaperSize extends BaseQuickAdapter<UnitSizeBean, BaseViewHolder> implements DraggableModule {

    public RxAdapterPaperSize(int layoutResId, List<UnitSizeBean> data) {
        super(layoutResId, data);
        // Registering these ids makes taps on the delete and edit icons reach the activity's
        // OnItemChildClickListener.
        addChildClickViewIds(R.id.iv_paper_size_edit_del);
        addChildClickViewIds(R.id.iv_paper_size_edit);

    }

    @Override
    protected void convert(BaseViewHolder holder, UnitSizeBean item) {
        TextView textView = holder.getView(R.id.tv_paper_size_content);
        ImageView ivSize = holder.getView(R.id.iv_paper_size_edit_del);
        ImageView ivEdit = holder.getView(R.id.iv_paper_size_edit);
        if (item.isCustom()) {
            GlideUtil.getInstance().loadImage(ivSize, R.mipmap.ic_paper_size_edit_yes);
            ivEdit.setVisibility(View.VISIBLE);
        } else {
            GlideUtil.getInstance().loadImage(ivSize, R.mipmap.ic_paper_size_edit_no);
            ivEdit.setVisibility(View.GONE);
        }
        // Examples in mm mode with an empty remark: width 50 and height 0 show "50mm"; width 50
        // and height 30 show "50X30mm". In the other unit, a space and the inch string follow the
        // remark, as in " 1.97\"".
        if (Config.get().getLabelUnit().equals("mm")) {
            if (item.getHeight() == 0) {
                textView.setText(item.getRemark() + item.getWidth() + "mm");
            } else if (item.getWidth() == 0) {
                textView.setText(item.getRemark() + item.getHeight() + "mm");
            } else {
                textView.setText(item.getRemark() + item.getWidth() + "X" + item.getHeight() + "mm");
            }
        } else {
            textView.setText(item.getRemark() + " " + item.getInch());
        }
    }
}
