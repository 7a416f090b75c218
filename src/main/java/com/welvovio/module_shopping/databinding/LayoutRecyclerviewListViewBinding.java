/*
 * Binds a small layout holding a single RecyclerView under a LinearLayout root. Both inflate
 * overloads end in bind, which looks up the one child and throws if it is absent. Otherwise bind
 * returns an instance holding the root and the list.
 */
package com.welvovio.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.module_shopping.R;

public final class LayoutRecyclerviewListViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private LayoutRecyclerviewListViewBinding(@NonNull LinearLayout rootView,
                                              @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRecyclerviewListViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRecyclerviewListViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout's own root comes back for bind. When attachToParent
        // is true the root is added afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_recyclerview_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRecyclerviewListViewBinding bind(@NonNull View rootView) {
        // With only one required view there is no labeled block; the missing-id error is thrown
        // right here for this single id.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Casting the root to LinearLayout throws ClassCastException if it is another class, after
        // the RecyclerView check has passed.
        return new LayoutRecyclerviewListViewBinding((LinearLayout) rootView, recyclerView);
    }
}
