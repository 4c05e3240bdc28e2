/*
 * Collects typed references to the views of the a_dealer layout into one object fixed at
 * construction. The inflate overloads inflate R.layout.a_dealer and forward its root to bind,
 * which runs nineteen findViewById lookups in sequence and aborts at the first null, raising an
 * exception that carries that view's resource name. If all succeed, bind passes the found views
 * and the root, cast to RelativeLayout, to the private constructor; getRoot then hands back that
 * root.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class ADealerBinding implements ViewBinding {
  /**
   * Private and reachable only via getRoot, which returns it as RelativeLayout rather than the
   * plain View that ViewBinding declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgWithdrawDeposit;

  @NonNull
  public final LinearLayout llBalancedAccount;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final LinearLayout llUnbalancedAccount;

  @NonNull
  public final LinearLayout llWithdrawDeposited;

  /**
   * Declared as the androidx RecyclerView, so the view under recycle_view in a_dealer must be that
   * class or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvBalancedAccount;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteV2;

  @NonNull
  public final TextView tvMemberNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUnbalancedAccount;

  @NonNull
  public final TextView tvWithdrawDeposit;

  @NonNull
  public final TextView tvWithdrawDeposited;

  /**
   * Typed as plain View, so the lookup for view_line accepts a view of any class and only its
   * absence makes bind fail.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after confirming every argument is non-null, so no field of an instance
   * is ever null.
   */
  private ADealerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgBack, @NonNull ImageView imgWithdrawDeposit,
      @NonNull LinearLayout llBalancedAccount, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llToolbar, @NonNull LinearLayout llUnbalancedAccount,
      @NonNull LinearLayout llWithdrawDeposited, @NonNull RecyclerView recycleView,
      @NonNull TextView tvBalancedAccount, @NonNull TextView tvInvite,
      @NonNull TextView tvInviteV2, @NonNull TextView tvMemberNum, @NonNull TextView tvName,
      @NonNull TextView tvSetting, @NonNull TextView tvUnbalancedAccount,
      @NonNull TextView tvWithdrawDeposit, @NonNull TextView tvWithdrawDeposited,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgBack = imgBack;
    this.imgWithdrawDeposit = imgWithdrawDeposit;
    this.llBalancedAccount = llBalancedAccount;
    this.llEmpty = llEmpty;
    this.llToolbar = llToolbar;
    this.llUnbalancedAccount = llUnbalancedAccount;
    this.llWithdrawDeposited = llWithdrawDeposited;
    this.recycleView = recycleView;
    this.tvBalancedAccount = tvBalancedAccount;
    this.tvInvite = tvInvite;
    this.tvInviteV2 = tvInviteV2;
    this.tvMemberNum = tvMemberNum;
    this.tvName = tvName;
    this.tvSetting = tvSetting;
    this.tvUnbalancedAccount = tvUnbalancedAccount;
    this.tvWithdrawDeposit = tvWithdrawDeposit;
    this.tvWithdrawDeposited = tvWithdrawDeposited;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADealerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given container layout params; the caller
    // attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADealerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root itself, which bind
    // requires; parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.a_dealer, parent, false);
    // A true attachToParent with a null parent fails here, since addView is invoked on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, as long as its root is a RelativeLayout and its
   * subtree holds all nineteen IDs below.
   */
  @NonNull
  public static ADealerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup assigns id first, so a break leaves id on the ID that failed; if img_avatar and
    // img_back exist but img_withdraw_deposit does not, id is R.id.img_withdraw_deposit and no
    // later ID is checked.
    missingId: {
      id = R.id.img_avatar;
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_withdraw_deposit;
      ImageView imgWithdrawDeposit = rootView.findViewById(id);
      if (imgWithdrawDeposit == null) {
        break missingId;
      }

      id = R.id.ll_balanced_account;
      LinearLayout llBalancedAccount = rootView.findViewById(id);
      if (llBalancedAccount == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.ll_unbalanced_account;
      LinearLayout llUnbalancedAccount = rootView.findViewById(id);
      if (llUnbalancedAccount == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_deposited;
      LinearLayout llWithdrawDeposited = rootView.findViewById(id);
      if (llWithdrawDeposited == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_balanced_account;
      TextView tvBalancedAccount = rootView.findViewById(id);
      if (tvBalancedAccount == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_v2;
      TextView tvInviteV2 = rootView.findViewById(id);
      if (tvInviteV2 == null) {
        break missingId;
      }

      id = R.id.tv_member_num;
      TextView tvMemberNum = rootView.findViewById(id);
      if (tvMemberNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_unbalanced_account;
      TextView tvUnbalancedAccount = rootView.findViewById(id);
      if (tvUnbalancedAccount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_deposit;
      TextView tvWithdrawDeposit = rootView.findViewById(id);
      if (tvWithdrawDeposit == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_deposited;
      TextView tvWithdrawDeposited = rootView.findViewById(id);
      if (tvWithdrawDeposited == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only here, after all lookups pass, so a root of another
      // class still fails even when every child exists.
      return new ADealerBinding((RelativeLayout) rootView, imgAvatar, imgBack, imgWithdrawDeposit,
          llBalancedAccount, llEmpty, llToolbar, llUnbalancedAccount, llWithdrawDeposited,
          recycleView, tvBalancedAccount, tvInvite, tvInviteV2, tvMemberNum, tvName, tvSetting,
          tvUnbalancedAccount, tvWithdrawDeposit, tvWithdrawDeposited, viewLine);
    }
    // The resource name, in package:type/entry form, makes the message point at the exact layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports just the first absent ID in lookup order, not every one that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
