/*
 * Binds the item_message_discounts_commodity tree, which extends the discount message item with a
 * product image and price, rebate, details and info labels, under a FrameLayout root. inflate
 * produces the tree and delegates to bind. bind resolves nine children in a fixed order and stops
 * with an exception at the first one not found. Only a tree with all nine ids yields a binding, so
 * every field is non-null.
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

public final class ItemMessageDiscountsCommodityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flActivityFinishedControl;

  @NonNull
  public final ImageView imgCommodity;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final TextView tvCommodityInf;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvMessageDate;

  @NonNull
  public final TextView tvRebateMoney;

  @NonNull
  public final TextView tvReferencePrice;

  /**
   * Private and reached only from bind, once every argument has been found.
   */
  private ItemMessageDiscountsCommodityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flActivityFinishedControl, @NonNull ImageView imgCommodity,
      @NonNull ImageView imgPoint, @NonNull TextView tvCommodityInf,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvDetails,
      @NonNull TextView tvMessageDate, @NonNull TextView tvRebateMoney,
      @NonNull TextView tvReferencePrice) {
    this.rootView = rootView;
    this.flActivityFinishedControl = flActivityFinishedControl;
    this.imgCommodity = imgCommodity;
    this.imgPoint = imgPoint;
    this.tvCommodityInf = tvCommodityInf;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDetails = tvDetails;
    this.tvMessageDate = tvMessageDate;
    this.tvRebateMoney = tvRebateMoney;
    this.tvReferencePrice = tvReferencePrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageDiscountsCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the caller receives a detached root without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageDiscountsCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is hard-coded false so the inflater only builds LayoutParams for parent. The flag
    // check decides attachment, and parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.item_message_discounts_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageDiscountsCommodityBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order: fl_activity_finished_control, img_commodity, img_point, tv_commodity_inf,
    // tv_current_price, tv_details, tv_message_date, tv_rebate_money, tv_reference_price.
    missingId: {
      // Shares fl_activity_finished_control, img_point and tv_message_date ids with the discount
      // and dynamic message items. Each lookup stays within this root, so those layouts do not
      // collide.
      id = R.id.fl_activity_finished_control;
      FrameLayout flActivityFinishedControl = rootView.findViewById(id);
      if (flActivityFinishedControl == null) {
        break missingId;
      }

      id = R.id.img_commodity;
      ImageView imgCommodity = rootView.findViewById(id);
      if (imgCommodity == null) {
        break missingId;
      }

      id = R.id.img_point;
      ImageView imgPoint = rootView.findViewById(id);
      if (imgPoint == null) {
        break missingId;
      }

      id = R.id.tv_commodity_inf;
      TextView tvCommodityInf = rootView.findViewById(id);
      if (tvCommodityInf == null) {
        break missingId;
      }

      // Price, rebate and reference labels are held as TextView. Any formatting of the values is
      // left to whoever fills them.
      id = R.id.tv_current_price;
      TextView tvCurrentPrice = rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_message_date;
      TextView tvMessageDate = rootView.findViewById(id);
      if (tvMessageDate == null) {
        break missingId;
      }

      id = R.id.tv_rebate_money;
      TextView tvRebateMoney = rootView.findViewById(id);
      if (tvRebateMoney == null) {
        break missingId;
      }

      id = R.id.tv_reference_price;
      TextView tvReferencePrice = rootView.findViewById(id);
      if (tvReferencePrice == null) {
        break missingId;
      }

      // Reached with all nine views non-null. The root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new ItemMessageDiscountsCommodityBinding((FrameLayout) rootView,
          flActivityFinishedControl, imgCommodity, imgPoint, tvCommodityInf, tvCurrentPrice,
          tvDetails, tvMessageDate, tvRebateMoney, tvReferencePrice);
    }
    // Example: if the first five views exist and tv_details does not, id stays R.id.tv_details.
    // The message names tv_details, and the later three ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
