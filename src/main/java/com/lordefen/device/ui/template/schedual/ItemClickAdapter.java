/*
 * Gives every bound item view of a subclass one click listener that reports the item's adapter
 * position to the listener set here; subclasses call super from their own onBindViewHolder to get
 * it.
 */
package com.lordefen.device.ui.template.schedual;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemClickAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private OnItemClickListener mOnItemClickListener;

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Recycled views keep their listener, so it is added once per view; the position is read
        // at click time, so it follows the item's current place rather than the one it was first
        // bound at.
        if (!holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        void onItemClick(int position);

    }

}
