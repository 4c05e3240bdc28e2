/*
 * Binds the f_want_custom layout, whose RelativeLayout root is exposed both through getRoot and as
 * rlRoot. bind looks up three ImageViews by id and throws a NullPointerException naming the first
 * missing one; the root itself is taken by a cast, not by a lookup.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class FWantCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgMainBg;

  @NonNull
  public final ImageView imgReminder;

  /**
   * Same object as rootView; no lookup stands behind it, so bind never reports it as missing.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  private FWantCustomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHead,
      @NonNull ImageView imgMainBg, @NonNull ImageView imgReminder,
      @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgMainBg = imgMainBg;
    this.imgReminder = imgReminder;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FWantCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FWantCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at the addView call below; otherwise parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.f_want_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FWantCustomBinding bind(@NonNull View rootView) {
    // Look up every required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_main_bg;
      ImageView imgMainBg = rootView.findViewById(id);
      if (imgMainBg == null) {
        break missingId;
      }

      id = R.id.img_reminder;
      ImageView imgReminder = rootView.findViewById(id);
      if (imgReminder == null) {
        break missingId;
      }

      // A cast instead of findViewById, so a root that is not a RelativeLayout throws
      // ClassCastException here, after the three image lookups have passed.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new FWantCustomBinding((RelativeLayout) rootView, imgHead, imgMainBg, imgReminder,
          rlRoot);
    }
    // Here id is img_head, img_main_bg or img_reminder, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
