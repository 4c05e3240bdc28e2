/*
 * Wraps the item_pet_kind_line layout, whose binding holds only its LinearLayout root and no child
 * views. inflate builds the tree, and bind checks the root and casts it without looking up any
 * ids.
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

public final class ItemPetKindLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemPetKindLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetKindLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetKindLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pet_kind_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetKindLineBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only failure bind can report is a null root, and it throws
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPetKindLineBinding((LinearLayout) rootView);
  }
}
