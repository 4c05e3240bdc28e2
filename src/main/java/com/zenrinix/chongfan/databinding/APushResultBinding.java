/*
 * Wraps the a_push_result layout, whose binding exposes only its FrameLayout root. bind therefore
 * performs no child lookups and returns after a null check and a cast.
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

public final class APushResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private APushResultBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APushResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APushResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.a_push_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APushResultBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast unchanged and yield a binding whose getRoot
    // returns null; instead it fails at once with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    return new APushResultBinding((FrameLayout) rootView);
  }
}
