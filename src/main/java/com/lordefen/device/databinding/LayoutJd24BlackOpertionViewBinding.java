/*
 * Declares a data-binding class for a layout with a TextView, four LinearLayouts and a
 * RecyclerView, each kept in a public final field. The class is abstract: its factory methods hand
 * the layout id to ViewDataBinding's inflateInternal or static bind, which build or take the tree
 * and return the implementation the data binding library maps to that layout. Each of the three
 * overloads without a component argument fills it in with DataBindingUtil.getDefaultComponent and
 * delegates to a deprecated Object-typed form.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;

public abstract class LayoutJd24BlackOpertionViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivDeviceOperationNameHint;

  @NonNull
  public final LinearLayout layoutJd24Opertion;

  @NonNull
  public final LinearLayout llJd24Diy;

  @NonNull
  public final LinearLayout llJd24Image;

  @NonNull
  public final LinearLayout llJd24Template;

  @NonNull
  public final RecyclerView recyclerJd24Black;

  /**
   * _localFieldCount, the root and the component go to the ViewDataBinding constructor; the view
   * references are stored exactly as passed, with no lookup here.
   */
  protected LayoutJd24BlackOpertionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivDeviceOperationNameHint, LinearLayout layoutJd24Opertion,
      LinearLayout llJd24Diy, LinearLayout llJd24Image, LinearLayout llJd24Template,
      RecyclerView recyclerJd24Black) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceOperationNameHint = ivDeviceOperationNameHint;
    this.layoutJd24Opertion = layoutJd24Opertion;
    this.llJd24Diy = llJd24Diy;
    this.llJd24Image = llJd24Image;
    this.llJd24Template = llJd24Template;
    this.recyclerJd24Black = recyclerJd24Black;
  }

  @NonNull
  public static LayoutJd24BlackOpertionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutJd24BlackOpertionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, honouring attachToRoot, and returns its
    // binding, typed as this class through the type argument.
    return ViewDataBinding.<LayoutJd24BlackOpertionViewBinding>inflateInternal(inflater, R.layout.layout_jd24_black_opertion_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutJd24BlackOpertionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutJd24BlackOpertionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no root and no attachment, so the returned tree is
    // detached.
    return ViewDataBinding.<LayoutJd24BlackOpertionViewBinding>inflateInternal(inflater, R.layout.layout_jd24_black_opertion_view, null, false, component);
  }

  public static LayoutJd24BlackOpertionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutJd24BlackOpertionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this layout id over the existing
    // view; the result is cast to this class.
    return (LayoutJd24BlackOpertionViewBinding)bind(component, view, R.layout.layout_jd24_black_opertion_view);
  }
}
