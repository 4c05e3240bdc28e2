/*
 * Binds the item_withdraw_deposit_inf layout and keeps its FrameLayout root, one LinearLayout with
 * id ll_ticket and six TextViews. inflate builds the tree and hands its root to bind. bind looks
 * the seven children up in a fixed order and builds the binding only once all of them are found.
 * The first missing child ends the lookups and is named in the thrown exception.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class ItemWithdrawDepositInfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llTicket;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvFailHint;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvTicketNumber;

  @NonNull
  public final TextView tvTime;

  private ItemWithdrawDepositInfBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llTicket, @NonNull TextView tvChannel, @NonNull TextView tvFailHint,
      @NonNull TextView tvMoney, @NonNull TextView tvOrderState, @NonNull TextView tvTicketNumber,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llTicket = llTicket;
    this.tvChannel = tvChannel;
    this.tvFailHint = tvFailHint;
    this.tvMoney = tvMoney;
    this.tvOrderState = tvOrderState;
    this.tvTicketNumber = tvTicketNumber;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawDepositInfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawDepositInfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this layout's FrameLayout root, not parent, so bind can cast it.
    // parent, when given, only shapes layout params until addView attaches the root, and it must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_withdraw_deposit_inf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawDepositInfBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before findViewById, so a break always leaves id naming the view that
    // failed.
    missingId: {
      id = R.id.ll_ticket;
      LinearLayout llTicket = rootView.findViewById(id);
      if (llTicket == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = rootView.findViewById(id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_fail_hint;
      TextView tvFailHint = rootView.findViewById(id);
      if (tvFailHint == null) {
        break missingId;
      }

      // Example: with ll_ticket, tv_channel and tv_fail_hint present but tv_money missing, the
      // break leaves id as R.id.tv_money and the message names tv_money. tv_order_state and the
      // views after it are not looked up.
      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = rootView.findViewById(id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_ticket_number;
      TextView tvTicketNumber = rootView.findViewById(id);
      if (tvTicketNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; another root type throws ClassCastException.
      return new ItemWithdrawDepositInfBinding((FrameLayout) rootView, llTicket, tvChannel,
          tvFailHint, tvMoney, tvOrderState, tvTicketNumber, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
