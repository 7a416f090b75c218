/*
 * Declares the typed binding for the activity_new_template_list layout: public handles to its
 * MagicIndicator and ViewPager, plus a bindable NewTemplateListViewModel. All the static inflate
 * and bind methods route to ViewDataBinding with that layout id and use the default binding
 * component when none is given. ActivityNewTemplateListBindingImpl supplies setViewModel and the
 * rebind logic.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lordefen.device.R;
import com.lordefen.device.ui.template.NewTemplateListViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityNewTemplateListBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Written by the subclass's setViewModel and read back through getViewModel and during
     * rebinding.
     */
    @Bindable
    protected NewTemplateListViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots the subclass tracks; the subclass supplies
     * the views after it maps the layout.
     */
    protected ActivityNewTemplateListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator magicIndicator, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable NewTemplateListViewModel viewModel);

    @Nullable
    public NewTemplateListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityNewTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with a null root no parent
        // layout params apply.
        return ViewDataBinding.<ActivityNewTemplateListBinding>inflateInternal(inflater, R.layout.activity_new_template_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNewTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the view detached, so the caller must add the root
        // view itself.
        return ViewDataBinding.<ActivityNewTemplateListBinding>inflateInternal(inflater, R.layout.activity_new_template_list, null, false, component);
    }
    @NonNull
    public static ActivityNewTemplateListBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewTemplateListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding by this layout id, so the view must have come from
        // activity_new_template_list for the cast to hold.
        return (ActivityNewTemplateListBinding)bind(component, view, R.layout.activity_new_template_list);
    }
}
