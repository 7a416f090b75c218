/*
 * Abstract data-binding class for the add-preset layout; it holds the bound AddPresetViewModel and
 * offers static factories that inflate or bind that layout. Each factory overload without a
 * component argument forwards to its component-taking twin with DataBindingUtil's default
 * component. That twin then calls the library's inflateInternal or bind with the add-preset layout
 * id. The concrete subclass supplies setViewModel and the rebinding logic.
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
import com.quanoza.module_shipping.preset.AddPresetViewModel;

public abstract class ActivityAddPresetBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and null until a view model is set, so getViewModel
     * can return null.
     */
    @Bindable
    protected AddPresetViewModel mViewModel;

    protected ActivityAddPresetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable AddPresetViewModel viewModel);

    @Nullable
    public AddPresetViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAddPresetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to the given parent; with false the
        // parent only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddPresetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddPresetBinding>inflateInternal(inflater, R.layout.activity_add_preset, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddPresetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddPresetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root view itself.
        return ViewDataBinding.<ActivityAddPresetBinding>inflateInternal(inflater, R.layout.activity_add_preset, null, false, component);
    }

    public static ActivityAddPresetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddPresetBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddPresetBinding)bind(component, view, R.layout.activity_add_preset);
    }
}
