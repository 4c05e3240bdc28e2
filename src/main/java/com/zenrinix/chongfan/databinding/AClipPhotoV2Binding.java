/*
 * Binds the views of the a_clip_photo_v2 layout, under a RelativeLayout root, to typed final
 * fields. inflate builds that layout and passes its root to bind. bind looks up edit_phone,
 * img_rotate, rl_button, tv_cancel and tv_confirm in that order. It constructs the binding only if
 * all five are found, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.widget.SeniorCropImageView;

public final class AClipPhotoV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeniorCropImageView editPhone;

  @NonNull
  public final ImageView imgRotate;

  /**
   * A RelativeLayout child distinct from the root; getRoot returns the root, not this one.
   */
  @NonNull
  public final RelativeLayout rlButton;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private AClipPhotoV2Binding(@NonNull RelativeLayout rootView,
      @NonNull SeniorCropImageView editPhone, @NonNull ImageView imgRotate,
      @NonNull RelativeLayout rlButton, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.editPhone = editPhone;
    this.imgRotate = imgRotate;
    this.rlButton = rlButton;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AClipPhotoV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AClipPhotoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false. When attachToParent is true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.a_clip_photo_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AClipPhotoV2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.edit_phone;
      // The found view is cast to SeniorCropImageView on assignment, so a view with this id of
      // another type throws ClassCastException.
      SeniorCropImageView editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.img_rotate;
      ImageView imgRotate = rootView.findViewById(id);
      if (imgRotate == null) {
        break missingId;
      }

      id = R.id.rl_button;
      RelativeLayout rlButton = rootView.findViewById(id);
      if (rlButton == null) {
        break missingId;
      }

      // tv_cancel and tv_confirm are the same R.id constants AClipPhotoBinding uses. Each lookup
      // searches only the subtree under rootView, so their use in another layout does not
      // interfere.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the cast requires a RelativeLayout root.
      return new AClipPhotoV2Binding((RelativeLayout) rootView, editPhone, imgRotate, rlButton,
          tvCancel, tvConfirm);
    }
    // For example, if rl_button is missing, id is R.id.rl_button here, and tv_cancel and
    // tv_confirm were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
