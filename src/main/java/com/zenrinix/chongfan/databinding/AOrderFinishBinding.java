/*
 * Holds typed references to the 18 views that the a_order_finish layout must contain, plus its
 * FrameLayout root. One of these views is wrapped in its own VToolbarBinding instead of being
 * stored as a view. inflate loads R.layout.a_order_finish and passes the root to bind. bind finds
 * each required ID in order and throws on the first absent one; only then does the private
 * constructor store the results. Widgets from the app's widget package are found and cast the same
 * way as platform views.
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
import com.zenrinix.chongfan.widget.NetworkErrorWidget;
import com.zenrinix.chongfan.widget.OrderPayTimeoutWidget;
import com.zenrinix.chongfan.widget.RushToPurchasWidget;

public final class AOrderFinishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLocationEmpty;

  @NonNull
  public final ImageView imgCommodity;

  /**
   * Holds a binding object, not a view: the view with ID include_toolbar is passed to
   * VToolbarBinding.bind, and that binding's own fields reach the views inside it.
   */
  @NonNull
  public final VToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llLocationControl;

  @NonNull
  public final NetworkErrorWidget networkError;

  /**
   * The field type is RushToPurchasWidget, so the view with ID push_to_purchas_widget must be of
   * that class or bind throws ClassCastException.
   */
  @NonNull
  public final RushToPurchasWidget pushToPurchasWidget;

  @NonNull
  public final OrderPayTimeoutWidget timeOut;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCommodityInf;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSeckillPrice;

  @NonNull
  public final TextView tvSeckillText;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Private so that only bind creates instances, after every argument has passed its null check.
   */
  private AOrderFinishBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLocationEmpty,
      @NonNull ImageView imgCommodity, @NonNull VToolbarBinding includeToolbar,
      @NonNull LinearLayout llLocationControl, @NonNull NetworkErrorWidget networkError,
      @NonNull RushToPurchasWidget pushToPurchasWidget, @NonNull OrderPayTimeoutWidget timeOut,
      @NonNull TextView tvBuy, @NonNull TextView tvCommodityInf, @NonNull TextView tvEdit,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationText, @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPhone, @NonNull TextView tvSeckillPrice,
      @NonNull TextView tvSeckillText, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.flLocationEmpty = flLocationEmpty;
    this.imgCommodity = imgCommodity;
    this.includeToolbar = includeToolbar;
    this.llLocationControl = llLocationControl;
    this.networkError = networkError;
    this.pushToPurchasWidget = pushToPurchasWidget;
    this.timeOut = timeOut;
    this.tvBuy = tvBuy;
    this.tvCommodityInf = tvCommodityInf;
    this.tvEdit = tvEdit;
    this.tvLocation = tvLocation;
    this.tvLocationText = tvLocationText;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPhone = tvPhone;
    this.tvSeckillPrice = tvSeckillPrice;
    this.tvSeckillText = tvSeckillText;
    this.tvUpdate = tvUpdate;
  }

  /**
   * Returns the root as a FrameLayout, narrowing the View return type declared by ViewBinding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AOrderFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the inflated root rather than the parent; the
    // parent is passed only to give the root matching LayoutParams.
    View root = inflater.inflate(R.layout.a_order_finish, parent, false);
    // A true attachToParent with a null parent cannot work here, because the root is added to the
    // parent directly before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any view whose subtree contains every required ID; findViewById searches the view itself
   * and its descendants.
   */
  @NonNull
  public static AOrderFinishBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its ID.
    int id;
    // id is updated before every lookup so that a break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.fl_location_empty;
      FrameLayout flLocationEmpty = rootView.findViewById(R.id.fl_location_empty);
      if (flLocationEmpty == null) {
        break missingId;
      }

      id = R.id.img_commodity;
      ImageView imgCommodity = rootView.findViewById(R.id.img_commodity);
      if (imgCommodity == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Found first as a plain View, so a missing include_toolbar still breaks out and is reported
      // by its own ID. The child binding is built only after this check passes.
      View includeToolbar = rootView.findViewById(R.id.include_toolbar);
      if (includeToolbar == null) {
        break missingId;
      }
      // VToolbarBinding.bind searches only the included view's subtree. Any exception it throws
      // passes through uncaught, before the remaining lookups below run.
      VToolbarBinding binding_includeToolbar = VToolbarBinding.bind(includeToolbar);

      id = R.id.ll_location_control;
      LinearLayout llLocationControl = rootView.findViewById(R.id.ll_location_control);
      if (llLocationControl == null) {
        break missingId;
      }

      id = R.id.network_error;
      // The assignment casts to NetworkErrorWidget, so a view with this ID of another class throws
      // ClassCastException rather than being reported as missing.
      NetworkErrorWidget networkError = rootView.findViewById(R.id.network_error);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.push_to_purchas_widget;
      RushToPurchasWidget pushToPurchasWidget = rootView.findViewById(R.id.push_to_purchas_widget);
      if (pushToPurchasWidget == null) {
        break missingId;
      }

      id = R.id.time_out;
      OrderPayTimeoutWidget timeOut = rootView.findViewById(R.id.time_out);
      if (timeOut == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(R.id.tv_buy);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_commodity_inf;
      TextView tvCommodityInf = rootView.findViewById(R.id.tv_commodity_inf);
      if (tvCommodityInf == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(R.id.tv_edit);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_text;
      TextView tvLocationText = rootView.findViewById(R.id.tv_location_text);
      if (tvLocationText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(R.id.tv_original_price);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_seckill_price;
      TextView tvSeckillPrice = rootView.findViewById(R.id.tv_seckill_price);
      if (tvSeckillPrice == null) {
        break missingId;
      }

      id = R.id.tv_seckill_text;
      TextView tvSeckillText = rootView.findViewById(R.id.tv_seckill_text);
      if (tvSeckillText == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(R.id.tv_update);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the passed root to be a
      // FrameLayout.
      return new AOrderFinishBinding((FrameLayout) rootView, flLocationEmpty, imgCommodity,
          binding_includeToolbar, llLocationControl, networkError, pushToPurchasWidget, timeOut,
          tvBuy, tvCommodityInf, tvEdit, tvLocation, tvLocationText, tvName, tvOriginalPrice,
          tvPhone, tvSeckillPrice, tvSeckillText, tvUpdate);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_buy yields a message
    // ending in :id/tv_buy. Only the first absent ID in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
