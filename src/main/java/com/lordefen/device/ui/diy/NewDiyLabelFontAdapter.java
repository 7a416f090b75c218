/*
 * Lists font choices, drawing each row as the same sample sentence in that entry's typeface, red
 * when the entry is selected and grey otherwise. Row clicks go to the adapter's own
 * OnItemClickListener with the row view and the bean. The adapter never changes selection itself,
 * so a listener that wants a new highlight has to update isSelect and refresh the list.
 */
package com.lordefen.device.ui.diy;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;

import java.util.List;

public class NewDiyLabelFontAdapter extends BaseQuickAdapter<FontTypeFaceBean, BaseViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private List<FontTypeFaceBean> data;

    public NewDiyLabelFontAdapter(List<FontTypeFaceBean> data) {
        super(R.layout.item_new_diy_font_tool, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FontTypeFaceBean mTypeFaceBean) {
        TextView tv_label_name = baseViewHolder.findView(R.id.label_name);
        tv_label_name.setText("Sample printer - Regular Font");

        ((TextView) baseViewHolder.getView(R.id.label_name)).setTypeface(mTypeFaceBean.getTypeface());

        if (mTypeFaceBean.isSelect()) {
            tv_label_name.setTextColor(getContext().getColor(R.color.red));
        } else {
            tv_label_name.setTextColor(getContext().getColor(R.color.color_949494));
        }

        // The click listener is set again on each bind, so it refers to the bean now bound to this
        // recycled row.
        baseViewHolder.itemView.setEnabled(true);
        baseViewHolder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(baseViewHolder.itemView, mTypeFaceBean);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, FontTypeFaceBean model);
    }

}
