/*
 * Lists HistoryBean entries by name, with a divider on every row but the last. Tapping a row's
 * tv_item_view reports the bean to the click listener. A long press asks for confirmation, and on
 * yes removes the bean from storage under the FavoriteBeanUtils key and from the adapter. It then
 * fires the no-data callback once the adapter holds no items.
 */
package com.jalritec.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalritec.R;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;
import com.lordefen.module_base.widget.CustomProgress;

import java.util.List;

public class LabelListAdapter extends BaseQuickAdapter<HistoryBean, BaseViewHolder> {

    private List<HistoryBean> data;

    public LabelListAdapter(@Nullable List<HistoryBean> data) {
        super(R.layout.item_barcode_layout, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, HistoryBean itemValue) {
        holder.setText(R.id.tv_item_name, itemValue.getName());
        // Compares the holder's adapter position with the size of the list given to the
        // constructor to hide the divider on the last row.
        if (holder.getAdapterPosition() == data.size() - 1) {
            holder.setVisible(R.id.view_item_line, false);
        } else {
            holder.setVisible(R.id.view_item_line, true);
        }

        // Set on every bind so the handler reports the bean now bound to this row.
        holder.itemView.findViewById(R.id.tv_item_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(v, itemValue);
                        }
                    }
                });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // The first handler only closes the dialog; the second deletes.
                final CustomProgress customProgress = new CustomProgress(getContext());
                customProgress.show(
                        getContext().getResources().getString(R.string.string_delete_all_tag_content), "",
                        getContext().getString(R.string.string_no),
                        getContext().getString(R.string.string_yes),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                customProgress.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Storage is updated before the adapter. getItemCount is read
                                // after remove, so it sees the reduced count.
                                HistoryBeanUtils.removeData("FavoriteBeanUtils", itemValue);
                                remove(itemValue);
                                if (getItemCount() == 0) {
                                    if (onNoDataCallback != null) {
                                        onNoDataCallback.onNoData();
                                    }
                                }
                                customProgress.dismiss();
                            }
                        }, true, null);
                // Returns false, so the long press is not reported as consumed.
                return false;
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View view, HistoryBean itemValue);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    private OnNoDataCallback onNoDataCallback;

    public interface OnNoDataCallback {
        void onNoData();
    }

    public void setOnNoDataCallback(OnNoDataCallback onNoDataCallback) {
        this.onNoDataCallback = onNoDataCallback;
    }
}
