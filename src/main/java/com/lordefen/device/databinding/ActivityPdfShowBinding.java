/*
 * Holds the image view, the PDF view and the paper hint text of the PDF display layout, along with
 * its view model. It also provides static methods to inflate that layout or bind a view already
 * inflated from it. Overloads without a component fetch the default one and forward to the
 * overload that takes one, and a subclass supplies setViewModel.
 */
package com.lordefen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.lordefen.device.R;
import com.lordefen.device.ui.pdfshow.PdfShowViewModel;

public abstract class ActivityPdfShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageview;

  @NonNull
  public final PDFView pdfview;

  @NonNull
  public final TextView tvPaperHint;

  @Bindable
  protected PdfShowViewModel mViewModel;

  /**
   * Views are taken by position in the order image, PDF view, hint text; a subclass must pass them
   * in that order.
   */
  protected ActivityPdfShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageview, PDFView pdfview, TextView tvPaperHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
    this.pdfview = pdfview;
    this.tvPaperHint = tvPaperHint;
  }

  public abstract void setViewModel(@Nullable PdfShowViewModel viewModel);

  @Nullable
  public PdfShowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPdfShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the PDF display layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityPdfShowBinding>inflateInternal(inflater, R.layout.activity_pdf_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment leave the returned root detached until the caller adds it to
    // a hierarchy.
    return ViewDataBinding.<ActivityPdfShowBinding>inflateInternal(inflater, R.layout.activity_pdf_show, null, false, component);
  }

  public static ActivityPdfShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the PDF layout's binding on the view and narrows the result to this
    // type.
    return (ActivityPdfShowBinding)bind(component, view, R.layout.activity_pdf_show);
  }
}
