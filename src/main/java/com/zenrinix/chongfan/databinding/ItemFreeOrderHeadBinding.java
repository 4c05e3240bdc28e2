/*
 * Wraps the item_free_order_head layout, exposing its FrameLayout root and seven descendant views
 * as final fields. inflate builds the tree from that layout, optionally adds it to a parent, and
 * passes it to bind. bind resolves every child by id in a fixed order and constructs the binding
 * only once all of them exist; otherwise it throws, naming the first id it could not find.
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

public final class ItemFreeOrderHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgCommodity;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final RelativeLayout rlCommodityControl;

  @NonNull
  public final TextView tvCommodity;

  @NonNull
  public final TextView tvCommodityPrice;

  @NonNull
  public final TextView tvCommodityPriceDesc;

  @NonNull
  public final TextView tvLottery;

  private ItemFreeOrderHeadBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgCommodity,
      @NonNull LinearLayout llControl, @NonNull RelativeLayout rlCommodityControl,
      @NonNull TextView tvCommodity, @NonNull TextView tvCommodityPrice,
      @NonNull TextView tvCommodityPriceDesc, @NonNull TextView tvLottery) {
    this.rootView = rootView;
    this.imgCommodity = imgCommodity;
    this.llControl = llControl;
    this.rlCommodityControl = rlCommodityControl;
    this.tvCommodity = tvCommodity;
    this.tvCommodityPrice = tvCommodityPrice;
    this.tvCommodityPriceDesc = tvCommodityPriceDesc;
    this.tvLottery = tvLottery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeOrderHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeOrderHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root rather than the parent, which bind
    // relies on. When attachToParent is true, parent must not be null, because addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.item_free_order_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeOrderHeadBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup exits this block before the return, with id still set to the missing view's
    // id. If tv_commodity and tv_lottery are both absent, only tv_commodity is reported, because
    // it is checked first.
    missingId: {
      id = R.id.img_commodity;
      ImageView imgCommodity = rootView.findViewById(id);
      if (imgCommodity == null) {
        break missingId;
      }

      id = R.id.ll_control;
      LinearLayout llControl = rootView.findViewById(id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.rl_commodity_control;
      RelativeLayout rlCommodityControl = rootView.findViewById(id);
      if (rlCommodityControl == null) {
        break missingId;
      }

      id = R.id.tv_commodity;
      TextView tvCommodity = rootView.findViewById(id);
      if (tvCommodity == null) {
        break missingId;
      }

      id = R.id.tv_commodity_price;
      TextView tvCommodityPrice = rootView.findViewById(id);
      if (tvCommodityPrice == null) {
        break missingId;
      }

      id = R.id.tv_commodity_price_desc;
      TextView tvCommodityPriceDesc = rootView.findViewById(id);
      if (tvCommodityPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_lottery;
      TextView tvLottery = rootView.findViewById(id);
      if (tvLottery == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a FrameLayout; any other root type
      // throws ClassCastException here.
      return new ItemFreeOrderHeadBinding((FrameLayout) rootView, imgCommodity, llControl,
          rlCommodityControl, tvCommodity, tvCommodityPrice, tvCommodityPriceDesc, tvLottery);
    }
    // getResourceName maps the numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
