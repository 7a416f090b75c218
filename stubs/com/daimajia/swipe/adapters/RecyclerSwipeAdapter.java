/*
 * Stand-in for AndroidSwipeLayout (com.daimajia.swipe), which no registry serves: a RecyclerView
 * adapter whose rows are swiped open to show actions.
 */
package com.daimajia.swipe.adapters;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.util.Attributes;

import java.util.HashSet;
import java.util.Set;

/**
 * Each row's swipe layout (getSwipeLayoutResourceId) is a ViewGroup whose first child is the
 * hidden action area and whose last child is the surface. A swipe to the left slides the surface
 * over by the width of the actions and opens the row; a swipe to the right closes it. In Single
 * mode opening a row closes the others.
 */
public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private Attributes.Mode mMode = Attributes.Mode.Single;
    private final Set<ViewGroup> mOpenLayouts = new HashSet<>();
    private final Set<ViewGroup> mAllLayouts = new HashSet<>();

    public abstract int getSwipeLayoutResourceId(int position);

    public void setMode(Attributes.Mode mode) {
        mMode = mode;
    }

    /**
     * Closes every open row.
     */
    public void closeAllItems() {
        for (ViewGroup layout : mAllLayouts) {
            close(layout);
        }
        mOpenLayouts.clear();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        View view = holder.itemView.findViewById(getSwipeLayoutResourceId(position));
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 1 && mAllLayouts.add((ViewGroup) view)) {
            attachSwipe((ViewGroup) view);
        }
    }

    private void attachSwipe(final ViewGroup layout) {
        final View surface = layout.getChildAt(layout.getChildCount() - 1);
        final int touchSlop = ViewConfiguration.get(layout.getContext()).getScaledTouchSlop();
        surface.setOnTouchListener(new View.OnTouchListener() {
            private float mDownX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        mDownX = event.getRawX();
                        return false;
                    // The surface moves only once the finger lifts, jumping the whole width of the
                    // actions in one animation; in AndroidSwipeLayout the surface follows the
                    // finger while it is dragged.
                    case MotionEvent.ACTION_UP:
                        float dx = event.getRawX() - mDownX;
                        if (dx < -touchSlop) {
                            open(layout);
                            return true;
                        } else if (dx > touchSlop) {
                            close(layout);
                            mOpenLayouts.remove(layout);
                            return true;
                        }
                        return false;
                    default:
                        return false;
                }
            }
        });
    }

    private void open(ViewGroup layout) {
        if (mMode == Attributes.Mode.Single) {
            for (ViewGroup other : mOpenLayouts) {
                if (other != layout) {
                    close(other);
                }
            }
            mOpenLayouts.clear();
        }
        View actions = layout.getChildAt(0);
        View surface = layout.getChildAt(layout.getChildCount() - 1);
        surface.animate().translationX(-actions.getWidth()).setDuration(150).start();
        mOpenLayouts.add(layout);
    }

    private void close(ViewGroup layout) {
        View surface = layout.getChildAt(layout.getChildCount() - 1);
        surface.animate().translationX(0).setDuration(150).start();
    }
}
