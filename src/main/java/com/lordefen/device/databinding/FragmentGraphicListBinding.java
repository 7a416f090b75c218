/*
 * Declares the handles for the graphic list layout, a MagicIndicator and a ViewPager, plus a
 * GraphicListViewModel slot and static inflate and bind factories for
 * R.layout.fragment_graphic_list. The protected constructor stores both views once, after the
 * ViewDataBinding constructor has run. The root is not exposed as a field here, so callers reach
 * it through getRoot().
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
import com.lordefen.device.ui.graphic.GraphicListViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentGraphicListBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Filled by the Impl's setViewModel and read back by getViewModel; null until set.
     */
    @Bindable
    protected GraphicListViewModel mViewModel;

    /**
     * The Impl passes 0 for _localFieldCount and supplies the views in this parameter order.
     */
    protected FragmentGraphicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MagicIndicator magicIndicator, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable GraphicListViewModel viewModel);

    @Nullable
    public GraphicListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentGraphicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; root may be null when attachToRoot
        // is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated
     * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentGraphicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflates the layout and returns its binding, adding the view to root only when
        // attachToRoot is true.
        return (FragmentGraphicListBinding)ViewDataBinding.<FragmentGraphicListBinding>inflateInternal(inflater, R.layout.fragment_graphic_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGraphicListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the caller must attach getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated
     * @see #inflate(LayoutInflater, Object)
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentGraphicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (FragmentGraphicListBinding)ViewDataBinding.<FragmentGraphicListBinding>inflateInternal(inflater, R.layout.fragment_graphic_list, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentGraphicListBinding bind(@NonNull View view) {
        // Expects a view inflated from fragment_graphic_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated
     * @see #bind(View, Object)
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentGraphicListBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Passes this layout's id so the binding is made for fragment_graphic_list.
        return (FragmentGraphicListBinding)bind(bindingComponent, view, R.layout.fragment_graphic_list);
    }
}
