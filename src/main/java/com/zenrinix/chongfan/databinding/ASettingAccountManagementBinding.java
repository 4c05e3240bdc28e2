/*
 * Binds the a_setting_account_management layout, whose root is a FrameLayout, to eight typed
 * fields, one of them a VToolbarBinding for an included toolbar layout. inflate parses the layout
 * and hands its root to bind. bind looks up each view by id in field order, builds the nested
 * toolbar binding once its root is found, and passes everything to the private constructor. The
 * first missing id ends bind with a NullPointerException naming it.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class ASettingAccountManagementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLogoutControl;

  /**
   * A binding rather than a View, so the toolbar's inner views are reached through this object;
   * bind builds it from the included root.
   */
  @NonNull
  public final VToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llWriteOff;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPhone;

  private ASettingAccountManagementBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLogoutControl, @NonNull VToolbarBinding includeToolbar,
      @NonNull LinearLayout llWriteOff, @NonNull TextView text1, @NonNull TextView tvAgree,
      @NonNull TextView tvDisagree, @NonNull TextView tvLogout, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.flLogoutControl = flLogoutControl;
    this.includeToolbar = includeToolbar;
    this.llWriteOff = llWriteOff;
    this.text1 = text1;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.tvLogout = tvLogout;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASettingAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASettingAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root; parent, when given, only supplies layout
    // params, and it must be non-null whenever attachToParent is true because addView is called on
    // it.
    View root = inflater.inflate(R.layout.a_setting_account_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASettingAccountManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, if tv_agree is absent, fl_logout_control, include_toolbar, ll_write_off and
    // text1 are found and the toolbar binding is built; id then equals R.id.tv_agree at the break,
    // and the message names tv_agree.
    missingId: {
      id = R.id.fl_logout_control;
      FrameLayout flLogoutControl = rootView.findViewById(id);
      if (flLogoutControl == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Built right after the include is found and before ll_write_off is looked up, so anything
      // VToolbarBinding.bind throws surfaces before the later lookups run.
      VToolbarBinding binding_includeToolbar = VToolbarBinding.bind(includeToolbar);

      id = R.id.ll_write_off;
      LinearLayout llWriteOff = rootView.findViewById(id);
      if (llWriteOff == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = rootView.findViewById(id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Casting the root to FrameLayout here throws ClassCastException for a root of another type,
      // even after every lookup succeeded.
      return new ASettingAccountManagementBinding((FrameLayout) rootView, flLogoutControl,
          binding_includeToolbar, llWriteOff, text1, tvAgree, tvDisagree, tvLogout, tvPhone);
    }
    // The leftover id becomes a name such as "com.zenrinix.chongfan:id/tv_phone" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
