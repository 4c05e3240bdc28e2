/*
 * Holds typed references to the pet-name edit box, its clear image and the cancel and confirm
 * texts of the v_updata_pet_name layout, whose root is a FrameLayout. inflate creates the tree and
 * hands it to bind, which looks up the four IDs in order. bind returns a holder only when every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class VUpdataPetNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up as an EditText. A view with this ID but of an unrelated class fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final EditText etPetName;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private VUpdataPetNameBinding(@NonNull FrameLayout rootView, @NonNull EditText etPetName,
      @NonNull ImageView imgClear, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etPetName = etPetName;
    this.imgClear = imgClear;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VUpdataPetNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VUpdataPetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens separately below, so the return
    // value is always the inflated root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.v_updata_pet_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VUpdataPetNameBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is et_pet_name, img_clear, tv_cancel, tv_confirm. id is set before each
    // search, so the first null leaves id naming that view.
    missingId: {
      id = R.id.et_pet_name;
      EditText etPetName = rootView.findViewById(id);
      if (etPetName == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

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

      // The root must be a FrameLayout, or this cast throws ClassCastException after all four
      // lookups have passed.
      return new VUpdataPetNameBinding((FrameLayout) rootView, etPetName, imgClear, tvCancel,
          tvConfirm);
    }
    // Converts the stored numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
