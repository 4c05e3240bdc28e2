/*
 * Binds the v_search layout, whose root is a SmartRefreshLayout, to twenty-four child references:
 * eight ImageViews, two LinearLayouts, the RecyclerView, five RelativeLayout rows each paired with
 * a TextView, and two custom widgets. Both inflate overloads end in bind, which resolves the
 * children one by one and throws on the first missing one. refreshlayout is not looked up but is
 * the root itself, so rootView and refreshlayout always hold the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.widget.SearchScreenWidget;
import com.zenrinix.chongfan.widget.StoreChannelWidget;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as SmartRefreshLayout so callers get the refresh layout
   * without a cast.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView imgAllTag;

  @NonNull
  public final ImageView imgMealAllowanceCheck;

  @NonNull
  public final ImageView imgMealAllowanceTag;

  @NonNull
  public final ImageView imgPriceScreening;

  @NonNull
  public final ImageView imgPriceVolume;

  @NonNull
  public final ImageView imgSalesVolume;

  @NonNull
  public final ImageView imgTicketCheck;

  @NonNull
  public final ImageView imgTicketTag;

  @NonNull
  public final LinearLayout llClassify;

  @NonNull
  public final LinearLayout llSearchEmpty;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Holds the same SmartRefreshLayout as rootView. bind assigns it from the root rather than
   * through findViewById.
   */
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlMealAllowance;

  @NonNull
  public final RelativeLayout rlPriceVolume;

  @NonNull
  public final RelativeLayout rlSalesVolume;

  @NonNull
  public final RelativeLayout rlTicket;

  @NonNull
  public final SearchScreenWidget searchScreenWidget;

  @NonNull
  public final StoreChannelWidget storeChannel;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvMealAllowance;

  @NonNull
  public final TextView tvPriceVolume;

  @NonNull
  public final TextView tvSalesVolume;

  @NonNull
  public final TextView tvTicket;

  /**
   * Private, so bind is the only way to build a binding, which guarantees every argument was
   * checked for null first.
   */
  private VSearchBinding(@NonNull SmartRefreshLayout rootView, @NonNull ImageView imgAllTag,
      @NonNull ImageView imgMealAllowanceCheck, @NonNull ImageView imgMealAllowanceTag,
      @NonNull ImageView imgPriceScreening, @NonNull ImageView imgPriceVolume,
      @NonNull ImageView imgSalesVolume, @NonNull ImageView imgTicketCheck,
      @NonNull ImageView imgTicketTag, @NonNull LinearLayout llClassify,
      @NonNull LinearLayout llSearchEmpty, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlMealAllowance, @NonNull RelativeLayout rlPriceVolume,
      @NonNull RelativeLayout rlSalesVolume, @NonNull RelativeLayout rlTicket,
      @NonNull SearchScreenWidget searchScreenWidget, @NonNull StoreChannelWidget storeChannel,
      @NonNull TextView tvAll, @NonNull TextView tvMealAllowance, @NonNull TextView tvPriceVolume,
      @NonNull TextView tvSalesVolume, @NonNull TextView tvTicket) {
    this.rootView = rootView;
    this.imgAllTag = imgAllTag;
    this.imgMealAllowanceCheck = imgMealAllowanceCheck;
    this.imgMealAllowanceTag = imgMealAllowanceTag;
    this.imgPriceScreening = imgPriceScreening;
    this.imgPriceVolume = imgPriceVolume;
    this.imgSalesVolume = imgSalesVolume;
    this.imgTicketCheck = imgTicketCheck;
    this.imgTicketTag = imgTicketTag;
    this.llClassify = llClassify;
    this.llSearchEmpty = llSearchEmpty;
    this.recycleView = recycleView;
    this.refreshlayout = refreshlayout;
    this.rlAll = rlAll;
    this.rlMealAllowance = rlMealAllowance;
    this.rlPriceVolume = rlPriceVolume;
    this.rlSalesVolume = rlSalesVolume;
    this.rlTicket = rlTicket;
    this.searchScreenWidget = searchScreenWidget;
    this.storeChannel = storeChannel;
    this.tvAll = tvAll;
    this.tvMealAllowance = tvMealAllowance;
    this.tvPriceVolume = tvPriceVolume;
    this.tvSalesVolume = tvSalesVolume;
    this.tvTicket = tvTicket;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached just below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.v_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before calling findViewById. A break out of this labeled
    // block therefore leaves id naming the first view that was not found, and the code after the
    // block reports it. Lookups run in alphabetical ID order.
    missingId: {
      id = R.id.img_all_tag;
      ImageView imgAllTag = rootView.findViewById(id);
      if (imgAllTag == null) {
        break missingId;
      }

      id = R.id.img_meal_allowance_check;
      ImageView imgMealAllowanceCheck = rootView.findViewById(id);
      if (imgMealAllowanceCheck == null) {
        break missingId;
      }

      id = R.id.img_meal_allowance_tag;
      ImageView imgMealAllowanceTag = rootView.findViewById(id);
      if (imgMealAllowanceTag == null) {
        break missingId;
      }

      // img_price_screening has no matching rl_ or tv_ view in this binding. It is checked like
      // the others, and a missing one still aborts the bind.
      id = R.id.img_price_screening;
      ImageView imgPriceScreening = rootView.findViewById(id);
      if (imgPriceScreening == null) {
        break missingId;
      }

      id = R.id.img_price_volume;
      ImageView imgPriceVolume = rootView.findViewById(id);
      if (imgPriceVolume == null) {
        break missingId;
      }

      id = R.id.img_sales_volume;
      ImageView imgSalesVolume = rootView.findViewById(id);
      if (imgSalesVolume == null) {
        break missingId;
      }

      id = R.id.img_ticket_check;
      ImageView imgTicketCheck = rootView.findViewById(id);
      if (imgTicketCheck == null) {
        break missingId;
      }

      id = R.id.img_ticket_tag;
      ImageView imgTicketTag = rootView.findViewById(id);
      if (imgTicketTag == null) {
        break missingId;
      }

      id = R.id.ll_classify;
      LinearLayout llClassify = rootView.findViewById(id);
      if (llClassify == null) {
        break missingId;
      }

      id = R.id.ll_search_empty;
      LinearLayout llSearchEmpty = rootView.findViewById(id);
      if (llSearchEmpty == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The refresh layout is the root view itself, so no lookup or null check is needed. The cast
      // throws ClassCastException if the inflated root is some other type, before any of the later
      // IDs are checked.
      SmartRefreshLayout refreshlayout = (SmartRefreshLayout) rootView;

      // The five rl_ rows are looked up in the same order as the matching tv_ labels further down.
      id = R.id.rl_all;
      RelativeLayout rlAll = rootView.findViewById(id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_meal_allowance;
      RelativeLayout rlMealAllowance = rootView.findViewById(id);
      if (rlMealAllowance == null) {
        break missingId;
      }

      id = R.id.rl_price_volume;
      RelativeLayout rlPriceVolume = rootView.findViewById(id);
      if (rlPriceVolume == null) {
        break missingId;
      }

      id = R.id.rl_sales_volume;
      RelativeLayout rlSalesVolume = rootView.findViewById(id);
      if (rlSalesVolume == null) {
        break missingId;
      }

      id = R.id.rl_ticket;
      RelativeLayout rlTicket = rootView.findViewById(id);
      if (rlTicket == null) {
        break missingId;
      }

      // The two custom widgets are resolved by ID the same way. findViewById casts to the declared
      // type, so a view of another class under these IDs fails with ClassCastException rather than
      // the missing-ID message.
      id = R.id.search_screen_widget;
      SearchScreenWidget searchScreenWidget = rootView.findViewById(id);
      if (searchScreenWidget == null) {
        break missingId;
      }

      id = R.id.store_channel;
      StoreChannelWidget storeChannel = rootView.findViewById(id);
      if (storeChannel == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_meal_allowance;
      TextView tvMealAllowance = rootView.findViewById(id);
      if (tvMealAllowance == null) {
        break missingId;
      }

      id = R.id.tv_price_volume;
      TextView tvPriceVolume = rootView.findViewById(id);
      if (tvPriceVolume == null) {
        break missingId;
      }

      id = R.id.tv_sales_volume;
      TextView tvSalesVolume = rootView.findViewById(id);
      if (tvSalesVolume == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = rootView.findViewById(id);
      if (tvTicket == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The argument order must match the
      // constructor's parameter list, which puts refreshlayout between recycleView and rlAll.
      return new VSearchBinding((SmartRefreshLayout) rootView, imgAllTag, imgMealAllowanceCheck,
          imgMealAllowanceTag, imgPriceScreening, imgPriceVolume, imgSalesVolume, imgTicketCheck,
          imgTicketTag, llClassify, llSearchEmpty, recycleView, refreshlayout, rlAll,
          rlMealAllowance, rlPriceVolume, rlSalesVolume, rlTicket, searchScreenWidget,
          storeChannel, tvAll, tvMealAllowance, tvPriceVolume, tvSalesVolume, tvTicket);
    }
    // id here is whichever ID broke the block. For example, if tv_ticket alone is missing, every
    // earlier lookup succeeds and the message names tv_ticket, the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
