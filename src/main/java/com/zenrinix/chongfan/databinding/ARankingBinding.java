/*
 * Gives typed access to the child views of the R.layout.a_ranking screen, so callers do not have
 * to look each one up again. Either inflate overload inflates the layout and hands its root to
 * bind. bind finds each child by ID, casts it to its declared type and passes them all to the
 * private constructor. bind can also be called directly on a root that was inflated elsewhere. All
 * fields are final and set once, so a binding stays tied to the view tree it was built from, and
 * bind throws rather than return a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.widget.NetworkErrorWidget;

public final class ARankingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. bind casts the view
   * it receives to this type, so the layout's top element has to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The center, left and right views come in matching sets across the image, text and container
   * fields. bind looks up each one separately by its own ID, so an ID renamed in the layout but
   * not in bind makes bind throw.
   */
  @NonNull
  public final ImageView imgAvatarCenter;

  @NonNull
  public final ImageView imgAvatarLeft;

  @NonNull
  public final ImageView imgAvatarRight;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFootAvatar;

  @NonNull
  public final ImageView imgRoomBg;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final ImageView imgWealthCenterAward;

  @NonNull
  public final ImageView imgWealthLeftAward;

  @NonNull
  public final ImageView imgWealthRightAward;

  /**
   * Containers typed as LinearLayout. If the layout puts one of these IDs on a different view
   * class, the cast in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout llCenterControl;

  @NonNull
  public final LinearLayout llLeftControl;

  @NonNull
  public final LinearLayout llMineRankingControl;

  @NonNull
  public final LinearLayout llRightControl;

  /**
   * Typed as the app's own NetworkErrorWidget, so the layout must use that class for this ID or
   * the cast in bind fails.
   */
  @NonNull
  public final NetworkErrorWidget networkError;

  @NonNull
  public final FrameLayout posterRoot;

  /**
   * The list view. bind only finds and stores it, and no adapter or layout manager is set anywhere
   * in this class.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvCenterTag1;

  @NonNull
  public final TextView tvCenterTag2;

  @NonNull
  public final TextView tvLastTab;

  @NonNull
  public final TextView tvLeftTag1;

  @NonNull
  public final TextView tvLeftTag2;

  @NonNull
  public final TextView tvMemberTag;

  @NonNull
  public final TextView tvNextTab;

  @NonNull
  public final TextView tvNowTab;

  @NonNull
  public final TextView tvPetKindCenter;

  @NonNull
  public final TextView tvPetKindLeft;

  @NonNull
  public final TextView tvPetKindRight;

  @NonNull
  public final TextView tvPetNameCenter;

  @NonNull
  public final TextView tvPetNameLeft;

  @NonNull
  public final TextView tvPetNameRight;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRightTag1;

  @NonNull
  public final TextView tvRightTag2;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWealthCenterAward;

  @NonNull
  public final TextView tvWealthDesc;

  @NonNull
  public final TextView tvWealthLeftAward;

  @NonNull
  public final TextView tvWealthNumCenter;

  @NonNull
  public final TextView tvWealthNumCenterDesc;

  @NonNull
  public final TextView tvWealthNumLeft;

  @NonNull
  public final TextView tvWealthNumLeftDesc;

  @NonNull
  public final TextView tvWealthNumRight;

  @NonNull
  public final TextView tvWealthNumRightDesc;

  @NonNull
  public final TextView tvWealthRightAward;

  @NonNull
  public final TextView tvWealthState;

  @NonNull
  public final TextView tvWealthValue;

  @NonNull
  public final View viewLineLeft;

  @NonNull
  public final View viewLineRight;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ARankingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAvatarCenter,
      @NonNull ImageView imgAvatarLeft, @NonNull ImageView imgAvatarRight,
      @NonNull ImageView imgBack, @NonNull ImageView imgFootAvatar, @NonNull ImageView imgRoomBg,
      @NonNull ImageView imgTitle, @NonNull ImageView imgWealthCenterAward,
      @NonNull ImageView imgWealthLeftAward, @NonNull ImageView imgWealthRightAward,
      @NonNull LinearLayout llCenterControl, @NonNull LinearLayout llLeftControl,
      @NonNull LinearLayout llMineRankingControl, @NonNull LinearLayout llRightControl,
      @NonNull NetworkErrorWidget networkError, @NonNull FrameLayout posterRoot,
      @NonNull RecyclerView recycleView, @NonNull TextView tvCenterTag1,
      @NonNull TextView tvCenterTag2, @NonNull TextView tvLastTab, @NonNull TextView tvLeftTag1,
      @NonNull TextView tvLeftTag2, @NonNull TextView tvMemberTag, @NonNull TextView tvNextTab,
      @NonNull TextView tvNowTab, @NonNull TextView tvPetKindCenter,
      @NonNull TextView tvPetKindLeft, @NonNull TextView tvPetKindRight,
      @NonNull TextView tvPetNameCenter, @NonNull TextView tvPetNameLeft,
      @NonNull TextView tvPetNameRight, @NonNull TextView tvRanking, @NonNull TextView tvRightTag1,
      @NonNull TextView tvRightTag2, @NonNull TextView tvRule, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull TextView tvWealthCenterAward,
      @NonNull TextView tvWealthDesc, @NonNull TextView tvWealthLeftAward,
      @NonNull TextView tvWealthNumCenter, @NonNull TextView tvWealthNumCenterDesc,
      @NonNull TextView tvWealthNumLeft, @NonNull TextView tvWealthNumLeftDesc,
      @NonNull TextView tvWealthNumRight, @NonNull TextView tvWealthNumRightDesc,
      @NonNull TextView tvWealthRightAward, @NonNull TextView tvWealthState,
      @NonNull TextView tvWealthValue, @NonNull View viewLineLeft, @NonNull View viewLineRight) {
    // Plain field assignment in declaration order. No view is configured or changed here.
    this.rootView = rootView;
    this.imgAvatarCenter = imgAvatarCenter;
    this.imgAvatarLeft = imgAvatarLeft;
    this.imgAvatarRight = imgAvatarRight;
    this.imgBack = imgBack;
    this.imgFootAvatar = imgFootAvatar;
    this.imgRoomBg = imgRoomBg;
    this.imgTitle = imgTitle;
    this.imgWealthCenterAward = imgWealthCenterAward;
    this.imgWealthLeftAward = imgWealthLeftAward;
    this.imgWealthRightAward = imgWealthRightAward;
    this.llCenterControl = llCenterControl;
    this.llLeftControl = llLeftControl;
    this.llMineRankingControl = llMineRankingControl;
    this.llRightControl = llRightControl;
    this.networkError = networkError;
    this.posterRoot = posterRoot;
    this.recycleView = recycleView;
    this.tvCenterTag1 = tvCenterTag1;
    this.tvCenterTag2 = tvCenterTag2;
    this.tvLastTab = tvLastTab;
    this.tvLeftTag1 = tvLeftTag1;
    this.tvLeftTag2 = tvLeftTag2;
    this.tvMemberTag = tvMemberTag;
    this.tvNextTab = tvNextTab;
    this.tvNowTab = tvNowTab;
    this.tvPetKindCenter = tvPetKindCenter;
    this.tvPetKindLeft = tvPetKindLeft;
    this.tvPetKindRight = tvPetKindRight;
    this.tvPetNameCenter = tvPetNameCenter;
    this.tvPetNameLeft = tvPetNameLeft;
    this.tvPetNameRight = tvPetNameRight;
    this.tvRanking = tvRanking;
    this.tvRightTag1 = tvRightTag1;
    this.tvRightTag2 = tvRightTag2;
    this.tvRule = tvRule;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvWealthCenterAward = tvWealthCenterAward;
    this.tvWealthDesc = tvWealthDesc;
    this.tvWealthLeftAward = tvWealthLeftAward;
    this.tvWealthNumCenter = tvWealthNumCenter;
    this.tvWealthNumCenterDesc = tvWealthNumCenterDesc;
    this.tvWealthNumLeft = tvWealthNumLeft;
    this.tvWealthNumLeftDesc = tvWealthNumLeftDesc;
    this.tvWealthNumRight = tvWealthNumRight;
    this.tvWealthNumRightDesc = tvWealthNumRightDesc;
    this.tvWealthRightAward = tvWealthRightAward;
    this.tvWealthState = tvWealthState;
    this.tvWealthValue = tvWealthValue;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRight = viewLineRight;
  }

  /**
   * Returns the same root that was passed to bind, typed as RelativeLayout so callers can use it
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ARankingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is acceptable here only because attachToParent is false, so addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   * With attachToParent false, parent only supplies layout params.
   */
  @NonNull
  public static ARankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. Passing the parent still lets the root's layout params be generated from it.
    View root = inflater.inflate(R.layout.a_ranking, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's top view, which is the
    // view bind must cast to RelativeLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so the returned object refers to the same views that
    // now sit in the parent.
    return bind(root);
  }

  /**
   * Works on any view tree that contains these IDs, not only one produced by inflate. findViewById
   * searches the root and all its descendants, so a view can be nested at any depth.
   */
  @NonNull
  public static ARankingBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Labeled block: a failed lookup breaks out of it, which skips the return and falls through to
    // the throw below, with id still holding the ID that was not found. For example, if img_back
    // is absent, the four lookups before it succeed, id is set to R.id.img_back, and the exception
    // names that ID.
    missingId: {
      // Lookups run in field order, so when several views are absent only the earliest one in this
      // order is reported.
      id = R.id.img_avatar_center;
      ImageView imgAvatarCenter = (ImageView) rootView.findViewById(id);
      if (imgAvatarCenter == null) {
        // Breaking instead of throwing here keeps a single error path at the end of the method for
        // every lookup.
        break missingId;
      }

      id = R.id.img_avatar_left;
      ImageView imgAvatarLeft = (ImageView) rootView.findViewById(id);
      if (imgAvatarLeft == null) {
        break missingId;
      }

      id = R.id.img_avatar_right;
      ImageView imgAvatarRight = (ImageView) rootView.findViewById(id);
      if (imgAvatarRight == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_foot_avatar;
      ImageView imgFootAvatar = (ImageView) rootView.findViewById(id);
      if (imgFootAvatar == null) {
        break missingId;
      }

      id = R.id.img_room_bg;
      ImageView imgRoomBg = (ImageView) rootView.findViewById(id);
      if (imgRoomBg == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = (ImageView) rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.img_wealth_center_award;
      ImageView imgWealthCenterAward = (ImageView) rootView.findViewById(id);
      if (imgWealthCenterAward == null) {
        break missingId;
      }

      id = R.id.img_wealth_left_award;
      ImageView imgWealthLeftAward = (ImageView) rootView.findViewById(id);
      if (imgWealthLeftAward == null) {
        break missingId;
      }

      id = R.id.img_wealth_right_award;
      ImageView imgWealthRightAward = (ImageView) rootView.findViewById(id);
      if (imgWealthRightAward == null) {
        break missingId;
      }

      id = R.id.ll_center_control;
      LinearLayout llCenterControl = (LinearLayout) rootView.findViewById(id);
      if (llCenterControl == null) {
        break missingId;
      }

      id = R.id.ll_left_control;
      LinearLayout llLeftControl = (LinearLayout) rootView.findViewById(id);
      if (llLeftControl == null) {
        break missingId;
      }

      id = R.id.ll_mine_ranking_control;
      LinearLayout llMineRankingControl = (LinearLayout) rootView.findViewById(id);
      if (llMineRankingControl == null) {
        break missingId;
      }

      id = R.id.ll_right_control;
      LinearLayout llRightControl = (LinearLayout) rootView.findViewById(id);
      if (llRightControl == null) {
        break missingId;
      }

      id = R.id.network_error;
      // If a view of another class carries this ID, the cast throws ClassCastException here,
      // before the null check runs.
      NetworkErrorWidget networkError = (NetworkErrorWidget) rootView.findViewById(id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.poster_root;
      FrameLayout posterRoot = (FrameLayout) rootView.findViewById(id);
      if (posterRoot == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = (RecyclerView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_center_tag1;
      TextView tvCenterTag1 = (TextView) rootView.findViewById(id);
      if (tvCenterTag1 == null) {
        break missingId;
      }

      id = R.id.tv_center_tag2;
      TextView tvCenterTag2 = (TextView) rootView.findViewById(id);
      if (tvCenterTag2 == null) {
        break missingId;
      }

      id = R.id.tv_last_tab;
      TextView tvLastTab = (TextView) rootView.findViewById(id);
      if (tvLastTab == null) {
        break missingId;
      }

      id = R.id.tv_left_tag1;
      TextView tvLeftTag1 = (TextView) rootView.findViewById(id);
      if (tvLeftTag1 == null) {
        break missingId;
      }

      id = R.id.tv_left_tag2;
      TextView tvLeftTag2 = (TextView) rootView.findViewById(id);
      if (tvLeftTag2 == null) {
        break missingId;
      }

      id = R.id.tv_member_tag;
      TextView tvMemberTag = (TextView) rootView.findViewById(id);
      if (tvMemberTag == null) {
        break missingId;
      }

      id = R.id.tv_next_tab;
      TextView tvNextTab = (TextView) rootView.findViewById(id);
      if (tvNextTab == null) {
        break missingId;
      }

      id = R.id.tv_now_tab;
      TextView tvNowTab = (TextView) rootView.findViewById(id);
      if (tvNowTab == null) {
        break missingId;
      }

      id = R.id.tv_pet_kind_center;
      TextView tvPetKindCenter = (TextView) rootView.findViewById(id);
      if (tvPetKindCenter == null) {
        break missingId;
      }

      id = R.id.tv_pet_kind_left;
      TextView tvPetKindLeft = (TextView) rootView.findViewById(id);
      if (tvPetKindLeft == null) {
        break missingId;
      }

      id = R.id.tv_pet_kind_right;
      TextView tvPetKindRight = (TextView) rootView.findViewById(id);
      if (tvPetKindRight == null) {
        break missingId;
      }

      id = R.id.tv_pet_name_center;
      TextView tvPetNameCenter = (TextView) rootView.findViewById(id);
      if (tvPetNameCenter == null) {
        break missingId;
      }

      id = R.id.tv_pet_name_left;
      TextView tvPetNameLeft = (TextView) rootView.findViewById(id);
      if (tvPetNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_pet_name_right;
      TextView tvPetNameRight = (TextView) rootView.findViewById(id);
      if (tvPetNameRight == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = (TextView) rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_right_tag1;
      TextView tvRightTag1 = (TextView) rootView.findViewById(id);
      if (tvRightTag1 == null) {
        break missingId;
      }

      id = R.id.tv_right_tag2;
      TextView tvRightTag2 = (TextView) rootView.findViewById(id);
      if (tvRightTag2 == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = (TextView) rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wealth_center_award;
      TextView tvWealthCenterAward = (TextView) rootView.findViewById(id);
      if (tvWealthCenterAward == null) {
        break missingId;
      }

      id = R.id.tv_wealth_desc;
      TextView tvWealthDesc = (TextView) rootView.findViewById(id);
      if (tvWealthDesc == null) {
        break missingId;
      }

      id = R.id.tv_wealth_left_award;
      TextView tvWealthLeftAward = (TextView) rootView.findViewById(id);
      if (tvWealthLeftAward == null) {
        break missingId;
      }

      id = R.id.tv_wealth_num_center;
      TextView tvWealthNumCenter = (TextView) rootView.findViewById(id);
      if (tvWealthNumCenter == null) {
        break missingId;
      }

      id = R.id.tv_wealth_num_center_desc;
      TextView tvWealthNumCenterDesc = (TextView) rootView.findViewById(id);
      if (tvWealthNumCenterDesc == null) {
        break missingId;
      }

      id = R.id.tv_wealth_num_left;
      TextView tvWealthNumLeft = (TextView) rootView.findViewById(id);
      if (tvWealthNumLeft == null) {
        break missingId;
      }

      id = R.id.tv_wealth_num_left_desc;
      TextView tvWealthNumLeftDesc = (TextView) rootView.findViewById(id);
      if (tvWealthNumLeftDesc == null) {
        break missingId;
      }

      id = R.id.tv_wealth_num_right;
      TextView tvWealthNumRight = (TextView) rootView.findViewById(id);
      if (tvWealthNumRight == null) {
        break missingId;
      }

      id = R.id.tv_wealth_num_right_desc;
      TextView tvWealthNumRightDesc = (TextView) rootView.findViewById(id);
      if (tvWealthNumRightDesc == null) {
        break missingId;
      }

      id = R.id.tv_wealth_right_award;
      TextView tvWealthRightAward = (TextView) rootView.findViewById(id);
      if (tvWealthRightAward == null) {
        break missingId;
      }

      id = R.id.tv_wealth_state;
      TextView tvWealthState = (TextView) rootView.findViewById(id);
      if (tvWealthState == null) {
        break missingId;
      }

      id = R.id.tv_wealth_value;
      TextView tvWealthValue = (TextView) rootView.findViewById(id);
      if (tvWealthValue == null) {
        break missingId;
      }

      id = R.id.view_line_left;
      // No cast is needed because the field type is View, so a view of any class with this ID is
      // accepted.
      View viewLineLeft = rootView.findViewById(id);
      if (viewLineLeft == null) {
        break missingId;
      }

      id = R.id.view_line_right;
      View viewLineRight = rootView.findViewById(id);
      if (viewLineRight == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of the root is a separate
      // requirement that the lookups do not check: the view passed in must itself be a
      // RelativeLayout.
      return new ARankingBinding((RelativeLayout) rootView, imgAvatarCenter, imgAvatarLeft,
          imgAvatarRight, imgBack, imgFootAvatar, imgRoomBg, imgTitle, imgWealthCenterAward,
          imgWealthLeftAward, imgWealthRightAward, llCenterControl, llLeftControl,
          llMineRankingControl, llRightControl, networkError, posterRoot, recycleView,
          tvCenterTag1, tvCenterTag2, tvLastTab, tvLeftTag1, tvLeftTag2, tvMemberTag, tvNextTab,
          tvNowTab, tvPetKindCenter, tvPetKindLeft, tvPetKindRight, tvPetNameCenter, tvPetNameLeft,
          tvPetNameRight, tvRanking, tvRightTag1, tvRightTag2, tvRule, tvSubtitle, tvTitle,
          tvWealthCenterAward, tvWealthDesc, tvWealthLeftAward, tvWealthNumCenter,
          tvWealthNumCenterDesc, tvWealthNumLeft, tvWealthNumLeftDesc, tvWealthNumRight,
          tvWealthNumRightDesc, tvWealthRightAward, tvWealthState, tvWealthValue, viewLineLeft,
          viewLineRight);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views.
    // A layout that does not match fails on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
