/*
 * Binds the item_gift_bag_evaluate layout: a FrameLayout root plus five views found by id. inflate
 * builds the tree from that layout, attaches it to a parent only on request, and hands it to bind.
 * bind constructs the binding only after every required view is found, and otherwise throws with
 * the name of the first missing id.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class ItemGiftBagEvaluateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgUseTag;

  @NonNull
  public final RelativeLayout rlVoucher;

  @NonNull
  public final TextView tvGiftTag;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvVoucherName;

  /**
   * Reachable only from bind, which checked each of the five views before calling, so no field is
   * ever null.
   */
  private ItemGiftBagEvaluateBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgUseTag,
      @NonNull RelativeLayout rlVoucher, @NonNull TextView tvGiftTag, @NonNull TextView tvUse,
      @NonNull TextView tvVoucherName) {
    this.rootView = rootView;
    this.imgUseTag = imgUseTag;
    this.rlVoucher = rlVoucher;
    this.tvGiftTag = tvGiftTag;
    this.tvUse = tvUse;
    this.tvVoucherName = tvVoucherName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBagEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBagEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the return value is the item root;
    // attachment follows through addView, which fails if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.item_gift_bag_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBagEvaluateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // On a miss the block is left before the return, and id keeps the failing value. If rl_voucher
    // and tv_use are both absent, R.id.rl_voucher is the one reported.
    missingId: {
      id = R.id.img_use_tag;
      ImageView imgUseTag = rootView.findViewById(id);
      if (imgUseTag == null) {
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

      id = R.id.tv_use;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_voucher_name;
      TextView tvVoucherName = rootView.findViewById(id);
      if (tvVoucherName == null) {
        break missingId;
      }

      // The root must actually be a FrameLayout; otherwise this cast throws ClassCastException.
      return new ItemGiftBagEvaluateBinding((FrameLayout) rootView, imgUseTag, rlVoucher, tvGiftTag,
          tvUse, tvVoucherName);
    }
    // The resource name of the failing id, rather than its integer value, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
