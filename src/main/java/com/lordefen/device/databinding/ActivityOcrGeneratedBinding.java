/*
 * Declares the typed binding for activity_ocr_generated: final public handles to eleven views of
 * that layout, plus a bindable OcrGeneratedViewModel. The constructor only stores the views a
 * subclass maps from the layout, and setViewModel is left to that subclass. All the static inflate
 * and bind overloads resolve to ViewDataBinding calls with the activity_ocr_generated layout id
 * and fall back to DataBindingUtil's default component when none is passed.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.R;
import com.lordefen.device.ui.ocr.OcrGeneratedViewModel;

public abstract class ActivityOcrGeneratedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final RelativeLayout rlPrint;
    @NonNull
    public final RelativeLayout rlSaveAPdf;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final TextView textview;
    @NonNull
    public final LinearLayout topbar;
    @NonNull
    public final TextView tvSelectLangage;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleHint;
    /**
     * Read through getViewModel and assigned by the subclass's setViewModel.
     */
    @Bindable
    protected OcrGeneratedViewModel mViewModel;

    /**
     * The subclass passes the views in this parameter order, taken from its fixed slot numbers.
     * Several neighbouring parameters share a type (three RelativeLayouts, three TextViews at the
     * end), so swapped arguments would still compile but would wire the wrong views.
     */
    protected ActivityOcrGeneratedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLeft, LinearLayout llBottom, RelativeLayout rlPrint, RelativeLayout rlSaveAPdf
        , RelativeLayout rlTitle, View statusBarView, TextView textview, LinearLayout topbar
        , TextView tvSelectLangage, TextView tvTitle, TextView tvTitleHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.llBottom = llBottom;
        this.rlPrint = rlPrint;
        this.rlSaveAPdf = rlSaveAPdf;
        this.rlTitle = rlTitle;
        this.statusBarView = statusBarView;
        this.textview = textview;
        this.topbar = topbar;
        this.tvSelectLangage = tvSelectLangage;
        this.tvTitle = tvTitle;
        this.tvTitleHint = tvTitleHint;
    }
    /**
     * The subclass implements this and decides whether assigning a new model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable OcrGeneratedViewModel viewModel);

    @Nullable
    public OcrGeneratedViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityOcrGeneratedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOcrGeneratedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout params, and attachToRoot decides whether the inflated view is
        // also added to root.
        return ViewDataBinding.<ActivityOcrGeneratedBinding>inflateInternal(inflater, R.layout.activity_ocr_generated, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOcrGeneratedBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOcrGeneratedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the view unattached, so the caller places the root
        // view.
        return ViewDataBinding.<ActivityOcrGeneratedBinding>inflateInternal(inflater, R.layout.activity_ocr_generated, null, false, component);
    }
    @NonNull
    public static ActivityOcrGeneratedBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOcrGeneratedBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from activity_ocr_generated; the binding found for that layout id is
        // cast to this type.
        return (ActivityOcrGeneratedBinding)bind(component, view, R.layout.activity_ocr_generated);
    }
}
