/*
 * Lists HistoryBean entries by name and type and hands taps and long presses back to one
 * OnItemClickListener. The list is kept by reference, and reData clears it in place without
 * notifying the RecyclerView, so the caller must notify it. Every position gets the same
 * item_history_layout row, because onCreateViewHolder ignores the view type.
 */
package com.jalritec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalritec.R;
import com.lordefen.module_base.base_common.history.HistoryBean;

import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_ITEM = 0;
    private List<HistoryBean> mDatas;
    private boolean hasMore = true;
    private final Context mContext;
    private OnItemClickListener mListener;

    public RecyclerAdapter(List<HistoryBean> mDatas, Context mContext) {
        this.mDatas = mDatas;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }


    /**
     * The last position reports type 1 and all others report TYPE_ITEM; with 5 entries, position 4
     * gets 1. onCreateViewHolder still builds an ItemHolder for both.
     */
    @Override
    public int getItemViewType(int posi) {
        if (posi == getItemCount() - 1) {
            return 1;
        }
        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        return new ItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_history_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ItemHolder) {
            // Guards against a null or empty list and out-of-range positions; in those cases the
            // holder keeps whatever it showed before.
            if (mDatas != null && mDatas.size() > 0) {
                if (position < mDatas.size()) {
                    String name = mDatas.get(position).getName();
                    String type = mDatas.get(position).getType();

                    ((ItemHolder) holder).item_name.setText(name);
                    ((ItemHolder) holder).item_type.setText(type);
                    // The bean is captured at bind time, so both callbacks report the entry this
                    // row was bound to.
                    final HistoryBean bean = mDatas.get(position);
                    // "Open" opens the entry and a long press goes to onClickDelete, as in HistoryListAdapter.
                    ((ItemHolder) holder).item_view.setOnClickListener(v -> {
                        if (mListener != null) {
                            mListener.onClick(v, bean);
                        }
                    });
                    // The long press is consumed only when a listener is set. The position comes
                    // from getAdapterPosition at press time and can be RecyclerView.NO_POSITION
                    // while the row is being removed.
                    holder.itemView.setOnLongClickListener(v -> {
                        if (mListener != null) {
                            mListener.onClickDelete(bean, holder.getAdapterPosition());
                        }
                        return mListener != null;
                    });

                }

            }
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();

    }

    public void hasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * Empties the shared list without calling any notify method, so the caller must notify the
     * adapter afterwards.
     */
    public void reData() {
        mDatas.clear();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {

        private final TextView item_name;
        private final TextView item_type;
        private final TextView item_view;

        public ItemHolder(View itemView) {
            super(itemView);
            item_name = itemView.findViewById(R.id.tv_item_name);
            item_type = itemView.findViewById(R.id.tv_item_type);
            item_view = itemView.findViewById(R.id.tv_item_view);

        }
    }

    /**
     * Both callbacks receive the bean bound to the row; only onClickDelete also gets a position.
     */
    public interface OnItemClickListener {
        void onClick(View view, HistoryBean historyBean);

        void onClickDelete(HistoryBean historyBean, int position);
    }
}
