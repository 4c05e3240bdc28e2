/*
 * Binds the v_netword_error layout: a LinearLayout root and its tv_refresh text view. With only
 * one required child, bind checks that lookup directly and throws a NullPointerException carrying
 * the resource name when it is absent.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class VNetwordErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRefresh;

  private VNetwordErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VNetwordErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VNetwordErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_netword_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VNetwordErrorBinding bind(@NonNull View rootView) {
    // The lookup runs before the root cast, so a layout missing tv_refresh reports that id even if
    // its root is not a LinearLayout.
    TextView tvRefresh = rootView.findViewById(R.id.tv_refresh);
    if (tvRefresh == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_refresh);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of any type other than LinearLayout fails here with ClassCastException after the
    // child check has passed.
    return new VNetwordErrorBinding((LinearLayout) rootView, tvRefresh);
  }
}
