/*
 * Binds the fragment_dashboard layout, a LinearLayout root holding a FrameLayout, a plain View and
 * a WebView. inflate parses the layout, attaches it to parent only on request, and passes the root
 * to bind. bind also serves view trees inflated elsewhere. It finds the three children by id in a
 * fixed order and throws on the first one missing, so a built instance holds all of them.
 */
package com.jalritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritec.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout loadingProgress;

  /**
   * Typed as plain View, so whatever view class the layout declares under status_bar_view
   * satisfies bind without any narrowing cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final WebView webview;

  private FragmentDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout loadingProgress, @NonNull View statusBarView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.statusBarView = statusBarView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the code after the labelled block can report which
    // one failed. If webview is missing, for example, the message carries the resource name of
    // R.id.webview.
    int id;
    missingId: {
      id = R.id.loading_progress;
      FrameLayout loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentDashboardBinding((LinearLayout) rootView, loadingProgress, statusBarView,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
