/*
 * Binds the item_commodity layout: a FrameLayout root and thirteen child views, exposed as public
 * final fields. These are three ImageViews, one LinearLayout, one RelativeLayout and eight
 * TextViews. Either inflate overload creates the tree and passes it to bind, which resolves every
 * child in field declaration order. bind then either builds the binding through the private
 * constructor or throws naming the first id it could not find. Whoever keeps this object can
 * update any child through its field without further lookups.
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

public final class ItemCommodityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FrameLayout so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgCommodity;

  @NonNull
  public final ImageView imgStore;

  @NonNull
  public final ImageView imgSubsidyEmpty;

  @NonNull
  public final LinearLayout llSubsidyControl;

  @NonNull
  public final RelativeLayout rlRightContainer;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvCommodityInf;

  @NonNull
  public final TextView tvConcealTicket;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvRebateMoney;

  @NonNull
  public final TextView tvReferencePrice;

  @NonNull
  public final TextView tvSalesVolume;

  @NonNull
  public final TextView tvStoreName;

  private ItemCommodityBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgCommodity,
      @NonNull ImageView imgStore, @NonNull ImageView imgSubsidyEmpty,
      @NonNull LinearLayout llSubsidyControl, @NonNull RelativeLayout rlRightContainer,
      @NonNull TextView text, @NonNull TextView tvCommodityInf, @NonNull TextView tvConcealTicket,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvRebateMoney,
      @NonNull TextView tvReferencePrice, @NonNull TextView tvSalesVolume,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.imgCommodity = imgCommodity;
    this.imgStore = imgStore;
    this.imgSubsidyEmpty = imgSubsidyEmpty;
    this.llSubsidyControl = llSubsidyControl;
    this.rlRightContainer = rlRightContainer;
    this.text = text;
    this.tvCommodityInf = tvCommodityInf;
    this.tvConcealTicket = tvConcealTicket;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvRebateMoney = tvRebateMoney;
    this.tvReferencePrice = tvReferencePrice;
    this.tvSalesVolume = tvSalesVolume;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root's own layout attributes are not
   * applied as layout parameters.
   */
  @NonNull
  public static ItemCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent false lets the parent shape the root's layout
    // parameters. It also keeps inflate returning the item root, which is what bind requires.
    View root = inflater.inflate(R.layout.item_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains the thirteen ids, such as a root inflated elsewhere
   * from item_commodity, and performs every lookup afresh on each call.
   */
  @NonNull
  public static ItemCommodityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first null. A tree lacking both img_store and
    // tv_sales_volume reports only img_store, the earlier of the two.
    missingId: {
      id = R.id.img_commodity;
      ImageView imgCommodity = rootView.findViewById(id);
      if (imgCommodity == null) {
        break missingId;
      }

      id = R.id.img_store;
      ImageView imgStore = rootView.findViewById(id);
      if (imgStore == null) {
        break missingId;
      }

      id = R.id.img_subsidy_empty;
      ImageView imgSubsidyEmpty = rootView.findViewById(id);
      if (imgSubsidyEmpty == null) {
        break missingId;
      }

      id = R.id.ll_subsidy_control;
      LinearLayout llSubsidyControl = rootView.findViewById(id);
      if (llSubsidyControl == null) {
        break missingId;
      }

      id = R.id.rl_right_container;
      RelativeLayout rlRightContainer = rootView.findViewById(id);
      if (rlRightContainer == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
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

      id = R.id.tv_sales_volume;
      TextView tvSalesVolume = rootView.findViewById(id);
      if (tvSalesVolume == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The FrameLayout cast is checked last, so
      // a root of another type throws ClassCastException instead of the missing-view error.
      return new ItemCommodityBinding((FrameLayout) rootView, imgCommodity, imgStore,
          imgSubsidyEmpty, llSubsidyControl, rlRightContainer, text, tvCommodityInf,
          tvConcealTicket, tvCurrentPrice, tvRebateMoney, tvReferencePrice, tvSalesVolume,
          tvStoreName);
    }
    // id still holds the value assigned just before the failed lookup, which is why each step
    // writes id before calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
