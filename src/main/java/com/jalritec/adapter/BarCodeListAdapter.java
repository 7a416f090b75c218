/*
 * Lists saved barcode history entries by name, with the base quick adapter binding each row in
 * convert. A tap on the row's text view is passed to the item listener together with its bean. A
 * long press asks for confirmation, then deletes the entry from HistoryBeanUtils by name and from
 * the adapter. The type label is always hidden, and the divider line is hidden only on the last
 * row.
 */
package com.jalritec.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalritec.R;
import com.lordefen.module_base.base_common.history.BarCodeHistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;
import com.lordefen.module_base.widget.CustomProgress;

import java.util.List;

/**
 * @description: barcode 历史记录列表
 */

public class BarCodeListAdapter extends BaseQuickAdapter<BarCodeHistoryBean, BaseViewHolder> {
    /**
     * Reference to the list passed to the base constructor; its size decides which row is last.
     */
    private List<BarCodeHistoryBean> data;

    public BarCodeListAdapter(List<BarCodeHistoryBean> data) {
        super(R.layout.iten_barcode_layout, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, BarCodeHistoryBean itemValue) {
        helper.setText(R.id.tv_item_name, itemValue.getName());
        helper.setVisible(R.id.tv_item_type, false);
        // The divider is hidden on the final row: with 3 entries, position 2 equals size - 1.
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
        helper.itemView.setOnLongClickListener(v -> {
            CustomProgress customProgress = new CustomProgress(getContext());
            customProgress.show(v.getContext().getResources().getString(R.string.string_delete_all_barcode_content), v.getContext().getResources().getString(R.string.string_delete_all_hint), getContext().getString(R.string.string_no), getContext().getString(R.string.string_yes), //取消
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            customProgress.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirm path: removes the stored record by name first, then the bean
                            // from the adapter, then closes the dialog. The first listener only
                            // closes it.
                            HistoryBeanUtils.removeBarCodeDataByName(itemValue.getName());
                            remove(itemValue);
                            customProgress.dismiss();
                        }
                    }, true, null);
            return false;
        });
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, BarCodeHistoryBean item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
