/*
 * Holds typed references to the eight child views of the v_subscribe_succeed layout, whose root is
 * a FrameLayout. Both inflate overloads build the view tree and pass it to bind, and bind can also
 * be called on a tree that already exists. bind looks up each child by ID in a fixed order and
 * constructs the holder only when all eight are found. The first ID that cannot be found ends the
 * lookups and is reported by name in a NullPointerException.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class VSubscribeSucceedBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCommodity;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvCommodityInf;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSeckillPrice;

  @NonNull
  public final TextView tvSeckillText;

  @NonNull
  public final TextView tvSeckillTime;

  /**
   * Private, so an instance exists only after bind has found every view, which is what makes each
   * public field non-null.
   */
  private VSubscribeSucceedBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgCommodity, @NonNull TextView tvAddAddress,
      @NonNull TextView tvCommodityInf, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvSeckillPrice, @NonNull TextView tvSeckillText,
      @NonNull TextView tvSeckillTime) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgCommodity = imgCommodity;
    this.tvAddAddress = tvAddAddress;
    this.tvCommodityInf = tvCommodityInf;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSeckillPrice = tvSeckillPrice;
    this.tvSeckillText = tvSeckillText;
    this.tvSeckillTime = tvSeckillTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VSubscribeSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VSubscribeSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false so the call returns the inflated root rather than the parent, and the root is
    // added below when asked. Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.v_subscribe_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VSubscribeSucceedBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that is
    // missing. For example, if img_commodity and tv_seckill_time are both absent, the message
    // names img_commodity, because the lookups stop at the first gap.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_commodity;
      ImageView imgCommodity = rootView.findViewById(id);
      if (imgCommodity == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = rootView.findViewById(id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_commodity_inf;
      TextView tvCommodityInf = rootView.findViewById(id);
      if (tvCommodityInf == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_seckill_price;
      TextView tvSeckillPrice = rootView.findViewById(id);
      if (tvSeckillPrice == null) {
        break missingId;
      }

      id = R.id.tv_seckill_text;
      TextView tvSeckillText = rootView.findViewById(id);
      if (tvSeckillText == null) {
        break missingId;
      }

      id = R.id.tv_seckill_time;
      TextView tvSeckillTime = rootView.findViewById(id);
      if (tvSeckillTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails here with
      // ClassCastException rather than the missing-ID message.
      return new VSubscribeSucceedBinding((FrameLayout) rootView, imgClose, imgCommodity,
          tvAddAddress, tvCommodityInf, tvOriginalPrice, tvSeckillPrice, tvSeckillText,
          tvSeckillTime);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
