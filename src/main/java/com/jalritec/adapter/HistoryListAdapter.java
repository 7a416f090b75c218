/*
 * Lists history entries with their name and type, with the base quick adapter binding each row in
 * convert. A tap on the row's text view goes to the item listener. A long press opens the delete
 * dialog from DialogUtils, whose confirm action removes the entry. When that removal leaves the
 * adapter empty, the no-data callback is fired.
 */
package com.jalritec.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalritec.R;
import com.jalritec.utils.DialogUtils;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;

import java.io.File;
import java.util.List;

/**
 * @description: 历史列表adapter
 */

public class HistoryListAdapter extends BaseQuickAdapter<HistoryBean, BaseViewHolder> {
    private List<HistoryBean> data;
    boolean isDeletePanelVisible = false;

    public HistoryListAdapter(List<HistoryBean> data) {
        super(R.layout.item_history_layout, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryBean itemValue) {
        helper.setText(R.id.tv_item_name, itemValue.getName());
        helper.setText(R.id.tv_item_type, itemValue.getType());
        // Hides the divider under the last row only.
        if (helper.getAdapterPosition() == data.size() - 1) {
            helper.setVisible(R.id.view_item_line, false);
        } else {
            helper.setVisible(R.id.view_item_line, true);
        }
        helper.itemView.findViewById(R.id.tv_item_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, itemValue);
                }
            }
        });
        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                DialogUtils.showDeleteDialog(getContext(), () -> {
                    // Only Image and Pdf entries have a file deleted here. The file at the stored
                    // path is deleted when the path is non-empty and the file exists. The record
                    // and row are removed whatever the outcome of that deletion.
                    String itemType = itemValue.getType();
                    if ("Image".equals(itemType) || "Pdf".equals(itemType)) {
                        if (!TextUtils.isEmpty(itemValue.getPath())) {
                            File file = new File(itemValue.getPath());
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                    }
                    // Order: the stored record by name, then the adapter row, then the empty
                    // check. The check must come after remove so that getItemCount reflects the
                    // deletion.
                    HistoryBeanUtils.removeDataByName("HistoryBeanUtils", itemValue.getName());
                    remove(itemValue);
                    if (getItemCount() == 0 && onNoDataCallback != null) {
                        onNoDataCallback.onNoData();
                    }
                });
                return false;
            }
        });
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, HistoryBean item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void deleteItem(int position) {
    }
    private OnNoDataCallback onNoDataCallback;

    public void setOnNoDataCallback(OnNoDataCallback callback) {
        this.onNoDataCallback = callback;
    }

    public interface OnNoDataCallback {
        void onNoData();
    }
}
