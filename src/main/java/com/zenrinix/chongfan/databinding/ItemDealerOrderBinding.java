/*
 * Binds the views of the item_dealer_order layout to typed fields, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind finds eleven child views by id beneath a FrameLayout root and passes them to the private
 * constructor, and it can also be called directly on a tree inflated elsewhere. Instances are
 * immutable once built, and getRoot returns the same FrameLayout that bind received.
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

public final class ItemDealerOrderBinding implements ViewBinding {
  /**
   * Kept private; getRoot is its only accessor and returns this exact object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgChannel;

  @NonNull
  public final LinearLayout llOrderPhone;

  @NonNull
  public final LinearLayout llOrderSerial;

  @NonNull
  public final LinearLayout llOrderTime;

  @NonNull
  public final RelativeLayout rlRootItem;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderPhone;

  @NonNull
  public final TextView tvOrderSerial;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  private ItemDealerOrderBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgChannel,
      @NonNull LinearLayout llOrderPhone, @NonNull LinearLayout llOrderSerial,
      @NonNull LinearLayout llOrderTime, @NonNull RelativeLayout rlRootItem,
      @NonNull TextView tvMoney, @NonNull TextView tvOrderPhone, @NonNull TextView tvOrderSerial,
      @NonNull TextView tvOrderState, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderType) {
    this.rootView = rootView;
    this.imgChannel = imgChannel;
    this.llOrderPhone = llOrderPhone;
    this.llOrderSerial = llOrderSerial;
    this.llOrderTime = llOrderTime;
    this.rlRootItem = rlRootItem;
    this.tvMoney = tvMoney;
    this.tvOrderPhone = tvOrderPhone;
    this.tvOrderSerial = tvOrderSerial;
    this.tvOrderState = tvOrderState;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  /**
   * If parent is given but attachToParent is false, the parent only shapes the root's layout
   * params. If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemDealerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item's own root rather than the
    // parent. bind needs that root to cast it to FrameLayout; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_dealer_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealerOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out past the return, leaving id set to the id that was not found.
    // For example, if img_channel is present but ll_order_phone is not, id holds
    // R.id.ll_order_phone when control reaches the throw.
    missingId: {
      id = R.id.img_channel;
      ImageView imgChannel = rootView.findViewById(id);
      if (imgChannel == null) {
        break missingId;
      }

      id = R.id.ll_order_phone;
      LinearLayout llOrderPhone = rootView.findViewById(id);
      if (llOrderPhone == null) {
        break missingId;
      }

      id = R.id.ll_order_serial;
      LinearLayout llOrderSerial = rootView.findViewById(id);
      if (llOrderSerial == null) {
        break missingId;
      }

      id = R.id.ll_order_time;
      LinearLayout llOrderTime = rootView.findViewById(id);
      if (llOrderTime == null) {
        break missingId;
      }

      id = R.id.rl_root_item;
      RelativeLayout rlRootItem = rootView.findViewById(id);
      if (rlRootItem == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_phone;
      TextView tvOrderPhone = rootView.findViewById(id);
      if (tvOrderPhone == null) {
        break missingId;
      }

      id = R.id.tv_order_serial;
      TextView tvOrderSerial = rootView.findViewById(id);
      if (tvOrderSerial == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = rootView.findViewById(id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root that is not a FrameLayout fails here with
      // ClassCastException even when all eleven children were found.
      return new ItemDealerOrderBinding((FrameLayout) rootView, imgChannel, llOrderPhone,
          llOrderSerial, llOrderTime, rlRootItem, tvMoney, tvOrderPhone, tvOrderSerial, tvOrderState,
          tvOrderTime, tvOrderType);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // which view is absent in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
