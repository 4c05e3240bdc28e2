/*
 * Binds the v_order_pay_timeout layout, a FrameLayout root holding a single required TextView,
 * tvBackHome. Both inflate overloads funnel into bind, so the one lookup and its failure path live
 * in one place.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class VOrderPayTimeoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBackHome;

  private VOrderPayTimeoutBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBackHome) {
    this.rootView = rootView;
    this.tvBackHome = tvBackHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VOrderPayTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VOrderPayTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_order_pay_timeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VOrderPayTimeoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, after a break out of this block, it names the view that
    // was not found. getResourceName then turns it into a readable name for the exception.
    missingId: {
      id = R.id.tv_back_home;
      TextView tvBackHome = rootView.findViewById(id);
      if (tvBackHome == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new VOrderPayTimeoutBinding((FrameLayout) rootView, tvBackHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
