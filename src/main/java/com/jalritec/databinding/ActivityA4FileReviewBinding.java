/*
 * Binds the views of activity_a4_file_review. inflate builds the view tree and bind finds the
 * card, toolbar, scroll view and WebView by ID. The private constructor then stores them together
 * with the FrameLayout root. Every lookup must succeed, or bind throws instead of returning a
 * partial binding.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;
import com.jalritec.widget.SimpleToolbar;

/**
 * A viewbinding class for the layout file activity_a4_file_review.xml
 */
public final class ActivityA4FileReviewBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so a layout with any other root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SimpleToolbar mainToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final WebView webViewPreview;

  private ActivityA4FileReviewBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull SimpleToolbar mainToolbar, @NonNull NestedScrollView nestedScrollView,
      @NonNull WebView webViewPreview) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.mainToolbar = mainToolbar;
    this.nestedScrollView = nestedScrollView;
    this.webViewPreview = webViewPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached view: no parent and nothing attached.
   */
  @NonNull
  public static ActivityA4FileReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityA4FileReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the view is added by hand below, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_a4_file_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityA4FileReviewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // A break leaves the labeled block with id still holding the ID that failed, and control falls
    // through to the throw below.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      SimpleToolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.webViewPreview;
      WebView webViewPreview = ViewBindings.findChildViewById(rootView, id);
      if (webViewPreview == null) {
        break missingId;
      }

      return new ActivityA4FileReviewBinding((FrameLayout) rootView, cardView, mainToolbar,
          nestedScrollView, webViewPreview);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
