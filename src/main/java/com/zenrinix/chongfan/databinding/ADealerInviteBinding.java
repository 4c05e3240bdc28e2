/*
 * Binds the a_dealer_invite layout's six views to typed final fields. inflate builds the tree from
 * R.layout.a_dealer_invite and calls bind, which checks the views one by one and throws at the
 * first missing one; success ends in the private constructor with the RelativeLayout root, which
 * getRoot returns.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.widget.ShareWidget;

public final class ADealerInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final LinearLayout llBottomControl;

  @NonNull
  public final ShareWidget shareWidget;

  @NonNull
  public final TextView tvCopylink;

  @NonNull
  public final TextView tvSave;

  private ADealerInviteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgQrCode, @NonNull LinearLayout llBottomControl,
      @NonNull ShareWidget shareWidget, @NonNull TextView tvCopylink, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgQrCode = imgQrCode;
    this.llBottomControl = llBottomControl;
    this.shareWidget = shareWidget;
    this.tvCopylink = tvCopylink;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADealerInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADealerInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching inside inflate keeps the returned view as the layout root; with attachToParent
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.a_dealer_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADealerInviteBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup so that, on a break, it names the failing view; for example a
    // missing tv_copylink leaves id at R.id.tv_copylink and tv_save is never looked up.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = rootView.findViewById(id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.ll_bottom_control;
      LinearLayout llBottomControl = rootView.findViewById(id);
      if (llBottomControl == null) {
        break missingId;
      }

      id = R.id.share_widget;
      // ShareWidget is this app's own view class, so the view under share_widget must be that
      // class or a subclass, or the assignment throws ClassCastException.
      ShareWidget shareWidget = rootView.findViewById(id);
      if (shareWidget == null) {
        break missingId;
      }

      id = R.id.tv_copylink;
      TextView tvCopylink = rootView.findViewById(id);
      if (tvCopylink == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a RelativeLayout or this cast
      // throws.
      return new ADealerInviteBinding((RelativeLayout) rootView, imgBack, imgQrCode,
          llBottomControl, shareWidget, tvCopylink, tvSave);
    }
    // The exception message carries the package:type/entry name of the first missing ID only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
