/*
 * Declares the typed binding for activity_paper_setting: final public handles to its views, the
 * included top bar as a TopBarBinding named toolbar, and a bindable PaperSettingViewModel. The
 * constructor stores what a subclass maps from the layout, and setViewModel is left to that
 * subclass. All the static inflate and bind overloads end in ViewDataBinding calls with the
 * activity_paper_setting layout id. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.ui.diy.PaperSettingViewModel;
import com.lordefen.module_base.databinding.TopBarBinding;
import com.lordefen.module_base.widget.InputViewRound;

public abstract class ActivityPaperSettingBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSelfAdaption;
    @NonNull
    public final FrameLayout flShowView;
    @NonNull
    public final FrameLayout flShowViewRound;
    /**
     * InputViewRound comes from module_base, and the three fields of that type are filled in the
     * constructor's parameter order.
     */
    @NonNull
    public final InputViewRound inputHeight;
    @NonNull
    public final InputViewRound inputLabelName;
    @NonNull
    public final InputViewRound inputWidth;
    @NonNull
    public final ImageView ivDeviceUrl;
    @NonNull
    public final ImageView ivPaperType;
    @NonNull
    public final LinearLayout llHeight;
    @NonNull
    public final LinearLayout llPaperContent;
    @NonNull
    public final LinearLayout llSelfAdaption;
    @NonNull
    public final LinearLayout parent;
    /**
     * The list view is exposed as is, so callers attach its adapter and layout manager themselves.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlFavor;
    @NonNull
    public final RelativeLayout rlGoConnect;
    @NonNull
    public final RelativeLayout rlPaperType;
    /**
     * This is a binding object rather than a View, so the included top bar's views and variables
     * are reached through it.
     */
    @NonNull
    public final TopBarBinding toolbar;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvFavorAll;
    @NonNull
    public final TextView tvHeightHint;
    @NonNull
    public final TextView tvMaxHeight;
    @NonNull
    public final TextView tvMaxWidth;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSelectSize;
    @NonNull
    public final TextView tvSelectUnit;
    @NonNull
    public final TextView tvShowView;
    @NonNull
    public final TextView tvWidthHint;
    /**
     * Read through getViewModel and written by the subclass's setViewModel.
     */
    @Bindable
    protected PaperSettingViewModel mViewModel;

    /**
     * The 27 handles arrive by position, and many neighbours share a type: ten TextViews from
     * tvDeviceName to tvWidthHint, three InputViewRounds and three RelativeLayouts. A swapped
     * argument would therefore still compile but would wire the wrong view to a field.
     */
    protected ActivityPaperSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbSelfAdaption, FrameLayout flShowView, FrameLayout flShowViewRound
        , InputViewRound inputHeight, InputViewRound inputLabelName, InputViewRound inputWidth
        , ImageView ivDeviceUrl, ImageView ivPaperType, LinearLayout llHeight
        , LinearLayout llPaperContent, LinearLayout llSelfAdaption, LinearLayout parent
        , RecyclerView recyclerView, RelativeLayout rlFavor, RelativeLayout rlGoConnect
        , RelativeLayout rlPaperType, TopBarBinding toolbar, TextView tvDeviceName
        , TextView tvFavorAll, TextView tvHeightHint, TextView tvMaxHeight, TextView tvMaxWidth
        , TextView tvName, TextView tvSelectSize, TextView tvSelectUnit, TextView tvShowView
        , TextView tvWidthHint) {
        // Passes the observed-field count up before the handles are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelfAdaption = cbSelfAdaption;
        this.flShowView = flShowView;
        this.flShowViewRound = flShowViewRound;
        this.inputHeight = inputHeight;
        this.inputLabelName = inputLabelName;
        this.inputWidth = inputWidth;
        this.ivDeviceUrl = ivDeviceUrl;
        this.ivPaperType = ivPaperType;
        this.llHeight = llHeight;
        this.llPaperContent = llPaperContent;
        this.llSelfAdaption = llSelfAdaption;
        this.parent = parent;
        this.recyclerView = recyclerView;
        this.rlFavor = rlFavor;
        this.rlGoConnect = rlGoConnect;
        this.rlPaperType = rlPaperType;
        this.toolbar = toolbar;
        this.tvDeviceName = tvDeviceName;
        this.tvFavorAll = tvFavorAll;
        this.tvHeightHint = tvHeightHint;
        this.tvMaxHeight = tvMaxHeight;
        this.tvMaxWidth = tvMaxWidth;
        this.tvName = tvName;
        this.tvSelectSize = tvSelectSize;
        this.tvSelectUnit = tvSelectUnit;
        this.tvShowView = tvShowView;
        this.tvWidthHint = tvWidthHint;
    }
    /**
     * Abstract so the subclass controls whether assigning a model marks the bindings dirty and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable PaperSettingViewModel viewModel);

    @Nullable
    public PaperSettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPaperSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaperSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_paper_setting; attachToRoot true adds the result to root, while false
        // only uses root for layout params.
        return ViewDataBinding.<ActivityPaperSettingBinding>inflateInternal(inflater, R.layout.activity_paper_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPaperSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the component form, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaperSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root view is created detached, with no parent layout params.
        return ViewDataBinding.<ActivityPaperSettingBinding>inflateInternal(inflater, R.layout.activity_paper_setting, null, false, component);
    }
    @NonNull
    public static ActivityPaperSettingBinding bind(@NonNull android.view.View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaperSettingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must have been inflated from activity_paper_setting for the lookup and the cast
        // to hold.
        return (ActivityPaperSettingBinding)bind(component, view, R.layout.activity_paper_setting);
    }
}
