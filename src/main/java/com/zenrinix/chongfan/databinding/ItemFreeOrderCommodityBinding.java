/*
 * Holds typed references to the eight child views of the item_free_order_commodity layout under
 * its FrameLayout root. The two inflate overloads create the tree from that layout and delegate to
 * bind. bind also accepts a tree inflated elsewhere; it finds each child with findViewById and
 * then either builds the binding or throws, naming the first id it could not find. Fields are
 * final, so a binding always refers to the views found at bind time.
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

public final class ItemFreeOrderCommodityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgCommodity;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final LinearLayout llRetailPrice;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvCommodityInf;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvRetailPrice;

  @NonNull
  public final TextView tvRetailPriceDesc;

  /**
   * Reached only from bind after every lookup succeeded, so no field of a constructed binding is
   * null.
   */
  private ItemFreeOrderCommodityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgCommodity, @NonNull LinearLayout llControl,
      @NonNull LinearLayout llRetailPrice, @NonNull TextView tvButton,
      @NonNull TextView tvCommodityInf, @NonNull TextView tvPublish, @NonNull TextView tvRetailPrice,
      @NonNull TextView tvRetailPriceDesc) {
    this.rootView = rootView;
    this.imgCommodity = imgCommodity;
    this.llControl = llControl;
    this.llRetailPrice = llRetailPrice;
    this.tvButton = tvButton;
    this.tvCommodityInf = tvCommodityInf;
    this.tvPublish = tvPublish;
    this.tvRetailPrice = tvRetailPrice;
    this.tvRetailPriceDesc = tvRetailPriceDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeOrderCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeOrderCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout's own root view. Attaching
    // happens by hand below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_free_order_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeOrderCommodityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Breaking out of this block skips the return, and id still holds the value from the failed
    // lookup. For example, it is R.id.tv_publish when only that view is missing.
    missingId: {
      id = R.id.img_commodity;
      // findViewById checks the root itself as well as its descendants, so an id set on the root
      // would also satisfy this lookup.
      ImageView imgCommodity = rootView.findViewById(id);
      if (imgCommodity == null) {
        break missingId;
      }

      id = R.id.ll_control;
      LinearLayout llControl = rootView.findViewById(id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.ll_retail_price;
      LinearLayout llRetailPrice = rootView.findViewById(id);
      if (llRetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_commodity_inf;
      TextView tvCommodityInf = rootView.findViewById(id);
      if (tvCommodityInf == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_retail_price;
      TextView tvRetailPrice = rootView.findViewById(id);
      if (tvRetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_retail_price_desc;
      TextView tvRetailPriceDesc = rootView.findViewById(id);
      if (tvRetailPriceDesc == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout fails here with
      // ClassCastException.
      return new ItemFreeOrderCommodityBinding((FrameLayout) rootView, imgCommodity, llControl,
          llRetailPrice, tvButton, tvCommodityInf, tvPublish, tvRetailPrice, tvRetailPriceDesc);
    }
    // Resolving the id to its resource name makes the exception name the layout entry instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
