/*
 * Wraps the a_wx_entry layout, whose root FrameLayout is the only view held, so bind has no child
 * IDs to check.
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

import java.util.Objects;

public final class AWxEntryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AWxEntryBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AWxEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AWxEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.a_wx_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AWxEntryBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check is that a root was given; a null fails here with the
    // message rootView, before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // Any root that is not a FrameLayout throws ClassCastException.
    return new AWxEntryBinding((FrameLayout) rootView);
  }
}
