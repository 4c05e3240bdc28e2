/*
 * Gives typed access to the a_web_view_test layout: an EditText and a platform WebView under a
 * LinearLayout root. bind finds both by id and builds the binding only when both exist; inflate
 * builds the layout and then calls bind.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

/**
 * 测试页面
 */
public final class AWebViewTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etText;

  /**
   * Typed as the platform WebView, so any WebView subclass under this id is accepted.
   */
  @NonNull
  public final WebView webview;

  private AWebViewTestBinding(@NonNull LinearLayout rootView, @NonNull EditText etText,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.etText = etText;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AWebViewTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AWebViewTestBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached so the layout root is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.a_web_view_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AWebViewTestBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_text;
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new AWebViewTestBinding((LinearLayout) rootView, etText, webview);
    }
    // If et_text is missing, the webview lookup never runs and only et_text is named in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
