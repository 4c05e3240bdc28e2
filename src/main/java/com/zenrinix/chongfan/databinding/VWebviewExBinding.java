/*
 * Holds typed references to a video container, a progress bar and a web view inside the
 * v_webview_ex layout, whose root is a LinearLayout. The web view field is typed as
 * com.tencent.smtt.sdk.WebView. inflate builds the tree and hands it to bind, which finds the
 * three IDs in order. If any ID is absent, bind throws a NullPointerException naming the first
 * missing one.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;
import com.tencent.smtt.sdk.WebView;

public final class VWebviewExBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The layout must place a com.tencent.smtt.sdk.WebView under tx_webView. An
   * android.webkit.WebView there would fail with ClassCastException in bind.
   */
  @NonNull
  public final WebView txWebView;

  private VWebviewExBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVideoContainer, @NonNull ProgressBar progressBar,
      @NonNull WebView txWebView) {
    this.rootView = rootView;
    this.flVideoContainer = flVideoContainer;
    this.progressBar = progressBar;
    this.txWebView = txWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VWebviewExBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VWebviewExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The inflated root is added below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.v_webview_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VWebviewExBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is fl_video_container, progress_bar, tx_webView. id is written before
      // each search so a break reports the right view.
      id = R.id.fl_video_container;
      FrameLayout flVideoContainer = rootView.findViewById(id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tx_webView;
      WebView txWebView = rootView.findViewById(id);
      if (txWebView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new VWebviewExBinding((LinearLayout) rootView, flVideoContainer, progressBar,
          txWebView);
    }
    // id names whichever of the three lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
