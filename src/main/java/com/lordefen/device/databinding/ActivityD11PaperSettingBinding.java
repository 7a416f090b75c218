/*
 * Exposes the fifteen id'd views of activity_d11_paper_setting as final typed fields, plus one
 * bindable D11PaperSettingViewMdel. A subclass maps the layout, casts each mapped view and hands
 * them to the constructor by position. That subclass then stores the model and passes its toolbar
 * model to the included top bar. The static inflate and bind methods are the entry points for
 * building an instance.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordefen.device.R;
import com.lordefen.device.ui.printsetting.D11PaperSettingViewMdel;
import com.stx.xhb.androidx.XBanner;

public abstract class ActivityD11PaperSettingBinding extends ViewDataBinding {
  /**
   * Filled from mapping slot 2 (id ed_height). Every view field is assigned once in the
   * constructor and never changes.
   */
  @NonNull
  public final EditText edHeight;

  @NonNull
  public final EditText edInputLabelname;

  @NonNull
  public final EditText edWidth;

  /**
   * Slot 5. Slots 5 to 8 hold the show-view frame and the three image views, in field order.
   */
  @NonNull
  public final FrameLayout flShowView;

  @NonNull
  public final ImageView ivHorizontal;

  @NonNull
  public final ImageView ivShowView;

  @NonNull
  public final ImageView ivVertical;

  /**
   * llLabelContent and llLabelSize come from slots 9 and 10.
   */
  @NonNull
  public final LinearLayout llLabelContent;

  @NonNull
  public final LinearLayout llLabelSize;

  /**
   * The five TextView fields take slots 11 to 15, in the same alphabetical order as the fields.
   */
  @NonNull
  public final TextView tvLabelResidue;

  @NonNull
  public final TextView tvLabelSize;

  @NonNull
  public final TextView tvPaperModel;

  @NonNull
  public final TextView tvShowSizeHint;

  @NonNull
  public final TextView tvSizeHint;

  /**
   * An XBanner from the com.stx.xhb.androidx library, cast from slot 16, the last index in the
   * map.
   */
  @NonNull
  public final XBanner xbanner;

  /**
   * Null until setViewModel is called. It is read through getViewModel and by the subclass's
   * binding pass.
   */
  @Bindable
  protected D11PaperSettingViewMdel mViewModel;

  /**
   * The view arguments follow the field order. The subclass casts bindings[2] to bindings[16] in
   * this same sequence, so adding a view means changing both lists together.
   */
  protected ActivityD11PaperSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edHeight, EditText edInputLabelname, EditText edWidth,
      FrameLayout flShowView, ImageView ivHorizontal, ImageView ivShowView, ImageView ivVertical,
      LinearLayout llLabelContent, LinearLayout llLabelSize, TextView tvLabelResidue,
      TextView tvLabelSize, TextView tvPaperModel, TextView tvShowSizeHint, TextView tvSizeHint,
      XBanner xbanner) {
    // _localFieldCount is the number of observed fields, and the subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.edHeight = edHeight;
    this.edInputLabelname = edInputLabelname;
    this.edWidth = edWidth;
    this.flShowView = flShowView;
    this.ivHorizontal = ivHorizontal;
    this.ivShowView = ivShowView;
    this.ivVertical = ivVertical;
    this.llLabelContent = llLabelContent;
    this.llLabelSize = llLabelSize;
    this.tvLabelResidue = tvLabelResidue;
    this.tvLabelSize = tvLabelSize;
    this.tvPaperModel = tvPaperModel;
    this.tvShowSizeHint = tvShowSizeHint;
    this.tvSizeHint = tvSizeHint;
    this.xbanner = xbanner;
  }

  /**
   * Implemented by the subclass, which also marks the model dirty and asks for a rebind.
   */
  public abstract void setViewModel(@Nullable D11PaperSettingViewMdel viewModel);

  @Nullable
  public D11PaperSettingViewMdel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityD11PaperSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityD11PaperSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityD11PaperSettingBinding>inflateInternal(inflater, R.layout.activity_d11_paper_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityD11PaperSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityD11PaperSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root to a container itself.
    return ViewDataBinding.<ActivityD11PaperSettingBinding>inflateInternal(inflater, R.layout.activity_d11_paper_setting, null, false, component);
  }

  public static ActivityD11PaperSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityD11PaperSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from activity_d11_paper_setting.
    return (ActivityD11PaperSettingBinding)bind(component, view, R.layout.activity_d11_paper_setting);
  }
}
