/*
 * Gives code a typed handle on the preset-list layout. The static inflate methods create the
 * binding, and the bind methods recover it from an inflated view. The concrete subclass supplies
 * setViewModel, which stores the PresetListViewModel that the layout's expressions read.
 */
package com.quanoza.module_shipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanoza.module_shipping.R;
import com.quanoza.module_shipping.preset.PresetListViewModel;

/**
 * Binding for activity_preset_list. The layout gives no view an id, so besides the root only the
 * view model is held.
 */
public abstract class ActivityPresetListBinding extends ViewDataBinding {
    @Bindable
    protected PresetListViewModel mViewModel;

    protected ActivityPresetListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable PresetListViewModel viewModel);

    /**
     * Returns the last model set, or null before setViewModel has run.
     */
    @Nullable
    public PresetListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPresetListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot true, the inflated view is also
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPresetListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPresetListBinding>inflateInternal(inflater, R.layout.activity_preset_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPresetListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPresetListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and attaches nothing, so the caller must add the returned root itself.
        return ViewDataBinding.<ActivityPresetListBinding>inflateInternal(inflater, R.layout.activity_preset_list, null, false, component);
    }

    public static ActivityPresetListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPresetListBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view already inflated from activity_preset_list. The
        // cast assumes the view came from that layout.
        return (ActivityPresetListBinding)bind(component, view, R.layout.activity_preset_list);
    }
}
