/*
 * Maps the a_main layout, whose root is a FrameLayout, onto 23 typed fields. These include two
 * FrameLayouts, a RelativeLayout, groups of LinearLayout, ImageView and TextView views sharing the
 * home, like, meal allowance and mine suffixes, and four app-specific widget classes. inflate
 * produces the root and hands it to bind. bind resolves each ID with findViewById and constructs
 * the binding only when none is null, so callers can use every field without null checks. No
 * nested binding is created; every field is a direct view reference.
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
import com.zenrinix.chongfan.widget.HomeRightSidebarWidget;
import com.zenrinix.chongfan.widget.ShareWidget;
import com.zenrinix.chongfan.widget.UpgradeWidget;
import com.zenrinix.chongfan.widget.WantFirstPopWidget;

public final class AMainBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, which is why getRoot narrows its return type and bind casts the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flControl;

  @NonNull
  public final FrameLayout flSidebar;

  /**
   * HomeRightSidebarWidget, ShareWidget, UpgradeWidget and WantFirstPopWidget come from the app's
   * widget package. bind only checks that they exist and does not configure them. A view with the
   * right ID but a different class fails with a ClassCastException at the assignment.
   */
  @NonNull
  public final HomeRightSidebarWidget homeSidebarWidget;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgCloseMassagePush;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgMealAllowance;

  @NonNull
  public final ImageView imgMine;

  @NonNull
  public final LinearLayout llBottomTab;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llMealAllowance;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final RelativeLayout rlMessagePush;

  @NonNull
  public final ShareWidget shareWidget;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMealAllowance;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvSettingPush;

  /**
   * Named after the update_widget ID, not after its UpgradeWidget class.
   */
  @NonNull
  public final UpgradeWidget updateWidget;

  @NonNull
  public final WantFirstPopWidget wantFirstPop;

  /**
   * Private so that instances come only from bind, which has already checked each of the 24
   * arguments.
   */
  private AMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flControl,
      @NonNull FrameLayout flSidebar, @NonNull HomeRightSidebarWidget homeSidebarWidget,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgCloseMassagePush,
      @NonNull ImageView imgHome, @NonNull ImageView imgLike, @NonNull ImageView imgMealAllowance,
      @NonNull ImageView imgMine, @NonNull LinearLayout llBottomTab, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llMealAllowance,
      @NonNull LinearLayout llMine, @NonNull RelativeLayout rlMessagePush,
      @NonNull ShareWidget shareWidget, @NonNull TextView tvHome, @NonNull TextView tvLike,
      @NonNull TextView tvMealAllowance, @NonNull TextView tvMine, @NonNull TextView tvSettingPush,
      @NonNull UpgradeWidget updateWidget, @NonNull WantFirstPopWidget wantFirstPop) {
    this.rootView = rootView;
    this.flControl = flControl;
    this.flSidebar = flSidebar;
    this.homeSidebarWidget = homeSidebarWidget;
    this.imgAvatar = imgAvatar;
    this.imgCloseMassagePush = imgCloseMassagePush;
    this.imgHome = imgHome;
    this.imgLike = imgLike;
    this.imgMealAllowance = imgMealAllowance;
    this.imgMine = imgMine;
    this.llBottomTab = llBottomTab;
    this.llHome = llHome;
    this.llLike = llLike;
    this.llMealAllowance = llMealAllowance;
    this.llMine = llMine;
    this.rlMessagePush = rlMessagePush;
    this.shareWidget = shareWidget;
    this.tvHome = tvHome;
    this.tvLike = tvLike;
    this.tvMealAllowance = tvMealAllowance;
    this.tvMine = tvMine;
    this.tvSettingPush = tvSettingPush;
    this.updateWidget = updateWidget;
    this.wantFirstPop = wantFirstPop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching happens through addView below,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.a_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMainBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was not found.
    // The 23 checks stop at the first failure.
    missingId: {
      id = R.id.fl_control;
      FrameLayout flControl = rootView.findViewById(id);
      if (flControl == null) {
        break missingId;
      }

      id = R.id.fl_sidebar;
      FrameLayout flSidebar = rootView.findViewById(id);
      if (flSidebar == null) {
        break missingId;
      }

      // Custom widget types are looked up the same way as platform views: findViewById's generic
      // return is cast to the declared type on assignment.
      id = R.id.home_sidebar_widget;
      HomeRightSidebarWidget homeSidebarWidget = rootView.findViewById(id);
      if (homeSidebarWidget == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_close_massage_push;
      ImageView imgCloseMassagePush = rootView.findViewById(id);
      if (imgCloseMassagePush == null) {
        break missingId;
      }

      id = R.id.img_home;
      ImageView imgHome = rootView.findViewById(id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = rootView.findViewById(id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_meal_allowance;
      ImageView imgMealAllowance = rootView.findViewById(id);
      if (imgMealAllowance == null) {
        break missingId;
      }

      id = R.id.img_mine;
      ImageView imgMine = rootView.findViewById(id);
      if (imgMine == null) {
        break missingId;
      }

      id = R.id.ll_bottom_tab;
      LinearLayout llBottomTab = rootView.findViewById(id);
      if (llBottomTab == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_meal_allowance;
      LinearLayout llMealAllowance = rootView.findViewById(id);
      if (llMealAllowance == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = rootView.findViewById(id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.rl_message_push;
      RelativeLayout rlMessagePush = rootView.findViewById(id);
      if (rlMessagePush == null) {
        break missingId;
      }

      id = R.id.share_widget;
      ShareWidget shareWidget = rootView.findViewById(id);
      if (shareWidget == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_meal_allowance;
      TextView tvMealAllowance = rootView.findViewById(id);
      if (tvMealAllowance == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_setting_push;
      TextView tvSettingPush = rootView.findViewById(id);
      if (tvSettingPush == null) {
        break missingId;
      }

      id = R.id.update_widget;
      UpgradeWidget updateWidget = rootView.findViewById(id);
      if (updateWidget == null) {
        break missingId;
      }

      id = R.id.want_first_pop;
      WantFirstPopWidget wantFirstPop = rootView.findViewById(id);
      if (wantFirstPop == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; a root that is not a FrameLayout fails at this
      // cast.
      return new AMainBinding((FrameLayout) rootView, flControl, flSidebar, homeSidebarWidget,
          imgAvatar, imgCloseMassagePush, imgHome, imgLike, imgMealAllowance, imgMine, llBottomTab,
          llHome, llLike, llMealAllowance, llMine, rlMessagePush, shareWidget, tvHome, tvLike,
          tvMealAllowance, tvMine, tvSettingPush, updateWidget, wantFirstPop);
    }
    // For a layout that lacks share_widget but has every earlier view, the checks from fl_control
    // through rl_message_push pass. id ends as R.id.share_widget, and the exception message ends
    // with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
