/*
 * Holds typed references to the control row and five text views of the v_upgrade layout, whose
 * root is a RelativeLayout. Either inflate overload builds the tree and passes it to bind. bind
 * looks up six IDs in a fixed order and constructs the holder only if each is found. Otherwise the
 * first missing ID is thrown back by name in a NullPointerException.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class VUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up as a LinearLayout; a different view class under ll_control fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind after every view was found.
   */
  private VUpgradeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llControl,
      @NonNull TextView tvCancel, @NonNull TextView tvText, @NonNull TextView tvText1,
      @NonNull TextView tvUpdate, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llControl = llControl;
    this.tvCancel = tvCancel;
    this.tvText = tvText;
    this.tvText1 = tvText1;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the call returns the layout root, not the parent. The parent
    // still shapes the root's layout params. Attaching is done below, and only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.v_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VUpgradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is ll_control, tv_cancel, tv_text, tv_text1, tv_update, tv_version.
      // Because id is set before each search, a failure at tv_text1, for example, leaves id equal
      // to R.id.tv_text1.
      id = R.id.ll_control;
      LinearLayout llControl = rootView.findViewById(id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here, after
      // the lookups.
      return new VUpgradeBinding((RelativeLayout) rootView, llControl, tvCancel, tvText, tvText1,
          tvUpdate, tvVersion);
    }
    // Only a break reaches this point, so id is always the ID of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
