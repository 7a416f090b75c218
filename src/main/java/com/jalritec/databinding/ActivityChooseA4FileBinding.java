/*
 * Declares the data-binding base type for the activity_choose_a4_file layout, with thirty public
 * final view fields and static factories. The class is abstract: its inflate and bind methods pass
 * the layout id to the data binding library, which builds a concrete subclass such as
 * ActivityChooseA4FileBindingImpl and returns it typed as this class. Subclass constructors find
 * the views and pass them up, and this constructor stores them after the ViewDataBinding super
 * call.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalritec.R;
import com.jalritec.widget.SimpleToolbar;

public abstract class ActivityChooseA4FileBinding extends ViewDataBinding {
  @NonNull
  public final TextView allA4;

  @NonNull
  public final TextView btnImportDocuments;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final EditText etvSearch;

  @NonNull
  public final TextView excel;

  @NonNull
  public final FrameLayout flImportDocuments;

  @NonNull
  public final TextView image;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSelectPrint;

  @NonNull
  public final LinearLayout llA4;

  @NonNull
  public final LinearLayout llBrowseFiles;

  @NonNull
  public final LinearLayout llDeleteSelect;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llFile;

  @NonNull
  public final LinearLayout llIns;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final LinearLayout llWhatsapp;

  @NonNull
  public final SimpleToolbar mainToolbar;

  @NonNull
  public final TextView pdfA4;

  @NonNull
  public final TextView ppt;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvPdf;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView word;

  /**
   * The first three parameters go straight to ViewDataBinding: the binding component, the root
   * view and the number of observable local fields the subclass tracks. The view parameters follow
   * in the same alphabetical order as the fields, and the subclass must match each argument to the
   * view with the corresponding id.
   */
  protected ActivityChooseA4FileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allA4, TextView btnImportDocuments, CheckBox cbSelectAll, EditText etvSearch,
      TextView excel, FrameLayout flImportDocuments, TextView image, ImageView ivSearch,
      ImageView ivSelectPrint, LinearLayout llA4, LinearLayout llBrowseFiles,
      LinearLayout llDeleteSelect, LinearLayout llFacebook, LinearLayout llFile, LinearLayout llIns,
      LinearLayout llLabel, LinearLayout llMessage, LinearLayout llSelectAll,
      LinearLayout llWhatsapp, SimpleToolbar mainToolbar, TextView pdfA4, TextView ppt,
      RecyclerView rvData, TextView tvAll, TextView tvDelete, TextView tvManage, TextView tvPdf,
      TextView tvSort, TextView txt, TextView word) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allA4 = allA4;
    this.btnImportDocuments = btnImportDocuments;
    this.cbSelectAll = cbSelectAll;
    this.etvSearch = etvSearch;
    this.excel = excel;
    this.flImportDocuments = flImportDocuments;
    this.image = image;
    this.ivSearch = ivSearch;
    this.ivSelectPrint = ivSelectPrint;
    this.llA4 = llA4;
    this.llBrowseFiles = llBrowseFiles;
    this.llDeleteSelect = llDeleteSelect;
    this.llFacebook = llFacebook;
    this.llFile = llFile;
    this.llIns = llIns;
    this.llLabel = llLabel;
    this.llMessage = llMessage;
    this.llSelectAll = llSelectAll;
    this.llWhatsapp = llWhatsapp;
    this.mainToolbar = mainToolbar;
    this.pdfA4 = pdfA4;
    this.ppt = ppt;
    this.rvData = rvData;
    this.tvAll = tvAll;
    this.tvDelete = tvDelete;
    this.tvManage = tvManage;
    this.tvPdf = tvPdf;
    this.tvSort = tvSort;
    this.txt = txt;
    this.word = word;
  }

  /**
   * Uses the library's default component, which is null unless the app sets one through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityChooseA4FileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.inflateInternal with this layout's id; the overload that takes an
   * explicit component is deprecated, which steers callers to the form without it.
   */
  @Deprecated
  @NonNull
  public static ActivityChooseA4FileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseA4FileBinding>inflateInternal(inflater, R.layout.activity_choose_a4_file, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityChooseA4FileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseA4FileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseA4FileBinding>inflateInternal(inflater, R.layout.activity_choose_a4_file, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from activity_choose_a4_file, using the default
   * component.
   */
  public static ActivityChooseA4FileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseA4FileBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with this layout id and casts the result,
    // which works because the library returns the subclass registered for this layout.
    return (ActivityChooseA4FileBinding)bind(component, view, R.layout.activity_choose_a4_file);
  }
}
