/*
 * Lists plain strings, one per row, with a divider under every row but the last. A tap on a row's
 * tv_item_view passes the view and the string to the registered listener, if any.
 */
package com.jalritec.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalritec.R;

import java.util.List;

public class OnekeyclippingAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    private List<String> data;

    public OnekeyclippingAdapter(@Nullable List<String> data) {
        super(R.layout.item_onekeyclip_layout, data);

        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, String itemValue) {
        holder.setText(R.id.tv_item_name, itemValue);
        // The last row is found by comparing the adapter position with the size of the list kept
        // from the constructor.
        if (holder.getAdapterPosition() == data.size() - 1) {
            holder.setVisible(R.id.view_item_line, false);
        } else {
            holder.setVisible(R.id.view_item_line, true);
        }

        // Only the tv_item_view child gets the handler, so taps elsewhere in the row are not
        // reported here.
        holder.itemView.findViewById(R.id.tv_item_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(v, itemValue);
                        }
                    }
                });


    }

    public interface OnItemClickListener {
        void onItemClick(View view, String itemValue);
    }

    /**
     * Stays null until set, so taps are ignored until then.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    /**
     * Holds the callback given to setOnNoDataCallback; passing null clears it.
     */
    private OnNoDataCallback onNoDataCallback;

    public interface OnNoDataCallback {
        void onNoData();
    }

    public void setOnNoDataCallback(OnNoDataCallback onNoDataCallback) {
        this.onNoDataCallback = onNoDataCallback;
    }
}
