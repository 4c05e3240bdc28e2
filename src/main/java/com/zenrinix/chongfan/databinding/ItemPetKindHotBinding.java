/*
 * Binds the item_pet_kind_hot layout and exposes its LinearLayout root and the FloatLayoutWidget
 * with id flat_layout_widget as final fields. inflate builds the view tree and hands its root to
 * bind. bind does the single lookup and either returns a binding or throws with the name of the
 * missing id.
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
import com.zenrinix.chongfan.widget.FloatLayoutWidget;

public final class ItemPetKindHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatLayoutWidget flatLayoutWidget;

  private ItemPetKindHotBinding(@NonNull LinearLayout rootView,
      @NonNull FloatLayoutWidget flatLayoutWidget) {
    this.rootView = rootView;
    this.flatLayoutWidget = flatLayoutWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetKindHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetKindHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_pet_kind_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetKindHotBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.flat_layout_widget;
      FloatLayoutWidget flatLayoutWidget = rootView.findViewById(id);
      if (flatLayoutWidget == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemPetKindHotBinding((LinearLayout) rootView, flatLayoutWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
