/*
 * Binds the item_ads_209 layout, a FrameLayout root holding one activity image and five TextViews
 * for description, price, cost, duff and symbol. inflate builds the tree, optionally attaches it,
 * and calls bind, which resolves the six children in a fixed order and either returns the binding
 * or throws NullPointerException with the first missing ID.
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

public final class ItemAds209Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgActivity;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceCost;

  @NonNull
  public final TextView tvPriceDuff;

  @NonNull
  public final TextView tvPriceSymbol;

  private ItemAds209Binding(@NonNull FrameLayout rootView, @NonNull ImageView imgActivity,
      @NonNull TextView tvDes, @NonNull TextView tvPrice, @NonNull TextView tvPriceCost,
      @NonNull TextView tvPriceDuff, @NonNull TextView tvPriceSymbol) {
    this.rootView = rootView;
    this.imgActivity = imgActivity;
    this.tvDes = tvDes;
    this.tvPrice = tvPrice;
    this.tvPriceCost = tvPriceCost;
    this.tvPriceDuff = tvPriceDuff;
    this.tvPriceSymbol = tvPriceSymbol;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAds209Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAds209Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens separately below when requested.
    View root = inflater.inflate(R.layout.item_ads_209, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAds209Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block; because id is set before each search, the error path
    // always knows which ID failed.
    missingId: {
      id = R.id.img_activity;
      // findViewById also checks rootView itself and every descendant, not only direct children.
      ImageView imgActivity = rootView.findViewById(id);
      if (imgActivity == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_cost;
      TextView tvPriceCost = rootView.findViewById(id);
      if (tvPriceCost == null) {
        break missingId;
      }

      id = R.id.tv_price_duff;
      TextView tvPriceDuff = rootView.findViewById(id);
      if (tvPriceDuff == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      TextView tvPriceSymbol = rootView.findViewById(id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout; any other type fails here with ClassCastException.
      return new ItemAds209Binding((FrameLayout) rootView, imgActivity, tvDes, tvPrice,
          tvPriceCost, tvPriceDuff, tvPriceSymbol);
    }
    // Example: if img_activity, tv_des and tv_price resolve but tv_price_cost does not, id equals
    // R.id.tv_price_cost and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
