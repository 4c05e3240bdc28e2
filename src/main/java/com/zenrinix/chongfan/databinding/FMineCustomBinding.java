/*
 * Binds the f_mine_custom layout, whose root is a RelativeLayout, to five typed view fields.
 * inflate always inflates unattached, adds the root to parent itself when asked, and hands the
 * root to bind. bind looks up fl_white, img_bg, img_bg_shadow, img_black and img_main_bg in that
 * order and throws for the first one that is absent.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class FMineCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flWhite;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgBgShadow;

  @NonNull
  public final ImageView imgBlack;

  @NonNull
  public final ImageView imgMainBg;

  private FMineCustomBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flWhite,
      @NonNull ImageView imgBg, @NonNull ImageView imgBgShadow, @NonNull ImageView imgBlack,
      @NonNull ImageView imgMainBg) {
    this.rootView = rootView;
    this.flWhite = flWhite;
    this.imgBg = imgBg;
    this.imgBgShadow = imgBgShadow;
    this.imgBlack = imgBlack;
    this.imgMainBg = imgMainBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FMineCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FMineCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind casts.
    // parent, if given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.f_mine_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before each lookup, so a break leaves the failing id in it. For example, if
   * only img_black is missing, the message names img_black and img_main_bg is never searched.
   */
  @NonNull
  public static FMineCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_white;
      FrameLayout flWhite = rootView.findViewById(id);
      if (flWhite == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_bg_shadow;
      ImageView imgBgShadow = rootView.findViewById(id);
      if (imgBgShadow == null) {
        break missingId;
      }

      id = R.id.img_black;
      ImageView imgBlack = rootView.findViewById(id);
      if (imgBlack == null) {
        break missingId;
      }

      id = R.id.img_main_bg;
      ImageView imgMainBg = rootView.findViewById(id);
      if (imgMainBg == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after every lookup, so a root of another type fails with
      // ClassCastException instead of the missing-view message.
      return new FMineCustomBinding((RelativeLayout) rootView, flWhite, imgBg, imgBgShadow,
          imgBlack, imgMainBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
