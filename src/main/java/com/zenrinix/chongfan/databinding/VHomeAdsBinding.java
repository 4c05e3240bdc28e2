/*
 * Binds the v_home_ads layout to public final fields: a FrameLayout root holding a Banner plus
 * image, container, title, subtitle, commodity and price views for the positions named left,
 * right1, right2, right-bottom1 and right-bottom2. Construction always runs inflate, then bind,
 * then the private constructor. bind resolves the 23 child views in a fixed order and throws at
 * the first null lookup, so no instance can exist with a missing field. Callers read children
 * through the fields and the root through getRoot.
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
import com.zenrinix.chongfan.widget.banner.Banner;

public final class VHomeAdsBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. bind casts the bound view to FrameLayout, so a layout
   * whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Banner is the project's own widget. findViewById's generic result is assigned straight to this
   * type, so the layout element with id banner must be that class or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imgRight1;

  @NonNull
  public final ImageView imgRight2;

  @NonNull
  public final ImageView imgRightBottom1;

  @NonNull
  public final ImageView imgRightBottom2;

  @NonNull
  public final LinearLayout llRightBottomControl1;

  @NonNull
  public final LinearLayout llRightBottomControl2;

  @NonNull
  public final RelativeLayout rlRight1;

  @NonNull
  public final RelativeLayout rlRight2;

  @NonNull
  public final TextView tvCommodityInfRight1;

  @NonNull
  public final TextView tvCommodityInfRight2;

  @NonNull
  public final TextView tvCommodityInfRightBottom1;

  @NonNull
  public final TextView tvCommodityInfRightBottom2;

  @NonNull
  public final TextView tvLeftSubtitle;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvPriceRight1;

  @NonNull
  public final TextView tvPriceRight2;

  @NonNull
  public final TextView tvPriceRightBottom1;

  @NonNull
  public final TextView tvPriceRightBottom2;

  @NonNull
  public final TextView tvRightSubtitle1;

  @NonNull
  public final TextView tvRightSubtitle2;

  @NonNull
  public final TextView tvRightTitle1;

  @NonNull
  public final TextView tvRightTitle2;

  /**
   * The constructor is private, so instances come only from bind, which has already checked all 23
   * views as non-null. The arguments are stored unchanged, one per field.
   */
  private VHomeAdsBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull ImageView imgRight1, @NonNull ImageView imgRight2,
      @NonNull ImageView imgRightBottom1, @NonNull ImageView imgRightBottom2,
      @NonNull LinearLayout llRightBottomControl1, @NonNull LinearLayout llRightBottomControl2,
      @NonNull RelativeLayout rlRight1, @NonNull RelativeLayout rlRight2,
      @NonNull TextView tvCommodityInfRight1, @NonNull TextView tvCommodityInfRight2,
      @NonNull TextView tvCommodityInfRightBottom1, @NonNull TextView tvCommodityInfRightBottom2,
      @NonNull TextView tvLeftSubtitle, @NonNull TextView tvLeftTitle,
      @NonNull TextView tvPriceRight1, @NonNull TextView tvPriceRight2,
      @NonNull TextView tvPriceRightBottom1, @NonNull TextView tvPriceRightBottom2,
      @NonNull TextView tvRightSubtitle1, @NonNull TextView tvRightSubtitle2,
      @NonNull TextView tvRightTitle1, @NonNull TextView tvRightTitle2) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgRight1 = imgRight1;
    this.imgRight2 = imgRight2;
    this.imgRightBottom1 = imgRightBottom1;
    this.imgRightBottom2 = imgRightBottom2;
    this.llRightBottomControl1 = llRightBottomControl1;
    this.llRightBottomControl2 = llRightBottomControl2;
    this.rlRight1 = rlRight1;
    this.rlRight2 = rlRight2;
    this.tvCommodityInfRight1 = tvCommodityInfRight1;
    this.tvCommodityInfRight2 = tvCommodityInfRight2;
    this.tvCommodityInfRightBottom1 = tvCommodityInfRightBottom1;
    this.tvCommodityInfRightBottom2 = tvCommodityInfRightBottom2;
    this.tvLeftSubtitle = tvLeftSubtitle;
    this.tvLeftTitle = tvLeftTitle;
    this.tvPriceRight1 = tvPriceRight1;
    this.tvPriceRight2 = tvPriceRight2;
    this.tvPriceRightBottom1 = tvPriceRightBottom1;
    this.tvPriceRightBottom2 = tvPriceRightBottom2;
    this.tvRightSubtitle1 = tvRightSubtitle1;
    this.tvRightSubtitle2 = tvRightSubtitle2;
    this.tvRightTitle1 = tvRightTitle1;
    this.tvRightTitle2 = tvRightTitle2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate: with no parent the root gets no layout params from a container, and the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static VHomeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VHomeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false, so it returns the layout root rather than the parent, and
    // bind receives the right view. The parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.v_home_ads, parent, false);
    // Attaching is done by hand after inflation, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VHomeAdsBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it names the view that was
    // missing. It is declared outside the block so the throw below can still read it.
    int id;
    // Each failed lookup breaks out of this labeled block instead of returning. The block ends in
    // a return, so the lines after it run only when a view was not found.
    missingId: {
      // Lookups follow the alphabetical order of the field names and stop at the first miss. For
      // example, if both banner and img_right2 were absent, the message would name only banner.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.img_right1;
      ImageView imgRight1 = rootView.findViewById(id);
      if (imgRight1 == null) {
        break missingId;
      }

      id = R.id.img_right2;
      ImageView imgRight2 = rootView.findViewById(id);
      if (imgRight2 == null) {
        break missingId;
      }

      id = R.id.img_right_bottom1;
      ImageView imgRightBottom1 = rootView.findViewById(id);
      if (imgRightBottom1 == null) {
        break missingId;
      }

      id = R.id.img_right_bottom2;
      ImageView imgRightBottom2 = rootView.findViewById(id);
      if (imgRightBottom2 == null) {
        break missingId;
      }

      id = R.id.ll_right_bottom_control1;
      LinearLayout llRightBottomControl1 = rootView.findViewById(id);
      if (llRightBottomControl1 == null) {
        break missingId;
      }

      id = R.id.ll_right_bottom_control2;
      LinearLayout llRightBottomControl2 = rootView.findViewById(id);
      if (llRightBottomControl2 == null) {
        break missingId;
      }

      id = R.id.rl_right1;
      RelativeLayout rlRight1 = rootView.findViewById(id);
      if (rlRight1 == null) {
        break missingId;
      }

      id = R.id.rl_right2;
      RelativeLayout rlRight2 = rootView.findViewById(id);
      if (rlRight2 == null) {
        break missingId;
      }

      id = R.id.tv_commodity_inf_right1;
      TextView tvCommodityInfRight1 = rootView.findViewById(id);
      if (tvCommodityInfRight1 == null) {
        break missingId;
      }

      id = R.id.tv_commodity_inf_right2;
      TextView tvCommodityInfRight2 = rootView.findViewById(id);
      if (tvCommodityInfRight2 == null) {
        break missingId;
      }

      id = R.id.tv_commodity_inf_right_bottom1;
      TextView tvCommodityInfRightBottom1 = rootView.findViewById(id);
      if (tvCommodityInfRightBottom1 == null) {
        break missingId;
      }

      id = R.id.tv_commodity_inf_right_bottom2;
      TextView tvCommodityInfRightBottom2 = rootView.findViewById(id);
      if (tvCommodityInfRightBottom2 == null) {
        break missingId;
      }

      id = R.id.tv_left_subtitle;
      TextView tvLeftSubtitle = rootView.findViewById(id);
      if (tvLeftSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = rootView.findViewById(id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_right1;
      TextView tvPriceRight1 = rootView.findViewById(id);
      if (tvPriceRight1 == null) {
        break missingId;
      }

      id = R.id.tv_price_right2;
      TextView tvPriceRight2 = rootView.findViewById(id);
      if (tvPriceRight2 == null) {
        break missingId;
      }

      id = R.id.tv_price_right_bottom1;
      TextView tvPriceRightBottom1 = rootView.findViewById(id);
      if (tvPriceRightBottom1 == null) {
        break missingId;
      }

      id = R.id.tv_price_right_bottom2;
      TextView tvPriceRightBottom2 = rootView.findViewById(id);
      if (tvPriceRightBottom2 == null) {
        break missingId;
      }

      id = R.id.tv_right_subtitle1;
      TextView tvRightSubtitle1 = rootView.findViewById(id);
      if (tvRightSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tv_right_subtitle2;
      TextView tvRightSubtitle2 = rootView.findViewById(id);
      if (tvRightSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tv_right_title1;
      TextView tvRightTitle1 = rootView.findViewById(id);
      if (tvRightTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_right_title2;
      TextView tvRightTitle2 = rootView.findViewById(id);
      if (tvRightTitle2 == null) {
        break missingId;
      }

      // This is reached only when all 23 lookups returned non-null. The cast of the root to
      // FrameLayout happens here, after the child checks, so a layout missing a child reports that
      // id before any root-type error.
      return new VHomeAdsBinding((FrameLayout) rootView, banner, imgRight1, imgRight2,
          imgRightBottom1, imgRightBottom2, llRightBottomControl1, llRightBottomControl2, rlRight1,
          rlRight2, tvCommodityInfRight1, tvCommodityInfRight2, tvCommodityInfRightBottom1,
          tvCommodityInfRightBottom2, tvLeftSubtitle, tvLeftTitle, tvPriceRight1, tvPriceRight2,
          tvPriceRightBottom1, tvPriceRightBottom2, tvRightSubtitle1, tvRightSubtitle2,
          tvRightTitle1, tvRightTitle2);
    }
    // A missing img_right1 yields a resource name ending in id/img_right1. This lets the message
    // point at the layout entry rather than at a generated int.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException fits the @NonNull contract of the fields: it signals that the
    // inflated layout lacks a view each field promises to hold.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
