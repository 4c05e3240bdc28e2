/*
 * Binds the item_hot_search_ layout, a LinearLayout root holding one FloatLayoutWidget found by
 * hot_key_container. inflate builds the tree and passes it to bind. bind returns a binding only
 * when that child exists; otherwise it throws, naming the id.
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

public final class ItemHotSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatLayoutWidget hotKeyContainer;

  private ItemHotSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FloatLayoutWidget hotKeyContainer) {
    this.rootView = rootView;
    this.hotKeyContainer = hotKeyContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root gets LayoutParams for parent. attachToParent true
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_hot_search_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById returns the view typed as FloatLayoutWidget; null means no view in the tree
      // carries this id.
      id = R.id.hot_key_container;
      FloatLayoutWidget hotKeyContainer = rootView.findViewById(id);
      if (hotKeyContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemHotSearchBinding((LinearLayout) rootView, hotKeyContainer);
    }
    // Only one id is checked, so the message always names hot_key_container when this point is
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
