/*
 * Adds drag-to-reorder to a RecyclerView adapter, switched on and off by a manage-mode flag. An
 * ItemDragCallback attached through an ItemTouchHelper reads the flag from the adapter and allows
 * dragging only while it is set. Each move the helper reports goes to itemMove, which reorders the
 * list from getDataSource in place and then notifies the view. Subclasses must return the same
 * list they bind rows from, so the moved data and the rows on screen stay in step.
 */
package com.lordefen.device.ui.webprint;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * 带拖动的适配器
 */
public abstract class AbsDragAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {

    private boolean isManageMode = false;

    /**
     * Moves the item one step at a time with adjacent swaps, so each item in between shifts by
     * one; e.g. [A,B,C,D] moved from 0 to 2 becomes [B,A,C,D] and then [B,C,A,D].
     */
    public void itemMove(List<T> mList, int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mList, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    public boolean isManageMode() {
        return isManageMode;
    }

    /**
     * Rebinds every row after the switch so bound rows can reflect the new mode.
     */
    public void setManageMode(boolean manageMode) {
        isManageMode = manageMode;
        notifyDataSetChanged();
    }

    public static class ItemDragCallback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            AbsDragAdapter absDragAdapter = (AbsDragAdapter) recyclerView.getAdapter();
            if (absDragAdapter == null || !absDragAdapter.isManageMode()){
                // Zero flags turn off both dragging and swiping for the row while manage mode is
                // off or no adapter is set.
                return 0;
            }
            // Grids can drag in all four directions and other layouts only up and down; swipe
            // flags are zero, so the empty onSwiped is not reached.
            int dragFlags = recyclerView.getLayoutManager() instanceof GridLayoutManager ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            //用于指定支持的滑动方向
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            //用于处理拖动事件
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            AbsDragAdapter absDragAdapter = (AbsDragAdapter) recyclerView.getAdapter();
            if (absDragAdapter != null) {
                absDragAdapter.itemMove(absDragAdapter.getDataSource(),fromPosition, toPosition);
            }
            // Always reports the move as done, so the helper keeps moving the row as it passes its
            // neighbours.
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }
    }

    public abstract List<T> getDataSource();
}
