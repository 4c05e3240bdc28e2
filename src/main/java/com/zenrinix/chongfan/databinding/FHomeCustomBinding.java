/*
 * Binds the views of the f_home_custom layout to typed fields, created through inflate or directly
 * through bind on an existing tree. bind finds seven image views by id, stopping at the first
 * absent one and throwing with its name, and otherwise returns a binding. The layout's root
 * doubles as rlRootControl, so that field and getRoot return the same RelativeLayout.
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

public final class FHomeCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBaojian;

  @NonNull
  public final ImageView imgLingshi;

  @NonNull
  public final ImageView imgMainBg;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgReminder;

  @NonNull
  public final ImageView imgRiyong;

  @NonNull
  public final ImageView imgZhuliang;

  /**
   * Same object as rootView; it is not found by id but taken from the root passed to bind.
   */
  @NonNull
  public final RelativeLayout rlRootControl;

  private FHomeCustomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBaojian,
      @NonNull ImageView imgLingshi, @NonNull ImageView imgMainBg, @NonNull ImageView imgMore,
      @NonNull ImageView imgReminder, @NonNull ImageView imgRiyong, @NonNull ImageView imgZhuliang,
      @NonNull RelativeLayout rlRootControl) {
    this.rootView = rootView;
    this.imgBaojian = imgBaojian;
    this.imgLingshi = imgLingshi;
    this.imgMainBg = imgMainBg;
    this.imgMore = imgMore;
    this.imgReminder = imgReminder;
    this.imgRiyong = imgRiyong;
    this.imgZhuliang = imgZhuliang;
    this.rlRootControl = rlRootControl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FHomeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FHomeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to the parent below only when
    // attachToParent is true, and in that case the parent must be non-null.
    View root = inflater.inflate(R.layout.f_home_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FHomeCustomBinding.bind(root);
  }

  @NonNull
  public static FHomeCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block with id still set, skipping the return and
    // reaching the throw; the first missing id in this order is the one reported.
    missingId: {
      id = R.id.img_baojian;
      ImageView imgBaojian = rootView.findViewById(id);
      if (imgBaojian == null) {
        break missingId;
      }

      id = R.id.img_lingshi;
      ImageView imgLingshi = rootView.findViewById(id);
      if (imgLingshi == null) {
        break missingId;
      }

      id = R.id.img_main_bg;
      ImageView imgMainBg = rootView.findViewById(id);
      if (imgMainBg == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_reminder;
      ImageView imgReminder = rootView.findViewById(id);
      if (imgReminder == null) {
        break missingId;
      }

      id = R.id.img_riyong;
      ImageView imgRiyong = rootView.findViewById(id);
      if (imgRiyong == null) {
        break missingId;
      }

      id = R.id.img_zhuliang;
      ImageView imgZhuliang = rootView.findViewById(id);
      if (imgZhuliang == null) {
        break missingId;
      }

      // The root view is reused for rlRootControl instead of a findViewById call, so the root must
      // itself be a RelativeLayout or this cast throws ClassCastException before the binding is
      // built.
      RelativeLayout rlRootControl = (RelativeLayout) rootView;

      return new FHomeCustomBinding((RelativeLayout) rootView, imgBaojian, imgLingshi, imgMainBg,
          imgMore, imgReminder, imgRiyong, imgZhuliang, rlRootControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
