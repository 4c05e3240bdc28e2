/*
 * Binds the item_pet_kind_title layout and keeps its LinearLayout root and the TextView with id
 * tv_initial. The inflate overloads create the view tree and pass its root to bind. bind performs
 * the one lookup and returns a binding, or throws a NullPointerException that names the absent
 * view.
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

public final class ItemPetKindTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInitial;

  private ItemPetKindTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInitial) {
    this.rootView = rootView;
    this.tvInitial = tvInitial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetKindTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetKindTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pet_kind_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetKindTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // If tv_initial is absent, the break leaves id set to R.id.tv_initial, so the message after
      // the block names that resource in the form package:id/tv_initial.
      id = R.id.tv_initial;
      TextView tvInitial = rootView.findViewById(id);
      if (tvInitial == null) {
        break missingId;
      }

      return new ItemPetKindTitleBinding((LinearLayout) rootView, tvInitial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
