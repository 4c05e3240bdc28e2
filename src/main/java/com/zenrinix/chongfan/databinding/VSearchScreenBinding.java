/*
 * Binds the v_search_screen layout, a LinearLayout root with one nested LinearLayout, to typed
 * fields. A binding comes either from inflating the layout or from handing an existing root to
 * bind, and getRoot returns that root for placing on screen.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class VSearchScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved by ID under the root in bind; a layout without it cannot yield a binding.
   */
  @NonNull
  public final LinearLayout llSearchScreenControl;

  private VSearchScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchScreenControl) {
    this.rootView = rootView;
    this.llSearchScreenControl = llSearchScreenControl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VSearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VSearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_search_screen, parent, false);
    // The inflater was told not to attach, so the view is added here, which needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VSearchScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_search_screen_control;
      LinearLayout llSearchScreenControl = rootView.findViewById(id);
      if (llSearchScreenControl == null) {
        break missingId;
      }

      // Any root type other than LinearLayout fails this cast.
      return new VSearchScreenBinding((LinearLayout) rootView, llSearchScreenControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
