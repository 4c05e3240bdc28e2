/*
 * Gives typed access to the views of the a_free_order_exchange layout, including a nested toolbar
 * binding for the included toolbar. inflate builds the tree and passes its root to bind. bind
 * resolves 16 views in a fixed order and throws on the first absent id with its resource name, or
 * else hands them all to the private constructor. getRoot returns the RelativeLayout that bind
 * received.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.widget.NetworkErrorWidget;

public final class AFreeOrderExchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCommodity;

  /**
   * Holds a nested binding rather than a view. Callers reach the toolbar's own children through
   * it, and its root is the view found under include_toolbar.
   */
  @NonNull
  public final VToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llAddAddressControl;

  @NonNull
  public final LinearLayout llAddressAdministration;

  @NonNull
  public final LinearLayout llBottomControl;

  @NonNull
  public final NetworkErrorWidget networkError;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCommodityInf;

  @NonNull
  public final TextView tvCommodityPrice;

  @NonNull
  public final TextView tvCommodityPriceDesc;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationDetails;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only bind constructs this, so every field refers to a view that was found. Arguments are
   * positional, and several TextViews sit side by side, so their order in bind's call must match
   * these parameters.
   */
  private AFreeOrderExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCommodity, @NonNull VToolbarBinding includeToolbar,
      @NonNull LinearLayout llAddAddressControl, @NonNull LinearLayout llAddressAdministration,
      @NonNull LinearLayout llBottomControl, @NonNull NetworkErrorWidget networkError,
      @NonNull TextView tvCode, @NonNull TextView tvCommodityInf,
      @NonNull TextView tvCommodityPrice, @NonNull TextView tvCommodityPriceDesc,
      @NonNull TextView tvConfirm, @NonNull TextView tvDate, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationDetails, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.imgCommodity = imgCommodity;
    this.includeToolbar = includeToolbar;
    this.llAddAddressControl = llAddAddressControl;
    this.llAddressAdministration = llAddressAdministration;
    this.llBottomControl = llBottomControl;
    this.networkError = networkError;
    this.tvCode = tvCode;
    this.tvCommodityInf = tvCommodityInf;
    this.tvCommodityPrice = tvCommodityPrice;
    this.tvCommodityPriceDesc = tvCommodityPriceDesc;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvLocationDetails = tvLocationDetails;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AFreeOrderExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AFreeOrderExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false. A true attachToParent
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.a_free_order_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AFreeOrderExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_commodity;
      ImageView imgCommodity = rootView.findViewById(id);
      if (imgCommodity == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The include is looked up as a plain View because only its presence is checked here. Its
      // typed children are resolved by the nested binding.
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested binding is built right after the include's root is found and before any later
      // id is checked. The include is therefore handled in the same order as the other lookups.
      VToolbarBinding binding_includeToolbar = VToolbarBinding.bind(includeToolbar);

      id = R.id.ll_add_address_control;
      LinearLayout llAddAddressControl = rootView.findViewById(id);
      if (llAddAddressControl == null) {
        break missingId;
      }

      id = R.id.ll_address_administration;
      LinearLayout llAddressAdministration = rootView.findViewById(id);
      if (llAddressAdministration == null) {
        break missingId;
      }

      id = R.id.ll_bottom_control;
      LinearLayout llBottomControl = rootView.findViewById(id);
      if (llBottomControl == null) {
        break missingId;
      }

      id = R.id.network_error;
      NetworkErrorWidget networkError = rootView.findViewById(id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_commodity_inf;
      TextView tvCommodityInf = rootView.findViewById(id);
      if (tvCommodityInf == null) {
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

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_details;
      TextView tvLocationDetails = rootView.findViewById(id);
      if (tvLocationDetails == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Otherwise ClassCastException
      // is thrown after every lookup has passed.
      return new AFreeOrderExchangeBinding((RelativeLayout) rootView, imgCommodity,
          binding_includeToolbar, llAddAddressControl, llAddressAdministration, llBottomControl,
          networkError, tvCode, tvCommodityInf, tvCommodityPrice, tvCommodityPriceDesc, tvConfirm,
          tvDate, tvLocation, tvLocationDetails, tvName, tvPhone);
    }
    // id still holds the first id that was not found. For example, if tv_code is absent, the
    // message names tv_code, and the ten views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
