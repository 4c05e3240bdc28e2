/*
 * Binds the item_pet_industry tree, a FrameLayout root holding a selection image and a label.
 * inflate builds the tree and calls bind. bind looks up both children and throws on the first one
 * missing, so a returned binding always has both fields non-null.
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

public final class ItemPetIndustryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgPetIndustrySelect;

  @NonNull
  public final TextView tvPetIndustry;

  /**
   * Private. Used only by bind, after both lookups have succeeded.
   */
  private ItemPetIndustryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgPetIndustrySelect, @NonNull TextView tvPetIndustry) {
    this.rootView = rootView;
    this.imgPetIndustrySelect = imgPetIndustrySelect;
    this.tvPetIndustry = tvPetIndustry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no LayoutParams from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_pet_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetIndustryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is looked up before the label. A null image ends the search at once.
      id = R.id.img_pet_industry_select;
      ImageView imgPetIndustrySelect = rootView.findViewById(id);
      if (imgPetIndustrySelect == null) {
        break missingId;
      }

      id = R.id.tv_pet_industry;
      TextView tvPetIndustry = rootView.findViewById(id);
      if (tvPetIndustry == null) {
        break missingId;
      }

      // Both children are non-null here. The cast throws ClassCastException unless the root is a
      // FrameLayout.
      return new ItemPetIndustryBinding((FrameLayout) rootView, imgPetIndustrySelect, tvPetIndustry);
    }
    // Example: if img_pet_industry_select is present and tv_pet_industry is absent, id is
    // R.id.tv_pet_industry and the message ends with its package:id/tv_pet_industry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
