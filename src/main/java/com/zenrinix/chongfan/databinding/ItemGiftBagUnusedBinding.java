/*
 * Collects typed references to the twelve descendant views of the item_gift_bag_unused layout,
 * plus its FrameLayout root. Either inflate overload creates the tree and passes it to bind. bind
 * resolves the twelve ids one after another, stops at the first that finds nothing and throws with
 * that id's resource name, and otherwise feeds them all to the private constructor. Fields are
 * final and set once, so the binding keeps pointing at the views that existed when it was bound.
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

public final class ItemGiftBagUnusedBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, always as the same object that bind received.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgLookMore;

  @NonNull
  public final ImageView imgUse;

  @NonNull
  public final ImageView imgUseTag;

  @NonNull
  public final LinearLayout llLookMore;

  @NonNull
  public final RelativeLayout rlMoreControl;

  @NonNull
  public final RelativeLayout rlVoucher;

  @NonNull
  public final TextView tvGiftTag;

  @NonNull
  public final TextView tvTicketPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsedDesc;

  @NonNull
  public final TextView tvUsedExplain;

  @NonNull
  public final TextView tvVoucherName;

  private ItemGiftBagUnusedBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgLookMore,
      @NonNull ImageView imgUse, @NonNull ImageView imgUseTag, @NonNull LinearLayout llLookMore,
      @NonNull RelativeLayout rlMoreControl, @NonNull RelativeLayout rlVoucher,
      @NonNull TextView tvGiftTag, @NonNull TextView tvTicketPrice, @NonNull TextView tvTime,
      @NonNull TextView tvUsedDesc, @NonNull TextView tvUsedExplain,
      @NonNull TextView tvVoucherName) {
    this.rootView = rootView;
    this.imgLookMore = imgLookMore;
    this.imgUse = imgUse;
    this.imgUseTag = imgUseTag;
    this.llLookMore = llLookMore;
    this.rlMoreControl = rlMoreControl;
    this.rlVoucher = rlVoucher;
    this.tvGiftTag = tvGiftTag;
    this.tvTicketPrice = tvTicketPrice;
    this.tvTime = tvTime;
    this.tvUsedDesc = tvUsedDesc;
    this.tvUsedExplain = tvUsedExplain;
    this.tvVoucherName = tvVoucherName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBagUnusedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachment off, so the root is returned detached and
    // without container-derived layout params.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false still lets the inflater build suitable layout
   * params for the root. With attachToParent true, parent must be non-null.
   */
  @NonNull
  public static ItemGiftBagUnusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fixing attachToRoot to false makes inflate return the item root, which bind then casts;
    // adding it to the parent is done separately below.
    View root = inflater.inflate(R.layout.item_gift_bag_unused, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBagUnusedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // The twelve lookups follow constructor order, and a miss breaks past the return with id
    // unchanged. For example, if both tv_time and tv_voucher_name are absent, the message names
    // tv_time, because it is checked earlier.
    missingId: {
      id = R.id.img_look_more;
      ImageView imgLookMore = rootView.findViewById(id);
      if (imgLookMore == null) {
        break missingId;
      }

      id = R.id.img_use;
      ImageView imgUse = rootView.findViewById(id);
      if (imgUse == null) {
        break missingId;
      }

      id = R.id.img_use_tag;
      ImageView imgUseTag = rootView.findViewById(id);
      if (imgUseTag == null) {
        break missingId;
      }

      id = R.id.ll_look_more;
      LinearLayout llLookMore = rootView.findViewById(id);
      if (llLookMore == null) {
        break missingId;
      }

      id = R.id.rl_more_control;
      RelativeLayout rlMoreControl = rootView.findViewById(id);
      if (rlMoreControl == null) {
        break missingId;
      }

      id = R.id.rl_voucher;
      RelativeLayout rlVoucher = rootView.findViewById(id);
      if (rlVoucher == null) {
        break missingId;
      }

      id = R.id.tv_gift_tag;
      TextView tvGiftTag = rootView.findViewById(id);
      if (tvGiftTag == null) {
        break missingId;
      }

      id = R.id.tv_ticket_price;
      TextView tvTicketPrice = rootView.findViewById(id);
      if (tvTicketPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_used_desc;
      TextView tvUsedDesc = rootView.findViewById(id);
      if (tvUsedDesc == null) {
        break missingId;
      }

      id = R.id.tv_used_explain;
      TextView tvUsedExplain = rootView.findViewById(id);
      if (tvUsedExplain == null) {
        break missingId;
      }

      id = R.id.tv_voucher_name;
      TextView tvVoucherName = rootView.findViewById(id);
      if (tvVoucherName == null) {
        break missingId;
      }

      // The root passed to bind is cast without a check, so any type other than FrameLayout throws
      // ClassCastException here.
      return new ItemGiftBagUnusedBinding((FrameLayout) rootView, imgLookMore, imgUse, imgUseTag,
          llLookMore, rlMoreControl, rlVoucher, tvGiftTag, tvTicketPrice, tvTime, tvUsedDesc,
          tvUsedExplain, tvVoucherName);
    }
    // Converting the id into its resource name makes the NullPointerException identify the absent
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
