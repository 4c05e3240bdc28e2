/*
 * Wraps the f_webview layout: a RelativeLayout root with one required WebViewEx child. inflate
 * builds the layout and calls bind, which either returns the binding or throws a
 * NullPointerException naming the webview_ex id when that child is absent.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.widget.WebViewEx;

public final class FWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebViewEx webviewEx;

  private FWebviewBinding(@NonNull RelativeLayout rootView, @NonNull WebViewEx webviewEx) {
    this.rootView = rootView;
    this.webviewEx = webviewEx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params, and the attaching happens below, so a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.f_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FWebviewBinding bind(@NonNull View rootView) {
    // A missing required view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.webview_ex;
      WebViewEx webviewEx = rootView.findViewById(id);
      if (webviewEx == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout, even though the child was
      // found.
      return new FWebviewBinding((RelativeLayout) rootView, webviewEx);
    }
    // With only one lookup, id can only be webview_ex here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
