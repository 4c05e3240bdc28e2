/*
 * Binds the v_splash layout: a LinearLayout root holding an ImageView, a RelativeLayout, a
 * FrameLayout and two TextViews found by ID. The inflate overloads create the views, attach them
 * on request and call bind. bind looks up all five children in declaration order and returns a
 * binding only if every one exists.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class VSplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final RelativeLayout rlNativeAdContainer;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvOpenDetail;

  private VSplashBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAd,
      @NonNull RelativeLayout rlNativeAdContainer, @NonNull FrameLayout splashContainer,
      @NonNull TextView tvCountDown, @NonNull TextView tvOpenDetail) {
    this.rootView = rootView;
    this.imgAd = imgAd;
    this.rlNativeAdContainer = rlNativeAdContainer;
    this.splashContainer = splashContainer;
    this.tvCountDown = tvCountDown;
    this.tvOpenDetail = tvOpenDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.v_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VSplashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The order is img_ad, rl_native_ad_container, splash_container, tv_count_down,
    // tv_open_detail, and the first null result ends the search.
    missingId: {
      id = R.id.img_ad;
      ImageView imgAd = rootView.findViewById(id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.rl_native_ad_container;
      // The lookup's return type is inferred from this variable, so a view under this ID that is
      // not a RelativeLayout throws ClassCastException here, not the missing-view error.
      RelativeLayout rlNativeAdContainer = rootView.findViewById(id);
      if (rlNativeAdContainer == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_open_detail;
      TextView tvOpenDetail = rootView.findViewById(id);
      if (tvOpenDetail == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new VSplashBinding((LinearLayout) rootView, imgAd, rlNativeAdContainer,
          splashContainer, tvCountDown, tvOpenDetail);
    }
    // id names the lookup that just failed, for example tv_count_down when the first three were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
