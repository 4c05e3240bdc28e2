/*
 * Binds the a_dealer_perfect_setting layout, rooted in a LinearLayout, to a nested toolbar binding
 * and two text views. inflate produces the root and bind checks three ids in order. bind builds
 * the holder only if all exist, and otherwise throws a NullPointerException that names the first
 * missing one.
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

public final class ADealerPerfectSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VToolbarBinding includeToolbar;

  @NonNull
  public final TextView tvEnterprise;

  @NonNull
  public final TextView tvPersonage;

  /**
   * Private and called only from bind after all three null checks, so no field is ever null.
   */
  private ADealerPerfectSettingBinding(@NonNull LinearLayout rootView,
      @NonNull VToolbarBinding includeToolbar, @NonNull TextView tvEnterprise,
      @NonNull TextView tvPersonage) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.tvEnterprise = tvEnterprise;
    this.tvPersonage = tvPersonage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADealerPerfectSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADealerPerfectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root that bind needs; parent,
    // if given, only shapes layout params.
    View root = inflater.inflate(R.layout.a_dealer_perfect_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADealerPerfectSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      VToolbarBinding binding_includeToolbar = VToolbarBinding.bind(includeToolbar);

      id = R.id.tv_enterprise;
      TextView tvEnterprise = rootView.findViewById(id);
      if (tvEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_personage;
      TextView tvPersonage = rootView.findViewById(id);
      if (tvPersonage == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even though every
      // id was found.
      return new ADealerPerfectSettingBinding((LinearLayout) rootView, binding_includeToolbar,
          tvEnterprise, tvPersonage);
    }
    // Names the id left in id by the failing lookup, e.g. com.zenrinix.chongfan:id/tv_personage
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
