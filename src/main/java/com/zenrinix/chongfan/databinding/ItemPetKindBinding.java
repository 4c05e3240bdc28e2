/*
 * Inflates the item_pet_kind layout, or wraps one that is already inflated, and keeps typed
 * references to its LinearLayout root and the TextView with id tv_pet_kind. Both inflate overloads
 * lead to bind, which looks the text view up once, so callers reach it through the field instead
 * of calling findViewById again.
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

public final class ItemPetKindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPetKind;

  private ItemPetKindBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPetKind) {
    this.rootView = rootView;
    this.tvPetKind = tvPetKind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetKindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply layout params while
    // still returning this layout's own root, which bind needs for its cast. Attaching happens
    // separately through addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pet_kind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetKindBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_pet_kind;
      TextView tvPetKind = rootView.findViewById(id);
      if (tvPetKind == null) {
        break missingId;
      }

      return new ItemPetKindBinding((LinearLayout) rootView, tvPetKind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
