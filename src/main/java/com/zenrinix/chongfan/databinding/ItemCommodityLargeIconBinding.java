/*
 * Binds the item_commodity_large_icon layout, whose root is a RelativeLayout rather than a
 * FrameLayout, so getRoot and the constructor use that type. bind resolves ten children in
 * declaration order: two LinearLayouts, one FrameLayout, one ImageView and six TextViews. It
 * throws naming the first absent id. Both inflate overloads create the tree and then defer to
 * bind.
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

public final class ItemCommodityLargeIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed LinearLayout despite the fl prefix. The assignment in bind casts whatever fl_commodity
   * resolves to, so a view of another type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout flCommodity;

  @NonNull
  public final FrameLayout flTicket;

  @NonNull
  public final ImageView imgCommodity;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvCommodityInf;

  @NonNull
  public final TextView tvConcealTicket;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvRebateMoney;

  @NonNull
  public final TextView tvSalesVolume;

  private ItemCommodityLargeIconBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout flCommodity, @NonNull FrameLayout flTicket,
      @NonNull ImageView imgCommodity, @NonNull LinearLayout llPrice,
      @NonNull TextView tvCommodityInf, @NonNull TextView tvConcealTicket,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvRebateMoney, @NonNull TextView tvSalesVolume) {
    this.rootView = rootView;
    this.flCommodity = flCommodity;
    this.flTicket = flTicket;
    this.imgCommodity = imgCommodity;
    this.llPrice = llPrice;
    this.tvCommodityInf = tvCommodityInf;
    this.tvConcealTicket = tvConcealTicket;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvRebateMoney = tvRebateMoney;
    this.tvSalesVolume = tvSalesVolume;
  }

  /**
   * Returns the RelativeLayout root, narrowing the View type that ViewBinding.getRoot declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityLargeIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: root-level layout attributes are not converted into
    // parameters until some container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityLargeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. Attachment is left to the addView below so that the
    // item root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_commodity_large_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityLargeIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in the order of the fields. A missing ll_price, for instance, ends the block
    // after fl_commodity, fl_ticket and img_commodity were found, and those three views are
    // discarded.
    missingId: {
      id = R.id.fl_commodity;
      LinearLayout flCommodity = rootView.findViewById(id);
      if (flCommodity == null) {
        break missingId;
      }

      id = R.id.fl_ticket;
      FrameLayout flTicket = rootView.findViewById(id);
      if (flTicket == null) {
        break missingId;
      }

      id = R.id.img_commodity;
      ImageView imgCommodity = rootView.findViewById(id);
      if (imgCommodity == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_commodity_inf;
      TextView tvCommodityInf = rootView.findViewById(id);
      if (tvCommodityInf == null) {
        break missingId;
      }

      id = R.id.tv_conceal_ticket;
      TextView tvConcealTicket = rootView.findViewById(id);
      if (tvConcealTicket == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_rebate_money;
      TextView tvRebateMoney = rootView.findViewById(id);
      if (tvRebateMoney == null) {
        break missingId;
      }

      id = R.id.tv_sales_volume;
      TextView tvSalesVolume = rootView.findViewById(id);
      if (tvSalesVolume == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all ten lookups pass. Passing bind a root of
      // another type therefore surfaces as ClassCastException, not as the missing-view error.
      return new ItemCommodityLargeIconBinding((RelativeLayout) rootView, flCommodity, flTicket,
          imgCommodity, llPrice, tvCommodityInf, tvConcealTicket, tvCurrentPrice, tvOriginalPrice,
          tvRebateMoney, tvSalesVolume);
    }
    // The id captured before the failed lookup becomes a readable package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
