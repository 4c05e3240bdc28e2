/*
 * Binds the item_pet tree, a FrameLayout root with edit, avatar and select images and birthday,
 * kind and name labels. inflate builds the tree and passes it to bind. bind resolves the six
 * children in a fixed order and throws, naming the first id it cannot find, so a constructed
 * binding never exposes a null view.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class ItemPetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgPetAvatar;

  @NonNull
  public final ImageView imgSelectPet;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvPetKind;

  @NonNull
  public final TextView tvPetName;

  /**
   * Private. bind calls it only once all six views have been found.
   */
  private ItemPetBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgEdit,
      @NonNull ImageView imgPetAvatar, @NonNull ImageView imgSelectPet,
      @NonNull TextView tvBirthday, @NonNull TextView tvPetKind, @NonNull TextView tvPetName) {
    this.rootView = rootView;
    this.imgEdit = imgEdit;
    this.imgPetAvatar = imgPetAvatar;
    this.imgSelectPet = imgSelectPet;
    this.tvBirthday = tvBirthday;
    this.tvPetKind = tvPetKind;
    this.tvPetName = tvPetName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller receives a loose root view that has no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false so LayoutParams come from parent while attaching follows the
    // flag. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order: img_edit, img_pet_avatar, img_select_pet, tv_birthday, tv_pet_kind,
      // tv_pet_name. The first null breaks out with id on that view.
      id = R.id.img_edit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_pet_avatar;
      ImageView imgPetAvatar = rootView.findViewById(id);
      if (imgPetAvatar == null) {
        break missingId;
      }

      id = R.id.img_select_pet;
      ImageView imgSelectPet = rootView.findViewById(id);
      if (imgSelectPet == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_pet_kind;
      TextView tvPetKind = rootView.findViewById(id);
      if (tvPetKind == null) {
        break missingId;
      }

      id = R.id.tv_pet_name;
      TextView tvPetName = rootView.findViewById(id);
      if (tvPetName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new ItemPetBinding((FrameLayout) rootView, imgEdit, imgPetAvatar, imgSelectPet,
          tvBirthday, tvPetKind, tvPetName);
    }
    // Example: if the images and tv_birthday exist but tv_pet_kind does not, id holds
    // R.id.tv_pet_kind and tv_pet_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
