/*
 * Binds the item_ads_208 layout, which holds two parallel sets of views, each with an activity
 * image, a LinearLayout, a description and four price TextViews (price, cost, duff and symbol),
 * under a FrameLayout root. Both inflate overloads end in bind, which looks up all fourteen
 * children one after another and either builds the binding or throws NullPointerException naming
 * the first ID that was missing. The two sets are kept apart only by the 1 and 2 suffixes in the
 * IDs and field names.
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

public final class ItemAds208Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgActivity1;

  @NonNull
  public final ImageView imgActivity2;

  @NonNull
  public final LinearLayout llAdsControl1;

  @NonNull
  public final LinearLayout llAdsControl2;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPriceCost1;

  @NonNull
  public final TextView tvPriceCost2;

  @NonNull
  public final TextView tvPriceDuff1;

  @NonNull
  public final TextView tvPriceDuff2;

  @NonNull
  public final TextView tvPriceSymbol1;

  @NonNull
  public final TextView tvPriceSymbol2;

  /**
   * Private, so an instance can only come from bind once all fourteen views are non-null; the
   * constructor argument order must match the order used in the new expression in bind, since
   * several parameters share the TextView type and a swap would still compile.
   */
  private ItemAds208Binding(@NonNull FrameLayout rootView, @NonNull ImageView imgActivity1,
      @NonNull ImageView imgActivity2, @NonNull LinearLayout llAdsControl1,
      @NonNull LinearLayout llAdsControl2, @NonNull TextView tvDes1, @NonNull TextView tvDes2,
      @NonNull TextView tvPrice1, @NonNull TextView tvPrice2, @NonNull TextView tvPriceCost1,
      @NonNull TextView tvPriceCost2, @NonNull TextView tvPriceDuff1,
      @NonNull TextView tvPriceDuff2, @NonNull TextView tvPriceSymbol1,
      @NonNull TextView tvPriceSymbol2) {
    this.rootView = rootView;
    this.imgActivity1 = imgActivity1;
    this.imgActivity2 = imgActivity2;
    this.llAdsControl1 = llAdsControl1;
    this.llAdsControl2 = llAdsControl2;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPriceCost1 = tvPriceCost1;
    this.tvPriceCost2 = tvPriceCost2;
    this.tvPriceDuff1 = tvPriceDuff1;
    this.tvPriceDuff2 = tvPriceDuff2;
    this.tvPriceSymbol1 = tvPriceSymbol1;
    this.tvPriceSymbol2 = tvPriceSymbol2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAds208Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAds208Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the tree is built the same way whether or not it is attached;
    // the parent argument only lets the inflater produce fitting layout params.
    View root = inflater.inflate(R.layout.item_ads_208, parent, false);
    // Attaching after inflation adds the root as the parent's last child; bind still receives the
    // root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAds208Binding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id first and breaks out of this labeled block on a null result, so after a
    // break id is the ID of the first missing view and no later ID is searched.
    missingId: {
      id = R.id.img_activity1;
      // findViewById searches rootView and its whole subtree, so views nested in either
      // LinearLayout still resolve.
      ImageView imgActivity1 = rootView.findViewById(id);
      if (imgActivity1 == null) {
        break missingId;
      }

      id = R.id.img_activity2;
      ImageView imgActivity2 = rootView.findViewById(id);
      if (imgActivity2 == null) {
        break missingId;
      }

      id = R.id.ll_ads_control1;
      LinearLayout llAdsControl1 = rootView.findViewById(id);
      if (llAdsControl1 == null) {
        break missingId;
      }

      id = R.id.ll_ads_control2;
      LinearLayout llAdsControl2 = rootView.findViewById(id);
      if (llAdsControl2 == null) {
        break missingId;
      }

      id = R.id.tv_des1;
      TextView tvDes1 = rootView.findViewById(id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tv_des2;
      TextView tvDes2 = rootView.findViewById(id);
      if (tvDes2 == null) {
        break missingId;
      }

      // The price TextViews are resolved in the order price, cost, duff, symbol, each set 1 before
      // set 2; the error reports whichever of them comes first in this sequence.
      id = R.id.tv_price1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price_cost1;
      TextView tvPriceCost1 = rootView.findViewById(id);
      if (tvPriceCost1 == null) {
        break missingId;
      }

      id = R.id.tv_price_cost2;
      TextView tvPriceCost2 = rootView.findViewById(id);
      if (tvPriceCost2 == null) {
        break missingId;
      }

      id = R.id.tv_price_duff1;
      TextView tvPriceDuff1 = rootView.findViewById(id);
      if (tvPriceDuff1 == null) {
        break missingId;
      }

      id = R.id.tv_price_duff2;
      TextView tvPriceDuff2 = rootView.findViewById(id);
      if (tvPriceDuff2 == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol1;
      TextView tvPriceSymbol1 = rootView.findViewById(id);
      if (tvPriceSymbol1 == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol2;
      TextView tvPriceSymbol2 = rootView.findViewById(id);
      if (tvPriceSymbol2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // FrameLayout and otherwise throws ClassCastException.
      return new ItemAds208Binding((FrameLayout) rootView, imgActivity1, imgActivity2, llAdsControl1,
          llAdsControl2, tvDes1, tvDes2, tvPrice1, tvPrice2, tvPriceCost1, tvPriceCost2,
          tvPriceDuff1, tvPriceDuff2, tvPriceSymbol1, tvPriceSymbol2);
    }
    // Example: if the first nine views resolve but tv_price_cost2 is missing, id holds
    // R.id.tv_price_cost2 and the message ends with its resource name, ending in
    // id/tv_price_cost2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
