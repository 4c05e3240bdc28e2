/*
 * Binds the v_toolbar layout, whose FrameLayout root also serves as flToolbar, to typed fields for
 * its back image and title text. inflate builds the tree and hands it to bind. bind checks the two
 * child IDs in order and throws a NullPointerException naming the first one it cannot find.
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

public final class VToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, exposed under the toolbar name so callers can reach the
   * container directly.
   */
  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvToolbarTitle;

  private VToolbarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flToolbar,
      @NonNull ImageView imgBack, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.flToolbar = flToolbar;
    this.imgBack = imgBack;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout params and not attached, so the call returns the
    // layout root itself. It is attached below only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.v_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The root cast at the top of this block runs before any ID check, so a root that is not a
    // FrameLayout fails with ClassCastException, never with the missing-ID message.
    missingId: {
      // The root view itself is the toolbar container.
      FrameLayout flToolbar = (FrameLayout) rootView;

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new VToolbarBinding((FrameLayout) rootView, flToolbar, imgBack, tvToolbarTitle);
    }
    // id holds img_back or tv_toolbar_title, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
