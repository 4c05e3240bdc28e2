/*
 * Binds the item_ads_foot layout, whose FrameLayout root has no child fields, so bind only checks
 * the root for null and casts it. Both inflate overloads inflate the layout, optionally attach it,
 * and end in bind.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class ItemAdsFootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemAdsFootBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachment is done below when asked.
    View root = inflater.inflate(R.layout.item_ads_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsFootBinding bind(@NonNull View rootView) {
    // No child IDs are looked up here, so this null check is the only failure besides a failed
    // cast; its message is the literal "rootView" rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    return new ItemAdsFootBinding((FrameLayout) rootView);
  }
}
