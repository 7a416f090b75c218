/*
 * Binds the views of the activity_choose_a4_image layout to typed fields. inflate builds the view
 * tree, bind resolves fourteen children by resource id under a FrameLayout root, and the private
 * constructor stores them so callers reach each view without their own lookups. bind checks the
 * children in a fixed order and throws at the first one it cannot find, so it only ever returns a
 * fully populated binding. Every field is final, so one binding stays tied to one inflated tree; a
 * new tree needs a new inflate or bind call.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;
import com.jalritec.widget.SimpleToolbar;

public final class ActivityChooseA4ImageBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it typed as a FrameLayout
   * rather than a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnImportDocuments;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final EditText etvSearch;

  @NonNull
  public final FrameLayout flImportDocuments;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llBrowseFiles;

  @NonNull
  public final LinearLayout llDeleteSelect;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final SimpleToolbar mainToolbar;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvSelectNumber;

  @NonNull
  public final TextView tvSort;

  private ActivityChooseA4ImageBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnImportDocuments, @NonNull CheckBox cbSelectAll,
      @NonNull EditText etvSearch, @NonNull FrameLayout flImportDocuments,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llBrowseFiles,
      @NonNull LinearLayout llDeleteSelect, @NonNull LinearLayout llSelectAll,
      @NonNull SimpleToolbar mainToolbar, @NonNull RecyclerView rvData, @NonNull TextView tvDelete,
      @NonNull TextView tvManage, @NonNull TextView tvSelectNumber, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.btnImportDocuments = btnImportDocuments;
    this.cbSelectAll = cbSelectAll;
    this.etvSearch = etvSearch;
    this.flImportDocuments = flImportDocuments;
    this.ivSearch = ivSearch;
    this.llBrowseFiles = llBrowseFiles;
    this.llDeleteSelect = llDeleteSelect;
    this.llSelectAll = llSelectAll;
    this.mainToolbar = mainToolbar;
    this.rvData = rvData;
    this.tvDelete = tvDelete;
    this.tvManage = tvManage;
    this.tvSelectNumber = tvSelectNumber;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the returned root has no parent and the caller must
   * place getRoot() into a window or view itself.
   */
  @NonNull
  public static ActivityChooseA4ImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseA4ImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the view is added at most once, by the addView
    // below. The parent, when given, still lets the root's layout parameters be resolved against
    // it.
    View root = inflater.inflate(R.layout.activity_choose_a4_image, parent, false);
    // With attachToParent true the parent must be non-null; a null parent makes addView throw a
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseA4ImageBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw after it. Each
    // break comes right after id is assigned, so id always names the view that was absent.
    missingId: {
      // Lookups run in this order, so when several views are missing only the earliest is
      // reported. For example, with both cb_select_all and tvSort absent, the message names
      // cb_select_all.
      id = R.id.btn_import_documents;
      TextView btnImportDocuments = ViewBindings.findChildViewById(rootView, id);
      if (btnImportDocuments == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.etvSearch;
      EditText etvSearch = ViewBindings.findChildViewById(rootView, id);
      if (etvSearch == null) {
        break missingId;
      }

      id = R.id.fl_import_documents;
      FrameLayout flImportDocuments = ViewBindings.findChildViewById(rootView, id);
      if (flImportDocuments == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_browse_files;
      LinearLayout llBrowseFiles = ViewBindings.findChildViewById(rootView, id);
      if (llBrowseFiles == null) {
        break missingId;
      }

      id = R.id.ll_delete_select;
      LinearLayout llDeleteSelect = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteSelect == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      SimpleToolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_select_number;
      TextView tvSelectNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNumber == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with a
      // ClassCastException even after every child was found.
      return new ActivityChooseA4ImageBinding((FrameLayout) rootView, btnImportDocuments,
          cbSelectAll, etvSearch, flImportDocuments, ivSearch, llBrowseFiles, llDeleteSelect,
          llSelectAll, mainToolbar, rvData, tvDelete, tvManage, tvSelectNumber, tvSort);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
