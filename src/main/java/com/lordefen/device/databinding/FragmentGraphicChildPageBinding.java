/*
 * Declares the handles for the graphic child page layout: a MagicIndicator, a ViewPager and the
 * root LinearLayout. It also holds the GraphicListViewModel slot and the inflate and bind
 * factories. The protected constructor stores the three views once. The Impl subclass supplies
 * them and implements setViewModel, while getViewModel simply reads the protected field that the
 * setter fills.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lordefen.device.R;
import com.lordefen.device.ui.graphic.GraphicListViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentGraphicChildPageBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicatorChild;

    /**
     * Named root, so inside any constructor whose View parameter is also called root, this.root is
     * needed to reach this field.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Read by getViewModel; the Impl's setVariable stores into it when given the BR.viewModel id.
     */
    @Bindable
    protected GraphicListViewModel mViewModel;

    protected FragmentGraphicChildPageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MagicIndicator magicIndicatorChild,
        LinearLayout root, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicatorChild = magicIndicatorChild;
        this.root = root;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable GraphicListViewModel viewModel);

    @Nullable
    public GraphicListViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentGraphicChildPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root may be null when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated
     * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentGraphicChildPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflates R.layout.fragment_graphic_child_page and returns its binding, attaching it to
        // root only when attachToRoot is true.
        return (FragmentGraphicChildPageBinding)ViewDataBinding.<FragmentGraphicChildPageBinding>inflateInternal(inflater, R.layout.fragment_graphic_child_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGraphicChildPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the caller must add getRoot() to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated
     * @see #inflate(LayoutInflater, Object)
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentGraphicChildPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (FragmentGraphicChildPageBinding)ViewDataBinding.<FragmentGraphicChildPageBinding>inflateInternal(inflater, R.layout.fragment_graphic_child_page, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentGraphicChildPageBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_graphic_child_page.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated
     * @see #bind(View, Object)
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentGraphicChildPageBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentGraphicChildPageBinding)bind(bindingComponent, view, R.layout.fragment_graphic_child_page);
    }
}
