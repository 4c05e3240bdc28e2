/*
 * Gives typed, fixed references to the views of the a_custom layout so callers can reach them
 * without repeated lookups. Both inflate overloads build the tree from R.layout.a_custom and hand
 * its root to bind. bind looks up nineteen child IDs in a set order and stops at the first one it
 * cannot find, throwing with that ID's resource name. Only when every lookup succeeds does bind
 * call the private constructor, which stores each reference in a final field; getRoot returns the
 * RelativeLayout the tree was bound from.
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
import com.zenrinix.chongfan.widget.CameraSelectWidget;
import com.zenrinix.chongfan.widget.CustomFunctionWidget;
import com.zenrinix.chongfan.widget.DredgeMemberWidget;
import com.zenrinix.chongfan.widget.UpdatePetNameWidget;
import com.zenrinix.chongfan.widget.V23StatusBarSpaceView;

public final class ACustomBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CameraSelectWidget cameraSelect;

  @NonNull
  public final CustomFunctionWidget customFunctionWidget;

  @NonNull
  public final DredgeMemberWidget dredgeMemberWidget;

  @NonNull
  public final FrameLayout flControl;

  @NonNull
  public final ImageView imgArrows;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBottomControl;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RelativeLayout rlCustomPanel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMemberGo;

  @NonNull
  public final TextView tvMemberText;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRecoverDefault;

  @NonNull
  public final TextView tvWant;

  @NonNull
  public final UpdatePetNameWidget updateWidget;

  @NonNull
  public final V23StatusBarSpaceView v23;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed all of
   * bind's null checks.
   */
  private ACustomBinding(@NonNull RelativeLayout rootView, @NonNull CameraSelectWidget cameraSelect,
      @NonNull CustomFunctionWidget customFunctionWidget,
      @NonNull DredgeMemberWidget dredgeMemberWidget, @NonNull FrameLayout flControl,
      @NonNull ImageView imgArrows, @NonNull ImageView imgBack,
      @NonNull LinearLayout llBottomControl, @NonNull LinearLayout llToolbar,
      @NonNull RelativeLayout rlCustomPanel, @NonNull TextView tvConfirm, @NonNull TextView tvHome,
      @NonNull TextView tvMemberGo, @NonNull TextView tvMemberText, @NonNull TextView tvMine,
      @NonNull TextView tvRanking, @NonNull TextView tvRecoverDefault, @NonNull TextView tvWant,
      @NonNull UpdatePetNameWidget updateWidget, @NonNull V23StatusBarSpaceView v23) {
    this.rootView = rootView;
    this.cameraSelect = cameraSelect;
    this.customFunctionWidget = customFunctionWidget;
    this.dredgeMemberWidget = dredgeMemberWidget;
    this.flControl = flControl;
    this.imgArrows = imgArrows;
    this.imgBack = imgBack;
    this.llBottomControl = llBottomControl;
    this.llToolbar = llToolbar;
    this.rlCustomPanel = rlCustomPanel;
    this.tvConfirm = tvConfirm;
    this.tvHome = tvHome;
    this.tvMemberGo = tvMemberGo;
    this.tvMemberText = tvMemberText;
    this.tvMine = tvMine;
    this.tvRanking = tvRanking;
    this.tvRecoverDefault = tvRecoverDefault;
    this.tvWant = tvWant;
    this.updateWidget = updateWidget;
    this.v23 = v23;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is not attached, so the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ACustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ACustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which is what
    // bind needs; a non-null parent still supplies matching layout params for that root.
    View root = inflater.inflate(R.layout.a_custom, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view whose subtree holds these IDs; findViewById searches the
   * root and all its descendants, and the root itself must be a RelativeLayout or the cast before
   * the constructor throws ClassCastException.
   */
  @NonNull
  public static ACustomBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID just tried; for example, if camera_select is found but custom_function_widget
    // is not, id equals R.id.custom_function_widget at the break and the seventeen later lookups
    // never run.
    missingId: {
      id = R.id.camera_select;
      // The generic findViewById result is cast to the declared type at assignment, so a view with
      // this ID but another class throws ClassCastException here instead of reaching the null
      // check.
      CameraSelectWidget cameraSelect = rootView.findViewById(id);
      if (cameraSelect == null) {
        break missingId;
      }

      id = R.id.custom_function_widget;
      CustomFunctionWidget customFunctionWidget = rootView.findViewById(id);
      if (customFunctionWidget == null) {
        break missingId;
      }

      id = R.id.dredge_member_widget;
      DredgeMemberWidget dredgeMemberWidget = rootView.findViewById(id);
      if (dredgeMemberWidget == null) {
        break missingId;
      }

      id = R.id.fl_control;
      FrameLayout flControl = rootView.findViewById(id);
      if (flControl == null) {
        break missingId;
      }

      id = R.id.img_arrows;
      ImageView imgArrows = rootView.findViewById(id);
      if (imgArrows == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom_control;
      LinearLayout llBottomControl = rootView.findViewById(id);
      if (llBottomControl == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.rl_custom_panel;
      RelativeLayout rlCustomPanel = rootView.findViewById(id);
      if (rlCustomPanel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_member_go;
      TextView tvMemberGo = rootView.findViewById(id);
      if (tvMemberGo == null) {
        break missingId;
      }

      id = R.id.tv_member_text;
      TextView tvMemberText = rootView.findViewById(id);
      if (tvMemberText == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_recover_default;
      TextView tvRecoverDefault = rootView.findViewById(id);
      if (tvRecoverDefault == null) {
        break missingId;
      }

      id = R.id.tv_want;
      TextView tvWant = rootView.findViewById(id);
      if (tvWant == null) {
        break missingId;
      }

      id = R.id.update_widget;
      UpdatePetNameWidget updateWidget = rootView.findViewById(id);
      if (updateWidget == null) {
        break missingId;
      }

      id = R.id.v23;
      V23StatusBarSpaceView v23 = rootView.findViewById(id);
      if (v23 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, so every argument matches its
      // @NonNull parameter.
      return new ACustomBinding((RelativeLayout) rootView, cameraSelect, customFunctionWidget,
          dredgeMemberWidget, flControl, imgArrows, imgBack, llBottomControl, llToolbar,
          rlCustomPanel, tvConfirm, tvHome, tvMemberGo, tvMemberText, tvMine, tvRanking,
          tvRecoverDefault, tvWant, updateWidget, v23);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message names
    // the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported; once it is present, a later bind can still fail on
    // the next absent one in the order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
