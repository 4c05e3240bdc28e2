/*
 * Binds the v_home_tab_control layout, whose LinearLayout root doubles as the tab-control
 * container, together with its tv_tab_control text view. Because there is only one lookup, bind
 * checks it directly and throws a NullPointerException with the resource name when it is absent,
 * without a labeled block.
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

public final class VHomeTabControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTabControl;

  @NonNull
  public final TextView tvTabControl;

  private VHomeTabControlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTabControl, @NonNull TextView tvTabControl) {
    this.rootView = rootView;
    this.llTabControl = llTabControl;
    this.tvTabControl = tvTabControl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VHomeTabControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VHomeTabControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_home_tab_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VHomeTabControlBinding bind(@NonNull View rootView) {
    // llTabControl is the root itself, cast without a lookup, so this field and getRoot() return
    // the same object.
    LinearLayout llTabControl = (LinearLayout) rootView;

    TextView tvTabControl = rootView.findViewById(R.id.tv_tab_control);
    if (tvTabControl == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_tab_control);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout again here. A root of another type would already have
    // failed at the earlier cast, before the text view lookup.
    return new VHomeTabControlBinding((LinearLayout) rootView, llTabControl, tvTabControl);
  }
}
