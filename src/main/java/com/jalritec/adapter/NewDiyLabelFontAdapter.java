/*
 * Lists FontTypeFaceBean entries for font picking. Each row shows the same sample text drawn in
 * that bean's typeface, red when the bean is selected and grey otherwise. A tap passes the row
 * view and its bean to the listener, if one is set.
 */
package com.jalritec.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalritec.R;
import com.jalritec.ui.FontTypeFaceBean;

import java.util.List;

public class NewDiyLabelFontAdapter extends BaseQuickAdapter<FontTypeFaceBean, BaseViewHolder> {


    private List<FontTypeFaceBean> data;

    public NewDiyLabelFontAdapter(@Nullable List<FontTypeFaceBean> data) {
        super(R.layout.item_diy_font_tool, data);

        this.data = data;

    }

    @Override
    protected void convert(BaseViewHolder holder, FontTypeFaceBean itemValue) {
        TextView textView = holder.findView(R.id.label_name);
        // Every row gets this same sample text; only the typeface differs between rows.
        textView.setText("Lumora printer - Regular Font");
        ((TextView) holder.getView(R.id.label_name)).setTypeface(itemValue.getTypeface());
        // Color is chosen on every bind because rows are recycled. Skipping the else branch would
        // leave a reused row red.
        if (itemValue.isSelect()) {
            textView.setTextColor(getContext().getColor(R.color.red));
        } else {
            textView.setTextColor(getContext().getColor(R.color.color_949494));
        }
        holder.itemView.setEnabled(true);
        // The listener is read when the tap happens, so one set after binding still receives
        // clicks.
        holder.itemView.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(holder.itemView, itemValue);
                    }
                });

    }

    public interface OnItemClickListener {
        void onItemClick(View view, FontTypeFaceBean itemValue);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


}
