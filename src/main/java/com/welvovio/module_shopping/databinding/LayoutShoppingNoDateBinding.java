/*
 * Wraps a layout whose root is a RelativeLayout and which exposes no child views, so binding only
 * checks and casts the root.
 */
package com.welvovio.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvovio.module_shopping.R;

import java.util.Objects;

public final class LayoutShoppingNoDateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private LayoutShoppingNoDateBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShoppingNoDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShoppingNoDateBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_shopping_no_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShoppingNoDateBinding bind(@NonNull View rootView) {
        // With no child lookups this is the only check: a null root ends in a NullPointerException
        // with the message rootView, not a missing-id error.
        Objects.requireNonNull(rootView, "rootView");
        // A root of any class other than RelativeLayout or one of its subclasses fails this cast
        // with ClassCastException.
        return new LayoutShoppingNoDateBinding((RelativeLayout) rootView);
    }
}
