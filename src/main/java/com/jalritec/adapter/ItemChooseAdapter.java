/*
 * Shows a single-choice list of named options, colouring the selected one's text differently from
 * the rest. Selection lives in each bean's selected flag. A tap clears every flag, sets the tapped
 * item's flag and redraws, but only when an item listener is set.
 */
package com.jalritec.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalritec.R;
import com.jalritec.adapter.bean.ItemChoose;

import java.util.List;

public class ItemChooseAdapter extends BaseQuickAdapter<ItemChoose, BaseViewHolder> {
    private List<ItemChoose> data;
    /**
     * Position to preselect on its next bind; -1 means none.
     */
    private int defPosition = -1;

    public void setSelected(int position) {
        defPosition = position;
    }

    public ItemChooseAdapter(List<ItemChoose> data) {
        super(R.layout.item_bottom_layout, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, ItemChoose itemValue) {
        holder.setText(R.id.tv_item_value, itemValue.getName());
        if (holder.getAdapterPosition() == data.size() - 1) {
            holder.setVisible(R.id.view_item_line, false);
        } else {
            holder.setVisible(R.id.view_item_line, true);
        }
        // One-shot: the pending position is cleared as soon as that row binds, and it marks only
        // that bean without clearing the others. For setSelected(2), binding position 2 sets its
        // flag and resets defPosition to -1.
        if (defPosition == holder.getAdapterPosition()) {
            defPosition = -1;
            itemValue.setSelected(true);
        }
        if (itemValue.isSelected()) {
            holder.setTextColor(R.id.tv_item_value, Color.parseColor("#3172A1"));
        } else {
            holder.setTextColor(R.id.tv_item_value, Color.parseColor("#9FA9B0"));
        }
        //点击
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder.itemView, itemValue);
                for (ItemChoose item : data) {
                    item.setSelected(false);
                }
                itemValue.setSelected(true);
                notifyDataSetChanged();
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ItemChoose item);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
