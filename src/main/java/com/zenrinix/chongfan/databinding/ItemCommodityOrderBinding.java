/*
 * Binds the item_commodity_order layout: a FrameLayout root and twenty-one required children.
 * These are two ImageViews, four LinearLayouts and fifteen TextViews. Inflation always ends in
 * bind, which resolves each child in the order the fields are declared and then passes them to the
 * private constructor by position. When a view is added or removed, the constructor's parameter
 * order, the field list and the lookup sequence must all stay aligned.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class ItemCommodityOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgCommodity;

  @NonNull
  public final ImageView imgStopPhoto;

  @NonNull
  public final LinearLayout llOrderNumber;

  @NonNull
  public final LinearLayout llOrderPayTime;

  @NonNull
  public final LinearLayout llOrderTime;

  @NonNull
  public final LinearLayout llReturnControl;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvCommodityInf;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvReturnMoney;

  @NonNull
  public final TextView tvReturnMoneyDesc;

  @NonNull
  public final TextView tvReturnSymbol;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvStopName;

  @NonNull
  public final TextView tvWhite;

  /**
   * Fifteen consecutive TextView parameters mean two swapped arguments still compile. The only
   * guard is that bind passes its locals in the same order this constructor assigns fields.
   */
  private ItemCommodityOrderBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgCommodity,
      @NonNull ImageView imgStopPhoto, @NonNull LinearLayout llOrderNumber,
      @NonNull LinearLayout llOrderPayTime, @NonNull LinearLayout llOrderTime,
      @NonNull LinearLayout llReturnControl, @NonNull TextView tvBuyTime,
      @NonNull TextView tvCommodityInf, @NonNull TextView tvCopy, @NonNull TextView tvFinishTime,
      @NonNull TextView tvMinute, @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderState,
      @NonNull TextView tvPay, @NonNull TextView tvRed, @NonNull TextView tvReturnMoney,
      @NonNull TextView tvReturnMoneyDesc, @NonNull TextView tvReturnSymbol,
      @NonNull TextView tvSecond, @NonNull TextView tvStopName, @NonNull TextView tvWhite) {
    this.rootView = rootView;
    this.imgCommodity = imgCommodity;
    this.imgStopPhoto = imgStopPhoto;
    this.llOrderNumber = llOrderNumber;
    this.llOrderPayTime = llOrderPayTime;
    this.llOrderTime = llOrderTime;
    this.llReturnControl = llReturnControl;
    this.tvBuyTime = tvBuyTime;
    this.tvCommodityInf = tvCommodityInf;
    this.tvCopy = tvCopy;
    this.tvFinishTime = tvFinishTime;
    this.tvMinute = tvMinute;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderState = tvOrderState;
    this.tvPay = tvPay;
    this.tvRed = tvRed;
    this.tvReturnMoney = tvReturnMoney;
    this.tvReturnMoneyDesc = tvReturnMoneyDesc;
    this.tvReturnSymbol = tvReturnSymbol;
    this.tvSecond = tvSecond;
    this.tvStopName = tvStopName;
    this.tvWhite = tvWhite;
  }

  /**
   * Hands back the same root instance on every call; the child fields are all views found inside
   * it by bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is created detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached even when a parent is given, so the returned view is the item root
    // that bind must receive. Passing true to the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_commodity_order, parent, false);
    // Attaching afterwards requires parent to be non-null, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first of the twenty-one ids that the given view's subtree lacks. A layout missing
   * several views therefore reports them one per attempt, in lookup order.
   */
  @NonNull
  public static ItemCommodityOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. The id variable,
    // overwritten before each search, carries the failing id out of the block.
    missingId: {
      id = R.id.img_commodity;
      ImageView imgCommodity = rootView.findViewById(id);
      if (imgCommodity == null) {
        break missingId;
      }

      id = R.id.img_stop_photo;
      ImageView imgStopPhoto = rootView.findViewById(id);
      if (imgStopPhoto == null) {
        break missingId;
      }

      id = R.id.ll_order_number;
      LinearLayout llOrderNumber = rootView.findViewById(id);
      if (llOrderNumber == null) {
        break missingId;
      }

      id = R.id.ll_order_pay_time;
      LinearLayout llOrderPayTime = rootView.findViewById(id);
      if (llOrderPayTime == null) {
        break missingId;
      }

      id = R.id.ll_order_time;
      LinearLayout llOrderTime = rootView.findViewById(id);
      if (llOrderTime == null) {
        break missingId;
      }

      id = R.id.ll_return_control;
      LinearLayout llReturnControl = rootView.findViewById(id);
      if (llReturnControl == null) {
        break missingId;
      }

      id = R.id.tv_buy_time;
      TextView tvBuyTime = rootView.findViewById(id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_commodity_inf;
      TextView tvCommodityInf = rootView.findViewById(id);
      if (tvCommodityInf == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      TextView tvFinishTime = rootView.findViewById(id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      // ll_order_number and tv_order_number are looked up separately, so each resolves to its own
      // view and both must be present.
      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = rootView.findViewById(id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      // tv_red and tv_white are required like every other child here; removing either from the
      // layout makes every bind throw naming that id.
      id = R.id.tv_red;
      TextView tvRed = rootView.findViewById(id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tv_return_money;
      TextView tvReturnMoney = rootView.findViewById(id);
      if (tvReturnMoney == null) {
        break missingId;
      }

      id = R.id.tv_return_money_desc;
      TextView tvReturnMoneyDesc = rootView.findViewById(id);
      if (tvReturnMoneyDesc == null) {
        break missingId;
      }

      id = R.id.tv_return_symbol;
      TextView tvReturnSymbol = rootView.findViewById(id);
      if (tvReturnSymbol == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_stop_name;
      TextView tvStopName = rootView.findViewById(id);
      if (tvStopName == null) {
        break missingId;
      }

      id = R.id.tv_white;
      TextView tvWhite = rootView.findViewById(id);
      if (tvWhite == null) {
        break missingId;
      }

      // Executed only when all twenty-one lookups found a view. The FrameLayout cast comes last,
      // so a root of another type gives ClassCastException instead of the missing-view message.
      return new ItemCommodityOrderBinding((FrameLayout) rootView, imgCommodity, imgStopPhoto,
          llOrderNumber, llOrderPayTime, llOrderTime, llReturnControl, tvBuyTime, tvCommodityInf,
          tvCopy, tvFinishTime, tvMinute, tvOrderNumber, tvOrderState, tvPay, tvRed, tvReturnMoney,
          tvReturnMoneyDesc, tvReturnSymbol, tvSecond, tvStopName, tvWhite);
    }
    // For example, if tv_copy is absent, id still holds the value set just before its lookup, and
    // the message names that entry in package:id/tv_copy form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
